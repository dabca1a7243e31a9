package app.game;

import java.util.concurrent.Callable;
import utils.ActionFactory;

public class ScoreFadeCallable implements Callable {

    public final ScoreScene scene;

    @Override
    public Object call() {
        scene.showActors(scene.okButtons);
        scene.showWaitMessage();
        scene.renderer.root.addAction(ActionFactory.sequence(ActionFactory.pause(2.0f), ActionFactory.run(new FinishLoadTask(this))));
        return false;
    }

    public ScoreFadeCallable(ScoreScene scene) {
        this.scene = scene;
    }
}
