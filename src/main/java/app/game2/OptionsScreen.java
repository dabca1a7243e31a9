package app.game2;

import java.util.concurrent.Callable;

import app.game.OptionButton;
import app.game.OptionsScene;
import app.game.SvgColors;
import app.game.TextLabel;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;

public class OptionsScreen extends OptionsScene {
   public int resetStep;
   public OptionButton resetButton;
   public final GameRoot root;

   public OptionsScreen(final GameScreen game) {
      super(game);
      this.root = GameRoot.SingletonHolder.instance;
      float width = this.root.layoutFactory.renderTitle(this.stage, 0.5F);
      // The reset works in steps tracked by resetStep. 0 shows the first hint, 1 clears progress,
      // and 2 or more just returns true.
      this.resetButton = new OptionButton(this.services.getLocalizedText("optionsreset"), this.rowHeight, new Callable() {
         public Object call() {
            // When scroller.isPanning() holds, the reset steps are skipped and the press returns
            // true.
            if(!OptionsScreen.this.scroller.isPanning()) {
               OptionsScreen screen = OptionsScreen.this;
               int page = screen.resetStep;
               if(page != 2) {
                  TextLabel label;
                  String text;
                  if(page == 0) {
                     screen.resetStep = 1;
                     screen.services.dialog.showHint(screen.services.getLocalizedText("tutorial_reset1"));
                     label = (TextLabel)((Group)OptionsScreen.this.resetButton.children.first()).children.get(1);
                     label.setColor(SvgColors.red);
                     // Shows only the text after the first '#'. The translation must contain at
                     // least one '#', or the index 1 lookup throws.
                     text = OptionsScreen.this.services.getLocalizedText("tutorial_reset1").split("#")[1];
                  } else {
                     screen.resetStep = 2;
                     // Resets the static last level and both saved names. Nothing is written until
                     // GameSave.save runs.
                     GameSave.lastLevel = 0;
                     GameSave save = (GameSave)screen.root.save;
                     save.savedBoard = "";
                     save.savedTutorial = "";
                     screen.services.dialog.showHintFor(screen.services.getLocalizedText("tutorial_reset2"), "freePlayfieldTouch");
                     OptionsScreen.this.resetButton.button.markChecked(true);
                     label = (TextLabel)((Group)OptionsScreen.this.resetButton.children.first()).children.get(1);
                     text = OptionsScreen.this.services.getLocalizedText("tutorial_reset2");
                  }

                  label.setText(text);
                  // Returns false while stepping through the reset. All other paths return true.
                  return Boolean.valueOf(false);
               }
            }

            return Boolean.valueOf(true);
         }
      });
      // The order of additions sets the order of the built list.
      Array<Actor> items = new Array<>(true, 7);
      items.add(this.volumeHeading);
      items.add(this.musicSlider);
      items.add(this.soundSlider);
      items.add(this.resetButton);
      if(this.germanSpeaking) {
         items.add(this.languageToggles);
      }

      items.add(this.countryButton);
      // The consent button is added only when a() is not 6, the home country is in the EU, and
      // purchases are not ad-free.
      if(!(Gdx.app.getType() == 6 || !this.services.countryInfo.isInEu() || this.services.purchaseManager.isAdFree()) && !this.services.purchaseManager.isAdFree()) {
         items.add(this.consentButton);
      }

      if(Gdx.app.getType() != 6) {
         items.add(this.codeButton);
      }

      // The first two built entries are taken as scroller and focusedItem, so build must
      // return them first.
      Actor[] built = this.services.uiFactory.build(width, items);
      this.scroller = (ScrollPane)built[0];
      this.focusedItem = (Group)built[1];
      this.stage.root.addActor(this.scroller);
      this.stage.root.addActor(this.okButton);
      this.stage.root.addActor(this.focusedItem);
   }
}
