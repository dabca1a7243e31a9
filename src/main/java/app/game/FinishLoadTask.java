package app.game;

public class FinishLoadTask implements Runnable {

    public final ScoreFadeCallable task;

    public FinishLoadTask(ScoreFadeCallable task) {
        this.task = task;
    }

    @Override
    public void run() {
        ScoreScene scene = task.scene;
        // State 4 submits the score; any other state requests the rank instead.
        if (scene.state == 4) {
            ScoreScene.submitScore(scene);
        } else {
            scene.requestRank();
        }
    }

}
