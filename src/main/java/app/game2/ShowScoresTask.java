package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs DefaultHost.transitionIn with 6 and always returns false.
 */
public class ShowScoresTask implements Callable {

	public final DefaultHost scene2;

	public ShowScoresTask(DefaultHost scene2) {
		this.scene2 = scene2;
	}
	
	@Override
	public Object call() {
		DefaultHost.transitionIn(scene2, 6);
		return false;

	}
	

}
