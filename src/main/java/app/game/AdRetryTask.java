/*
 * Checks the manager's restoreBilling while a subscription exists: when its e field is true it
 * sets restoring and calls f, otherwise it schedules a fresh copy one second later, at most five
 * times.
 */
package app.game;

import com.badlogic.gdx.utils.Timer;

public class AdRetryTask extends Timer.Task {
	public final PurchaseManager manager;
	
	@Override
	public void run() {
		PurchaseManager mgr = manager;
		if (mgr.restoreBilling == null || !mgr.hasSubscription()) {
			return;
		}
		if (((p1.a_2)mgr.restoreBilling).e) {
			mgr.restoring = true;
			((p1.a_2)mgr.restoreBilling).f();
		} else if (mgr.retries < 5) {
			mgr.retries += 1;
			AdRetryTask task = new AdRetryTask(mgr);
			Timer.schedule(task, 1.0f);
			mgr.onFinished = task;
		}
	}
	
	public AdRetryTask(PurchaseManager manager) {
		this.manager = manager;
	}
}
