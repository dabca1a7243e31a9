/*
 * Holds a scene to change to. Running it hands the change to Gdx.app.postRunnable, which runs it
 * on the render thread before the next frame, so the task may be started from another thread.
 */
package app.game;

import com.badlogic.gdx.Gdx;

public class PostSceneChangeTask implements Runnable {

    public final GameController game;

    public final BaseScene.SceneType scene;

    public PostSceneChangeTask(GameController game, BaseScene.SceneType scene) {
        this.game = game;
        this.scene = scene;
    }

    @Override
    public void run() {
        // changeScene runs inside a Runnable passed to Gdx.app.postRunnable, not directly in run.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                PostSceneChangeTask.this.game.changeScene(scene, true);
            }
        });
    }
}
