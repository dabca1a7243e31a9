/*
 * Adds a status label under a given actor the first time that actor is touched while the loading
 * scene has not reached COMPLETE. The label starts as eight lines of dots. It is as wide as the
 * screen and as tall as the gap below the actor, and it is centred. It is stored on the scene so
 * that later touches find it and add nothing.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class HintLabelListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
  public final Actor hitActor;
  public final LoadingScene gameScreen;

  @Override
  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
    // The null check on statusLabel and the assignment below mean this runs at most once, until
    // something clears the scene's field.
    if (gameScreen.currentStep!=LoadingScene.LoadStep.COMPLETE&&gameScreen.statusLabel==null) {
      TextLabel label = TextLabel.create(".\n.\n.\n.\n.\n.\n.\n.\n",
          new Label.LabelStyle(new BitmapFont(Gdx.files.classpath("com/badlogic/gdx/utils/lsans-15.fnt"),
              Gdx.files.classpath("com/badlogic/gdx/utils/lsans-15.png"), false, true), Color.LIGHT_GRAY),
          GameCore.screenWidth, hitActor.y - GameCore.insetBottom - GameCore.margin, false);
      gameScreen.statusLabel = label;
      // Centres the label horizontally, e.g. screenWidth 720 and label width 600 give x = 60.
      label.setPosition(GameCore.screenWidth / 2 - label.width / 2, GameCore.insetBottom + GameCore.margin);
      gameScreen.stage.root.addActor(gameScreen.statusLabel);
      // Scales the label to 2 when textNode.fontScaleX exceeds 2.
      if (gameScreen.statusLabel.textNode.fontScaleX > 2) gameScreen.statusLabel.setUniformScale(2);
    }
    return true;
  }

  public HintLabelListener(LoadingScene gameScreen, Actor hitActor) {
    super();
    this.gameScreen = gameScreen;
    this.hitActor = hitActor;
  }
}
