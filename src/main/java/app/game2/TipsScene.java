/*
 * Builds a scrollable help screen of headlines, wrapped text, gold dividers and looping tile
 * animations, all sized from the viewport width. The constructor creates actors with the four
 * helper methods and attaches endless scene2d action sequences to them. It appends them to an
 * ordered content array in display order, then hands that array to the UI factory's bounded scroll
 * pane and adds a close button. Some entries depend on GameSave.lastLevel compared with values
 * looked up by name in the level table.
 */
package app.game2;

import app.game.BaseScene;
import app.game.GameCore;
import app.game.TextLabel;
import app.game.TouchButton;
import app.game.UiFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

public class TipsScene extends BaseScene {
    /**
     * Assigned once in the constructor; createDivider and createFullWidthText read it, and every
     * call to them here comes after that assignment.
     */
    public final float contentWidth;
    /**
     * Field initializers run after super(...) and before the constructor body, so app is set
     * before the body reads app.layoutFactory.
     */
    public final GameApp app = GameApp.SingletonHolder.instance;

    public TipsScene(GameScreen screen) {
        super(screen, SceneType.SCENE_TIPS);

        // The returned offset is kept until the end, where it is the first bound given to
        // createBoundedScrollPane.
        float offsetY = app.layoutFactory.renderMenu(stage, 0.5f);

        // For example, a contentWidth of 600 gives halfContent 300, tileSize 60 (a tenth) and
        // warningSize 50.
        contentWidth = UiFactory.viewport.width;
        float halfContent = contentWidth / 2f;
        float tileSize = contentWidth / 10;
        float warningSize = halfContent / 6f;
        // Two trailing newlines add two blank lines to each label's height, and the demo groups
        // below are centred against that full height.
        TextLabel textMovement = createText(services.getLocalizedText("tips_movement_row1") +"\n\n", halfContent);
        TextLabel textFusions = createText(services.getLocalizedText("tips_movement_row2") +"\n\n", halfContent);
        TextLabel textWeb = createText(services.getLocalizedText("tips_movement_row3") +"\n\n", halfContent);
        textMovement.align(10);
        textFusions.align(10);
        textWeb.align(10);

        // The two tiles meet at the group's centre: with halfContent 300 and warningSize 50 they
        // sit at x 100 and 150, spanning 100 to 200 around 150.
        Group movementWarning = new Group();
        movementWarning.setSize(halfContent, warningSize);

        movementWarning.addActor(createTile(halfContent / 2 - warningSize, 0,
                warningSize, 1, 1));

        movementWarning.addActor(createTile(halfContent / 2, 0,
                warningSize, 1, 2));

        // Twice warningSize tall with both tiles in the lower half; notLikeThis puts its tiles in
        // the upper half, from where its animation drops them.
        Group likeThis = new Group();
        likeThis.setSize(halfContent, warningSize * 2);
        likeThis.addActor(createTile(halfContent / 2 - warningSize, 0, warningSize, 1, 1));
        likeThis.addActor(createTile(halfContent / 2, 0, warningSize, 1, 2));

        Group notLikeThis = new Group();
        notLikeThis.setSize(halfContent, warningSize * 2);
        notLikeThis.addActor(createTile(halfContent / 2 - warningSize, warningSize, warningSize, 1, 1));
        notLikeThis.addActor(createTile(halfContent / 2, warningSize, warningSize, 1, 2));

        // Each group is set at its text's width, shifted by plus or minus warningSize, and centred
        // against the text's height.
        movementWarning.setPosition(textMovement.width, textMovement.height / 2 - movementWarning.height / 2);
        likeThis.setPosition(textFusions.width - warningSize, textFusions.height / 2 - likeThis.height / 2);
        notLikeThis.setPosition(textWeb.width + warningSize, textWeb.height / 2 - notLikeThis.height / 2);

        textMovement.addActor(movementWarning);
        textFusions.addActor(likeThis);
        textWeb.addActor(notLikeThis);

        // Left, back, right, back: the moves sum to zero, so each four-second loop returns the
        // pair to its start.
        movementWarning.addAction(Actions.forever(Actions.sequence(
                Actions.moveBy(-warningSize, 0, .5F),
                Actions.delay(.5F),
                Actions.moveBy(warningSize, 0, .5F),
                Actions.delay(.5F),
                Actions.moveBy(warningSize, 0, .5F),
                Actions.delay(.5F),
                Actions.moveBy(-warningSize, 0, .5F),
                Actions.delay(.5F)
        )));

        // Runs in step with the sibling below, both on four-second cycles. Child 0 rises one cell
        // while child 1 slides left into its place, then child 0 drops into child 1's old cell.
        // The second half mirrors this with the roles swapped, and each child's moves sum to zero.
        likeThis.children.get(0).addAction(Actions.forever(Actions.sequence(
                Actions.moveBy(0, warningSize, .5F),
                Actions.delay(.5F),
                Actions.moveBy(warningSize, -warningSize, .5F),
                Actions.delay(.5F),
                Actions.moveBy(-warningSize, 0, .5F),
                Actions.delay(.5F),
                Actions.moveBy(0, 0, .5F),
                Actions.delay(.5F)
        )));

        likeThis.children.get(1).addAction(Actions.forever(Actions.sequence(
                Actions.moveBy(-warningSize, 0, .5F),
                Actions.delay(.5F),
                Actions.moveBy(0, 0, .5F),
                Actions.delay(.5F),
                Actions.moveBy(0, warningSize, .5F),
                Actions.delay(.5F),
                Actions.moveBy(warningSize, -warningSize, .5F),
                Actions.delay(.5F)
        )));

        // Fades in, eases down one warningSize over a second into the lower half, waits, fades
        // out, then jumps back up with a zero-length move so every cycle starts from the same
        // spot.
        notLikeThis.addAction(Actions.forever(Actions.sequence(
                Actions.fadeIn(0.5F),
                Actions.moveBy(0, -warningSize, 1, Interpolation.sine),
                Actions.delay(.5F),
                Actions.fadeOut(.5F),
                Actions.moveBy(0, warningSize, 0, null)
        )));

        // Holds three merge demos of four children each, target first; the loop below finds them
        // at index row*4, so each block must add exactly four tiles in this order.
        Group square = new Group();
        square.setSize(contentWidth, tileSize * 2.5f);
        float start = halfContent - tileSize * 5;

        square.addActor(createTile(start, 0, tileSize, 20, 1));
        square.addActor(createTile(start, 0, tileSize, 1, 1));
        square.addActor(createTile(start + tileSize, 0, tileSize, 1, 2));
        square.addActor(createTile(start + tileSize * 2, 0, tileSize, 1, 3));

        start = halfContent - tileSize;
        square.addActor(createTile(start, 0, tileSize, 20, 2));
        square.addActor(createTile(start, 0, tileSize, 2, 1));
        square.addActor(createTile(start, tileSize, tileSize, 2, 2));
        square.addActor(createTile(start, tileSize * 2, tileSize, 2, 3));

        // With contentWidth 600 (tileSize 60, halfContent 300) the demos start at x 0, 240 and
        // 360: a row of three, a column of three, and an L at (360,0), (360,60) and (420,0).
        start =  halfContent + tileSize;
        square.addActor(createTile(start, 0, tileSize, 20, 3));
        square.addActor(createTile(start, 0, tileSize, 3, 1));
        square.addActor(createTile(start, tileSize, tileSize, 3, 2));
        square.addActor(createTile(halfContent + tileSize * 2, 0, tileSize, 3, 3));

        // Each row: the first tile is the merge target, the next three slide onto it
        for (int i = 0; i < 3; i++) {
            int row = i * 4;
            square.children.get(row).addAction(Actions.fadeOut(0F));
            for (int l = 1; l < 4; l++) {
                // Read while building, before any action runs, so x and y are the target's
                // starting position, where each slide ends.
                float x = square.children.get(row).x;
                float y = square.children.get(row).y;
                // l changes every iteration, so the anonymous Runnable must capture this final
                // copy.
                final float step = l;
                // Cycle of 3.75 s: snap back to this tile's start captured now, fade in 0.5, wait
                // 1, slide 0.5, fade out 0.25 while the run fires, wait 1.5.
                square.children.get(row + l).addAction(Actions.forever(Actions.sequence(
                        Actions.moveTo(square.children.get(row + l).x, square.children.get(row + l).y),
                        Actions.fadeIn(0.5F),
                        Actions.delay(1F),
                        Actions.moveTo(x, y, 0.5F, Interpolation.pow2Out),
                        Actions.parallel(
                                Actions.fadeOut(.25F),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the first sliding tile triggers the target, so it
                                        // flashes once per cycle: 0.25 fade in, 1 s shown, 0.125
                                        // fade out.
                                        if (step == 1) {
                                            square.children.get(row).addAction(Actions.sequence(Actions.fadeIn(.25F), Actions.delay(1F), Actions.fadeOut(.125F)));
                                        }
                                    }
                                })
                        ), Actions.delay(1.5F))
                ));
            }
        }
        Array<Actor> content = new Array<>(true, 7);

        content.add((((GameUiFactory)app.uiFactory).createHeadline(services.getLocalizedText("tips_movement_headline"), true)));
        content.add(textMovement);
        content.add(textFusions);
        content.add(textWeb);

        content.add(createDivider());
        content.add((((GameUiFactory)app.uiFactory).createHeadline(services.getLocalizedText("tips_fusion_headline"), true)));
        content.add(createFullWidthText(services.getLocalizedText("tips_fusion_row1")));
        content.add(square);

        // Explain about the flowers after the first one found
        if (GameSave.lastLevel >= ((GameRoot) services).levelTable.levelByName.get("first_flower".toLowerCase())) {
            content.add(createFullWidthText(services.getLocalizedText("tips_fusion_flower")));
        }

        content.add(createDivider());
        content.add((((GameUiFactory)app.uiFactory).createHeadline(services.getLocalizedText("tips_elements_headline"), true)));

        String tips = services.getLocalizedText("tips_elements_row1");

        // Tips are split on '*', one part per element. elementIds[i] is read for each part, so
        // there must be no more parts than keys.
        String[] split = tips.split("\\*");
        for (int i = 0; i < split.length; i++) {
            int animation = 20;
            // The second-to-last and last parts become a question mark with animation -1 until
            // lastLevel reaches fire_ready and earth_ready respectively; with five parts those are
            // indexes 3 and 4.
            if (i == split.length - 2 && GameSave.lastLevel < ((GameRoot) services).levelTable.levelByName.get("fire_ready".toLowerCase())) {
                split[i] = "?\n";
                animation = -1;
            } else if (i == split.length - 1 && GameSave.lastLevel < ((GameRoot) services).levelTable.levelByName.get("earth_ready".toLowerCase())) {
                split[i] = "?\n";
                animation = -1;
            }
            // The text is narrowed and shifted right to leave a tile column: with contentWidth 600
            // and tileSize 60 the label gets width 528 before the margin is subtracted, and its
            // first child moves to x 66.
            TextLabel item = createText(split[i], contentWidth -tileSize * 1.2f);
            item.children.first().setPosition(tileSize * 1.1f, 0);
            Actor frame = createTile(0, item.height -tileSize, tileSize, animation, PlayScene.elementIds[i]);
            item.addActor(frame);
            content.add(item);
        }

        TextLabel tipsGoal = createText(services.getLocalizedText("tips_goal_row1"), contentWidth -tileSize * 1.2f);
        tipsGoal.children.first().setPosition(tileSize * 1.1f, 0);
        // The sun starts fully transparent and is added after the frame, so when it fades in it
        // draws over that tile.
        Image win = new Image(((GameResources) services.resources).regions.getRegion("sun-game", -1));
        win.scaling = Scaling.fill;
        win.needsLayout = true;
        win.setSize(tileSize, tileSize);
        win.setOrigin(1);
        win.setColor(1F, 1F, 1F, 0F);
        win.sampling.smooth = true;
        win.setPosition(0,  tipsGoal.height -tileSize);
        Actor frame =  createTile(0, tipsGoal.height -tileSize, tileSize, 20,
                1);
        tipsGoal.addActor(frame);
        tipsGoal.addActor(win);
        // Three-second loop: hidden 1.5 s, fade in 0.25, shown 1 s, fade out 0.25.
        win.addAction(Actions.forever(Actions.sequence(Actions.delay(1.5F),
                Actions.fadeIn(.25F), Actions.delay(1), Actions.fadeOut(.25F))));

        frame.addAction(Actions.forever(Actions.sequence(Actions.delay(1.5F),
                Actions.delay(1.25F), Actions.delay(.25F))));


        content.add(createDivider());
        content.add((((GameUiFactory)app.uiFactory).createHeadline(services.getLocalizedText("tips_goal_headline"), true)));
        content.add(tipsGoal);

        content.add(createDivider());
        content.add((((GameUiFactory)app.uiFactory).createHeadline(services.getLocalizedText("tips_headline"), true)));
        content.add(createFullWidthText(services.getLocalizedText("tips_row1")));

        // Explain about the flowers after the first one found
        if (GameSave.lastLevel >= ((GameRoot) services).levelTable.levelByName.get("first_flower".toLowerCase())) {
            content.add(createFullWidthText(services.getLocalizedText("tips_flowers")));
        }

        Actor[] elements = ((GameUiFactory) services.uiFactory)
                .createBoundedScrollPane(offsetY, GameCore.insetBottom, content, false, true);
        stage.root.addActor(elements[0]);
        stage.root.addActor(elements[1]);

        TouchButton closeButton = ((GameUiFactory)services.uiFactory).createMenuButton();
        stage.root.addActor(closeButton);
        UiFactory.placeCornerButton(-1,
                0, true, true, closeButton);

    }

    /** Creates a divider row holding a thin sun particle strip. */
    public final Group createDivider() {
        Group gp = new Group();
        Image particle;
        particle = new Image(((GameResources) services.resources)
                .regions.getRegion("particle-sun-white", -1));
        particle.color.set(Color.GOLD);
        // With contentWidth 600 the gold strip is 600 by 10, the group 40 tall, and the strip sits
        // at y 15, centred.
        particle.setSize(contentWidth, contentWidth / 60);
        particle.sampling.smooth = true;
        gp.setSize(contentWidth, particle.height * 4);
        particle.setPosition(0, gp.height / 2 - particle.height/2);
        gp.addActor(particle);
        return gp;
    }

    /**
     * Wraps at width minus GameCore.margin with the shared font and scale; every label in this
     * scene is made here.
     */
    public final TextLabel createText(String text, float width) {
        TextLabel tips = new TextLabel(
                text, ((GameResources) services.resources).font, width - GameCore.margin,
                ((GameResources) services.resources).scale, true, 8);
        return tips;
    }

    /**
     * Scaling.fill scales the region, keeping its aspect ratio, until it covers the size-by-size
     * box. Callers here pass animation values 20, 1, 2, 3 or -1.
     */
    public final Image createTile(float x, float y, float size, int animation, int objectKey) {
        Image frame = new Image(((GameResources) services.resources).getTileRegion(animation, objectKey));
        frame.setPosition(x, y);
        frame.setSize(size, size);
        frame.setScaling(Scaling.fill);
        return frame;
    }

    /**
     * Passes the full contentWidth, so the text wraps at contentWidth minus GameCore.margin.
     */
    public final TextLabel createFullWidthText(String text) {
        return createText(text, contentWidth);
    }
}
