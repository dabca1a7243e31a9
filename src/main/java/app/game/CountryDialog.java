/*
 * Full-screen country picker that slides up over the stage. The constructor builds one label per
 * entry in countryInfo.countryNames, tagging each with its code in userObject, wraps them in a
 * scroll list and adds an OK button. selectCountry stores the chosen code, highlights its label
 * and returns a scroll offset, which setShown(true) uses to centre the current choice. OK writes
 * the stored code's name to countryLabel before the dialog slides out.
 */
package app.game;

import java.util.concurrent.Callable;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.OrderedMap;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class CountryDialog extends Group {
   public final TextLabel countryLabel;
   public ScrollPane countryList;
   /**
    * Fetched from the application listener at construction, so Gdx.app must already hold a
    * GameController.
    */
   public final GameCore core = ((GameController) Gdx.app.getApplicationListener()).getServices();

   public CountryDialog(TextLabel textLabel) {
      this.setBounds(0.0F, 0.0F, GameCore.screenWidth, GameCore.screenHeight);
      this.transform = false;
      // Hidden until setShown(true).
      this.visible = false;
      TextureAtlas.AtlasRegion blackRegion = this.core.resources.regions.getRegion("black", -1);
      Actor bg = new Image(blackRegion);
      bg.setBounds(0.0F, 0.0F, this.width, this.height);
      this.countryLabel = textLabel;
      Label.LabelStyle labelStyle = this.core.resources.font;
      Array<Actor> actors = new Array<>(true, this.core.countryInfo.countryNames.size);

      for(int i = 0; i < this.core.countryInfo.countryNames.size; ++i) {
         OrderedMap names = this.core.countryInfo.countryNames;
         Array codes = names.keys;
         // An index past the key list gives a null name and code instead of throwing.
         String countryName = codes.size > i ? (String)names.get(codes.get(i)) : null;
         Label option = new Label(countryName, labelStyle);
         option.setFontScale(this.core.resources.scale);
         // H holds the option's code so centerOffsetFor can match it.
         option.userObject = codes.size > i ? (String)codes.get(i) : null;
         // Each listener carries the code for its own index, matching the label's userObject.
         option.addListener(new CountryClickListener(this, codes.size > i ? (String)codes.get(i) : null));
         actors.add(option);
      }

      // Only the first element of the array createScrollList returns is used, as the ScrollPane.
      this.countryList = (ScrollPane)this.core.uiFactory.createScrollList(GameCore.screenHeight, 0.0F, actors, false, true)[0];
      Actor okBtnGroup = this.core.uiFactory.createButton(this.core.getLocalizedText("ok"), ButtonKind.DEFAULT, new Callable() {
         public Object call() throws Exception {
            // OK refreshes the label from the stored setting before the dialog hides.
            CountryDialog.this.countryLabel.setText(CountryDialog.this.core.countryInfo.getCountryName(CountryDialog.this.core.countryInfo.countryCode));
            CountryDialog.this.setShown(false);
            return false;
         }
      });
      // Centred horizontally: with a screenWidth of 1080 and a 200-wide button, x is 440; y sits
      // at insetBottom.
      okBtnGroup.setPosition((float)GameCore.screenWidth / 2.0F - okBtnGroup.width / 2.0F, GameCore.insetBottom);
      // The add order sets the drawing order: background, then the list, then the OK button on
      // top.
      this.addActor(bg);
      this.addActor(this.countryList);
      this.addActor(okBtnGroup);
      this.countryLabel.setText(this.core.countryInfo.getCountryName(this.core.countryInfo.countryCode));
   }

   // Highlights the option for the given code and returns the scroll offset that centres it.
   public final float selectCountry(String country) {
      float btnY = 0.0F;
      // Options are read as direct children of the list's widget and matched by their userObject.
      Array.ArrayIterator<Actor> options = this.countryList.widget.children.iterator();

      while(options.hasNext()) {
         Actor actor = options.next();
         actor.setColor(SvgColors.white);
         // The matching option turns red and the rest reset to white, so only one option is
         // highlighted.
         if (country.equals((String)actor.userObject)) {
            actor.setColor(SvgColors.red);
            btnY = actor.y;
         }
      }

      // The code is stored even when no option matched.
      this.core.countryInfo.countryCode = country;
      // With content height 1000, option y 300 and panel height 400, the offset is 1000 - 300 -
      // 200 = 500. With no match, y stays 0.
      return this.countryList.widget.height - btnY - this.countryList.height / 2.0F;
   }

   public void setShown(boolean enable) {
      Action action;
      if (enable) {
         float offset = this.selectCountry(this.core.countryInfo.countryCode);
         // layout() runs before setScrollY so the pane applies the new scroll value against its
         // current content size.
         this.countryList.layout();
         this.countryList.setScrollY(offset);
         // Copying the amounts into the visual ones makes the list jump to the offset instead of
         // animating from the old position.
         this.countryList.visualAmountX = this.countryList.amountX;
         this.countryList.visualAmountY = this.countryList.amountY;
         this.visible = true;
         // The dialog starts one height below and slides to 0 over 0.5s.
         this.setPosition(0.0F, -this.height);
         // Integer.MAX_VALUE moves the dialog above every sibling.
         this.setZIndex(Integer.MAX_VALUE);
         action = Actions.moveTo(0.0F, 0.0F, 0.5F, Interpolation.pow2Out);
      } else {
         // Slides down by its height and then runs j() in sequence.
         action = Actions.sequence(Actions.moveTo(0.0F, -this.height, 0.5F, Interpolation.pow2In), Actions.removeActor());
      }

      this.addAction(action);
   }
}
