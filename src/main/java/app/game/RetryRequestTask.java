/*
 * Callable behind a ScoreScene retry button. It leaves only the menu button, shows the wait
 * message, and after two seconds of stage time runs ResendRequestTask to repeat the request. It
 * always returns false.
 */
package app.game;

import java.util.concurrent.Callable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class RetryRequestTask implements Callable {

    public final ScoreScene scene;

    @Override
    public Object call() {
        scene.showButtons(scene.menuButton);
        scene.showWaitMessage();
        scene.stage.root.addAction(Actions.sequence(Actions.delay(2.0f), Actions.run(new ResendRequestTask(this))));
        return false;
    }

    public RetryRequestTask(ScoreScene scene) {
        this.scene = scene;
    }
}
