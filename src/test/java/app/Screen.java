/*
 * Turns what the game shows into text and finds things to tap. print walks each stage's actor tree
 * from the root and writes class, stage bounds and text, picture or piece, skipping hidden actors
 * together with their children. overlays adds the Android text panel and the latest showing dialog
 * through Robolectric shadows. find searches the same stages for a label or text field with the
 * wanted text and returns its centre as a y-down screen point, so the top-first order from stages
 * decides which match wins.
 */
package app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowAlertDialog;

import app.game.GameController;
import app.game.GameCore;
import app.game.TextPanel;
import app.game2.GameCell;

/**
 * Reads the screen as text: the stages the player sees, each visible actor indented under its
 * parent with its class, bounds in stage coordinates and, for a label, its text, for an image its
 * picture, for a board cell its piece; then the Android views over the game: the text panel and
 * an open dialog.
 */
public final class Screen {
    private Screen() {
    }

    // the stages drawn now, top first: the dialog while it shows, the scene stage
    public static List<Stage> stages(GameController game, GameCore core) {
        List<Stage> stages = new ArrayList<>();
        // The dialog stage counts only while the controller's overlay is visible, and it goes
        // first so a search finds a dialog button before anything underneath it.
        if (core.dialog != null && game.overlayVisible) stages.add(core.dialog);
        if (game.stage != null) stages.add(game.stage);
        return stages;
    }

    public static String print(List<Stage> stages) {
        StringBuilder out = new StringBuilder();
        for (Stage stage : stages) {
            out.append(stage.getClass().getSimpleName()).append('\n');
            print(stage.root, 1, out);
        }
        return out.toString();
    }

    static void print(Actor actor, int depth, StringBuilder out) {
        if (!actor.visible) return;
        // The converted origin is the bottom-left corner in stage space. Width and height are
        // multiplied by the actor's own scale only, so a parent's scale does not show in the
        // printed size.
        Vector2 at = actor.localToStageCoordinates(new Vector2(0, 0));
        // The leading "app." is removed, so game classes print as game.X or game2.X while library
        // classes keep their full names.
        out.append("  ".repeat(depth)).append(actor.getClass().getName().replaceFirst("^app\\.", ""))
                .append(String.format(" [%.0f,%.0f %.0fx%.0f]", at.x, at.y, actor.width * actor.scaleX, actor.height * actor.scaleY));
        String text = text(actor);
        // Newlines become a literal \n so each actor stays on one output line; tests match strings
        // such as NEW GAME\nLEVEL 11 in this form.
        if (text != null) out.append(" \"").append(text.replace("\n", "\\n")).append('"');
        if (actor instanceof Image && ((Image) actor).drawable != null) out.append(" picture ").append(picture(((Image) actor).drawable));
        if (actor instanceof GameCell) out.append(" piece ").append(picture(((GameCell) actor).mainSprite.drawable));
        out.append('\n');
        if (actor instanceof Group) {
            Group group = (Group) actor;
            for (int i = 0; i < group.children.size; i++) print(group.children.get(i), depth + 1, out);
        }
    }

    // an atlas region's name (and index), else the drawable's name
    static String picture(BaseDrawable drawable) {
        // The region comes straight from a TextureRegionDrawable or from a NinePatchDrawable's
        // patch. Any other drawable, or a region that is not from an atlas, falls back to
        // toString.
        TextureRegion region = drawable instanceof TextureRegionDrawable ? ((TextureRegionDrawable) drawable).region
                : drawable instanceof NinePatchDrawable ? ((NinePatchDrawable) drawable).patch.region : null;
        if (!(region instanceof TextureAtlas.AtlasRegion)) return drawable.toString();
        TextureAtlas.AtlasRegion named = (TextureAtlas.AtlasRegion) region;
        // An index below 0 prints the name alone; an index of 2 prints the name followed by " 2".
        return named.index < 0 ? named.name : named.name + " " + named.index;
    }

    /** The text panel while it shows, and the open dialog: title, message, text field, buttons. */
    public static String overlays(TextPanel panel) {
        StringBuilder out = new StringBuilder();
        if (panel.scrollView != null && panel.scrollView.getVisibility() == View.VISIBLE) {
            out.append("text panel \"").append(panel.textView.getText().toString().replace("\n", "\\n")).append("\"\n");
        }
        AlertDialog dialog = dialog();
        if (dialog != null) {
            ShadowAlertDialog shown = org.robolectric.Shadows.shadowOf(dialog);
            out.append("dialog \"").append(shown.getTitle()).append('"');
            // An empty or null message is left out, so a title-only dialog prints just its title
            // and buttons.
            if (shown.getMessage() != null && shown.getMessage().length() > 0) out.append(" \"").append(shown.getMessage()).append('"');
            if (field(dialog) != null) out.append(" field \"").append(field(dialog).getText()).append('"');
            for (Button button : buttons(dialog)) out.append(" [").append(button.getText()).append(']');
            out.append('\n');
        }
        return out.toString();
    }

    /** The Android dialog that shows, or null. */
    public static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, so it is returned only while isShowing is
        // true.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static EditText field(AlertDialog dialog) {
        // The shadow's custom view counts only when it is an EditText; a dialog without one gives
        // null.
        View view = org.robolectric.Shadows.shadowOf(dialog).getView();
        return view instanceof EditText ? (EditText) view : null;
    }

    static List<Button> buttons(AlertDialog dialog) {
        List<Button> buttons = new ArrayList<>();
        // The fixed order of positive, negative, neutral sets the order in which buttons are
        // printed and searched; absent or hidden buttons are dropped.
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE) buttons.add(button);
        }
        return buttons;
    }

    /** The dialog's button showing the text, or null. */
    public static Button button(AlertDialog dialog, String text) {
        for (Button button : buttons(dialog)) {
            // Only the wanted text is trimmed, and the comparison ignores case, so "ok" finds a
            // button reading OK.
            if (button.getText().toString().equalsIgnoreCase(text.trim())) return button;
        }
        return null;
    }

    static String text(Actor actor) {
        // Only Label and TextField give text; every other actor returns null, so print shows no
        // text for it and find never matches it.
        return actor instanceof Label ? ((Label) actor).text.toString() : actor instanceof TextField ? ((TextField) actor).text : null;
    }

    /** The screen point (y down) at the centre of the first visible label showing the text. */
    public static float[] find(List<Stage> stages, String wanted, int screenHeight) {
        for (Stage stage : stages) {
            Actor hit = find(stage.root, wanted.trim());
            if (hit != null) {
                Vector2 at = centre(hit);
                // Stage y grows upward, so it is flipped against the screen height: a centre at
                // stage y 100 on a 1920-high view becomes 1820.
                return new float[]{at.x, screenHeight - at.y};
            }
        }
        return null;
    }

    // an actor's centre in stage coordinates (its scale is applied by the conversion)
    static Vector2 centre(Actor actor) {
        // Half of the unscaled width and height is converted, and the conversion then applies the
        // actor's and its parents' transforms.
        return actor.localToStageCoordinates(new Vector2(actor.width / 2, actor.height / 2));
    }

    static Actor find(Actor actor, String wanted) {
        if (!actor.visible) return null;
        String text = text(actor);
        // Both sides are trimmed and case is ignored, and a TextField with the text matches as
        // well as a Label.
        if (text != null && text.trim().equalsIgnoreCase(wanted)) return actor;
        if (actor instanceof Group) {
            Group group = (Group) actor;
            // Children are searched from last to first, the one drawn on top, so when two visible
            // actors show the same text the topmost is returned.
            for (int i = group.children.size - 1; i >= 0; i--) {
                Actor found = find(group.children.get(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }
}
