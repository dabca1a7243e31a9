/*
 * Runs after RetryRequestTask's two-second delay and repeats the network step the ScoreScene was
 * in, chosen from the scene's state.
 */
package app.game;

public class ResendRequestTask implements Runnable {

    public final RetryRequestTask task;

    public ResendRequestTask(RetryRequestTask task) {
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
