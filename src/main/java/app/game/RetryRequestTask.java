package app.game;

import java.util.concurrent.Callable;
import utils.ActionFactory;

public class RetryRequestTask implements Callable {

    public final ScoreScene scene;

    @Override
    public Object call() {
        scene.showButtons(scene.menuButton);
        scene.showWaitMessage();
        scene.stage.root.addAction(ActionFactory.sequence(ActionFactory.pause(2.0f), ActionFactory.run(new ResendRequestTask(this))));
        return false;
    }

    public RetryRequestTask(ScoreScene scene) {
        this.scene = scene;
    }
}
