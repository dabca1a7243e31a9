/*
 * Closes the tier grid: sets the shared button phase and slides tierGrid to one screen height
 * below the origin over 0.6 seconds, and only then runs TiersClosedTask.
 */
package app.game2;

import java.util.concurrent.Callable;

import app.game.GameCore;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Callable that starts the scene's exit, notifies the host, replays the intro and resets buttons.
 * call always returns false.
 */
public class CloseTiersTask implements Callable {
    public final ElementBar scene;

    @Override
    public Object call() {
        ElementBar s = scene;
        // The phase is static, so this sets it for every ElementButton at once.
        ElementButton.state = 1;
        Actor r = s.tierGrid;
        r.addAction(Actions.sequence(
            Actions.moveTo(r.x, -GameCore.screenHeight, 0.6f),
            Actions.run(new TiersClosedTask(s))));
        // These three calls run at once, while the slide is still under way; only TiersClosedTask
        // waits for it.
        s.host.onTiersClosing();
        s.restorePanel();
        s.resetButtons();
        return false;
    }

    public CloseTiersTask(ElementBar scene) {
        this.scene = scene;
    }
}
