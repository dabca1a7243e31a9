/*
 * Builds the highscore scene's layout: a scaled title panel, local, country and global filter
 * buttons with a back button, previous and next page buttons, a score table and a title label. It
 * also chooses the base address for score requests by variant. The on-screen text panel gets its
 * clip bounds and text size through the activity's UI thread. The scene opens in the local scope
 * through updateButtons.
 */
package app.game2;

import app.game.CountryFilterTask;
import app.game.GameController;
import app.game.GameCore;
import app.game.GlobalFilterTask;
import app.game.HighscoreScene;
import app.game.LayoutPositionTask;
import app.game.LocalModeCallable;
import app.game.NoActionTask;
import app.game.TextPanel;
import app.game.NextPageTask;
import app.game.PreviousPageTask;
import app.game.ResourceManager;
import app.game.TextLabel;
import app.game.TextSizeTask;
import app.game.ToggleButton;
import app.game.TouchButton;
import app.game.UiFactory;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class HighscoreScreen extends HighscoreScene {
    public HighscoreScreen(GameController parent) {
        super(parent);

        GameApp app = GameApp.SingletonHolder.instance;
        MenuLayoutFactory layout = app.layoutFactory;
        // 0.5 is the background alpha. Index 1 is cast because createMenuPanelsScaled always puts
        // the title group there.
        Actor[] layoutElements = layout.createMenuPanelsScaled(0.5f);
        Group titleLayout = (Group) layoutElements[1];
        Actor background = layoutElements[0];
        this.stage.root.addActor(background);
        this.stage.root.addActor(titleLayout);
        float margin = UiFactory.margin;
        float margin2x = (GameCore.margin * 2f);
        // heightRatio divides UiFactory.margin less three GameCore margins by the distance from
        // the title group's y to the screen top.
        float heightRatio = (margin - margin2x - GameCore.margin) / (GameCore.screenHeight - titleLayout.y);
        // widthRatio fits the title into the screen less one margin on each side. With screenWidth
        // 720, margin 40 and a title 800 wide, it is 640 / 800 = 0.8.
        float widthRatio = (GameCore.screenWidth - (margin * 2f)) / titleLayout.width;

        // Scale factor for title layout
        float scaleFactor = Math.min(heightRatio, widthRatio);

        // The scale is the smaller of the height and width fit ratios. The title is only ever
        // shrunk, never enlarged.
        if (scaleFactor < 1.0f) {
            // transform is turned on because a libGDX Group draws its children without scale or
            // rotation when transform is off.
            titleLayout.setOrigin(2);
            titleLayout.setScale(scaleFactor);
            titleLayout.transform = true;
        }

        // topMargin is one margin below the top inset, and the page buttons and title label are
        // placed from it.
        float topMargin = GameCore.screenHeight - GameCore.insetTop - margin;
        float fontWidth = Math.min(GameCore.safeWidth / 4f, UiFactory.margin);
        Object glyphPool = GlyphLayout.pool;
        GameCore core = this.services;
        BitmapFont styleFont = core.resources.fontStyle.font;
        String text = core.applyCase("Country", core.resources.fontStyle);
        GlyphLayout font = new GlyphLayout(styleFont, text);
        // The buttons are fontWidth wide, and each caption is fitted into its button.
        // fontWidth is the smaller of score/4 and UiFactory.margin.
        float fontSize = fontWidth;
        // The default address appends the localized "app_string" text to a fixed score path.
        baseUrl = "https://www.scores.example/pointsv3/txt/" + this.services.getLocalizedText("app_string");
        // Languages 8, 10 and 7 replace the default base address. Any other value keeps the
        // localized one.
        int language = GameCore.variant;
        if (language == 8)
            baseUrl = "https://www.games.example/animal-kingdom/pointsv3/txt/";
        else if (language == 10)
            baseUrl = "https://www.games.example/swissxplosion/points/txt/";
        else if (language == 7)
            baseUrl = "https://www.scores.example/shuffle/shuffle_pointsv3/txt/";

        // Add buttons
        this.localButton = this.services.uiFactory.createButton(
            this.services.getLocalizedText("button_local"), fontSize,
            new LocalModeCallable(this));

        this.countryButton = this.services.uiFactory.createButton(
            this.services.getLocalizedText("button_country"), fontSize,
            new CountryFilterTask(this));

        this.globalButton = this.services.uiFactory.createButton(
            this.services.getLocalizedText("button_global"), fontSize,
            new GlobalFilterTask(this));

        this.services.uiFactory.createButton(
            this.services.getLocalizedText("button_online"), fontSize,
            new NoActionTask(this));

        TouchButton backButton = this.services
            .uiFactory.createBackButton();

        UiFactory.arrangeRow(-1f, 0f, true, true,
            this.localButton,
            this.countryButton,
            this.globalButton,
            backButton);

        GameRoot game = (GameRoot) this.services;
        UiFactory factory = (GameUiFactory) game.uiFactory;
        ResourceManager rgm = (GameResources) game.resources;
        // The placeholder reserves room for two four-digit numbers on separate lines around a
        // dash.
        nextButton = factory.createTextButton("0000\n-\n0000", rgm
                .fontStyle,
            rgm.findRegion("button_clear", -1), new NextPageTask(this));

        game = (GameRoot) this.services;
        factory = (GameUiFactory) game.uiFactory;
        rgm = (GameResources) game.resources;
        prevButton = factory.createTextButton("0000\n-\n0000", rgm
                .fontStyle,
            rgm.findRegion("button_clear", -1), new PreviousPageTask(this));

        // The scale field is kept in step with setScale at 0.85 for both page buttons.
        nextButton.scale = 0.85f;
        nextButton.setScale(0.85f);
        prevButton.scale = 0.85f;
        prevButton.setScale(0.85f);
        // The row's y centres the page buttons on half a margin above topMargin. With margin 40,
        // topMargin 700 and a button height of 60, it is 20 + 700 - 30 = 690.
        UiFactory.arrangeRow(-1f, margin / 2f + topMargin - prevButton.height / 2f, true, true,
            prevButton,
            nextButton);
        ToggleButton next = prevButton;
        // After the row is arranged, prevButton's y is forced back to topMargin.
        if (next.y != topMargin) {
            next.y = topMargin;
        }

        // offsetY keeps the score table one margin above the bottom inset.
        float offsetY = UiFactory.margin + GameCore.insetBottom;
        Group buttons = this.services
            .uiFactory.createScoreTable(topMargin, offsetY);
        // The top of row 0 and the top edge of row 1 are both passed through buttons.X. The
        // resulting y values bound the clip area.
        float scrollTop = buttons.getChild(0).y;
        Vector2 topPoint = new Vector2(0f, scrollTop);
        // localToStageCoordinates converts the vector in place, so topPoint.y becomes row 0's y in
        // stage coordinates.
        buttons.localToStageCoordinates(topPoint);
        float scrollTop2 = topPoint.y;
        Actor secondRow = buttons.getChild(1);
        // The point is row 1's top edge, y plus height, and it is converted the same way.
        Vector2 bottomPoint = new Vector2(0f, secondRow.y + secondRow.height);
        buttons.localToStageCoordinates(bottomPoint);
        float scrollBottom2 = bottomPoint.y;
        // clipSplit pads the clip area by half of row 0's height, both above and below.
        float clipSplit = buttons.getChild(0).height / 2f;
        // Language 6 gets no half-row padding around the clip area.
        if (GameCore.variant == 6)
            clipSplit = 0f;
        String mode = "Local";
        Label.LabelStyle fontRegular = this.services.resources.font;
        // The label is sized with the sample text "Local 0000 - 00000" and then cleared, so it
        // keeps room for a mode name and a score range.
        this.titleLabel = new TextLabel(mode + " 0000 - 00000", fontRegular, GameCore.screenWidth, (GameCore.margin * 2f),
            false);

        this.titleLabel.fit();
        this.titleLabel.sizeToText();
        this.titleLabel.updateText("");
        // The label is centred using the width from the sample text and sits half a GameCore
        // margin above topMargin.
        this.titleLabel.setPosition(GameCore.screenWidth / 2f - this.titleLabel.width / 2f, GameCore.margin / 2f + topMargin);

        // contentBounds supplies only the clip area's x and width, while the y and height come
        // from the table rows.
        Rectangle simBounds = UiFactory.contentBounds;
        // Example: scrollTop2 300, scrollBottom2 100 and clipSplit 20 give a y of 80 and a height
        // of 240.
        Rectangle bounds = new Rectangle(simBounds.x,
            scrollBottom2 - clipSplit,
            simBounds.width,
            clipSplit * 2f + scrollTop2 - scrollBottom2);
        TextPanel controller = (TextPanel) this.services.textPanel;
        // Both tasks go through the activity's UI thread. The bounds are posted before the text
        // size.
        controller.activity
            .runOnUiThread(new LayoutPositionTask(controller, bounds));
        controller = (TextPanel) this.services.textPanel;
        // The text size is 1.6 GameCore margins, which is 16 with a margin of 10.
        controller.activity
            .runOnUiThread(new TextSizeTask(controller, GameCore.margin * 1.6f));

        // Actors are added in this order, so later ones draw on top: the table first, the back
        // button last.
        this.stage.root.addActor(buttons);
        this.stage.root.addActor(this.titleLabel);
        this.stage.root.addActor(this.localButton);
        this.stage.root.addActor(this.countryButton);
        this.stage.root.addActor(this.globalButton);
        this.stage.root.addActor(nextButton);
        this.stage.root.addActor(prevButton);
        this.stage.root.addActor(backButton);
        // The scene opens on the local region.
        this.updateButtons(HighscoreScene.Scope.LOCAL);
    }
}
