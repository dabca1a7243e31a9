package app.game;

public class UiThreadBillingListener implements g2.b_2 {
    public final AdHolder host;

    @Override
    public void a(g2.a_2 error) {
        // The error is not forwarded, and work is posted to the UI thread.
        host.adLayer.activity.runOnUiThread(new AdReadyTask(host.adLayer));
    }

    public UiThreadBillingListener(AdHolder host) {
        this.host=host;
    }
}
