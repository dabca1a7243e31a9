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
        // changeScene runs inside a Runnable passed to d.a_2.o.e, not directly in run.
        Gdx.app.e(new Runnable() {
            @Override
            public void run() {
                PostSceneChangeTask.this.game.changeScene(scene, true);
            }
        });
    }
}
