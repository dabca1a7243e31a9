package app;

import java.util.ArrayList;
import java.util.List;

import app.game.GameController;
import app.game.GameCore;

/**
 * Reads the screen as text: the stages the player sees, each visible actor indented under its
 * parent with its class, bounds in stage coordinates and, for a label, its text.
 */
public final class Screen {
    private Screen() {
    }

    // the stages drawn now, top first: the dialog while it shows, the scene stage
    public static List<q1.h_2> stages(GameController game, GameCore core) {
        List<q1.h_2> stages = new ArrayList<>();
        if (core.settings != null && game.overlayVisible) stages.add(core.settings);
        if (game.stage != null) stages.add(game.stage);
        return stages;
    }

    public static String print(List<q1.h_2> stages) {
        StringBuilder out = new StringBuilder();
        for (q1.h_2 stage : stages) {
            out.append(stage.getClass().getSimpleName()).append('\n');
            print(stage.r, 1, out);
        }
        return out.toString();
    }

    static void print(q1.b_2 actor, int depth, StringBuilder out) {
        if (!actor.v) return;
        l1.m_2 at = actor.X(new l1.m_2(0, 0));
        out.append("  ".repeat(depth)).append(actor.getClass().getName().replaceFirst("^app\\.", ""))
                .append(String.format(" [%.0f,%.0f %.0fx%.0f]", at.o, at.p, actor.z * actor.D, actor.A * actor.E));
        String text = text(actor);
        if (text != null) out.append(" \"").append(text.replace("\n", "\\n")).append('"');
        out.append('\n');
        if (actor instanceof q1.e_2) {
            q1.e_2 group = (q1.e_2) actor;
            for (int i = 0; i < group.I.p; i++) print(group.I.get(i), depth + 1, out);
        }
    }

    static String text(q1.b_2 actor) {
        return actor instanceof s1.g ? ((s1.g) actor).O.toString() : null;
    }

    /** The screen point (y down) at the centre of the first visible label showing the text. */
    public static float[] find(List<q1.h_2> stages, String wanted, int screenHeight) {
        for (q1.h_2 stage : stages) {
            q1.b_2 hit = find(stage.r, wanted.trim());
            if (hit != null) {
                l1.m_2 at = centre(hit);
                return new float[]{at.o, screenHeight - at.p};
            }
        }
        return null;
    }

    // an actor's centre in stage coordinates (its scale is applied by the conversion)
    static l1.m_2 centre(q1.b_2 actor) {
        return actor.X(new l1.m_2(actor.z / 2, actor.A / 2));
    }

    static q1.b_2 find(q1.b_2 actor, String wanted) {
        if (!actor.v) return null;
        String text = text(actor);
        if (text != null && text.trim().equalsIgnoreCase(wanted)) return actor;
        if (actor instanceof q1.e_2) {
            q1.e_2 group = (q1.e_2) actor;
            for (int i = group.I.p - 1; i >= 0; i--) {
                q1.b_2 found = find(group.I.get(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }
}
