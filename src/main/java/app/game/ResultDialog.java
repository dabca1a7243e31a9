package app.game;

import app.game2.GameRenderer;
import app.game2.GameRoot;
import app.game2.MenuButtons;
import java.util.concurrent.Callable;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.OrderedMap;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ResultDialog extends q1.e_2 {
   public final TextLabel textLabel;
   public s1.m_2 resultPanel;
   public final GameCore game = ((GameController) Gdx.app.getApplicationListener()).getServices();

   public ResultDialog(TextLabel textLabel) {
      this.d0(0.0F, 0.0F, GameCore.screenWidth, GameCore.screenHeight);
      this.M = false;
      this.v = false;
      TextureAtlas.AtlasRegion blackRegion = ((GameRenderer) ((GameRoot) this.game).renderer).atlas.d("black", -1);
      q1.b_2 bg = new s1.d_2(blackRegion);
      bg.d0(0.0F, 0.0F, this.z, this.A);
      this.textLabel = textLabel;
      s1.g.a_2 labelStyle = ((GameRenderer) ((GameRoot) this.game).renderer).font;
      Array<q1.b_2> actors = new Array<>(true, this.game.prefs.countryNames.size);

      for(int i = 0; i < this.game.prefs.countryNames.size; ++i) {
         Object font = s1.g.Y;
         OrderedMap countryLang = this.game.prefs.countryNames;
         Array countryNames = countryLang.keys;
         // An index past the key list gives a null name and code instead of throwing.
         String countryName = countryNames.size > i ? (String)countryLang.i(countryNames.get(i)) : null;
         s1.g option = new s1.g(countryName, labelStyle);
         option.w0(((GameRenderer) ((GameRoot) this.game).renderer).scale);
         // H holds the option's code so centerOffsetFor can match it.
         option.H = countryNames.size > i ? (String)countryNames.get(i) : null;
         option.J(new OptionClickListener(this, countryNames.size > i ? (String)countryNames.get(i) : null));
         actors.e(option);
      }

      this.resultPanel = (s1.m_2)((MenuButtons) ((GameRoot) this.game).menuButtons).createScrollList(GameCore.screenHeight, 0.0F, actors, false, true)[0];
      q1.b_2 okBtnGroup = ((MenuButtons) ((GameRoot) this.game).menuButtons).createButton(this.game.getLocalizedText("ok"), ButtonKind.DEFAULT, new Callable() {
         public Object call() throws Exception {
            // OK refreshes the label from the stored setting before the dialog hides.
            ResultDialog.this.textLabel.setText(ResultDialog.this.game.prefs.getCountryName(ResultDialog.this.game.prefs.countryCode));
            ResultDialog.this.setShown(false);
            return false;
         }
      });
      okBtnGroup.h0((float)GameCore.screenWidth / 2.0F - okBtnGroup.z / 2.0F, GameCore.coins);
      this.t0(bg);
      this.t0(this.resultPanel);
      this.t0(okBtnGroup);
      this.textLabel.setText(this.game.prefs.getCountryName(this.game.prefs.countryCode));
   }

   // Highlights the option for the given code and returns the scroll offset that centres it.
   public final float centerOffsetFor(String country) {
      float btnY = 0.0F;
      Array.ArrayIterator<q1.b_2> options = ((q1.e_2)this.resultPanel.S).I.iterator();

      while(options.hasNext()) {
         q1.b_2 actor = options.next();
         actor.h(SvgColors.white);
         // The matching option turns red and the rest reset to white, so only one option is
         // highlighted.
         if (country.equals((String)actor.H)) {
            actor.h(SvgColors.red);
            btnY = actor.y;
         }
      }

      // The code is stored even when no option matched.
      this.game.prefs.countryCode = country;
      // With content height 1000, option y 300 and panel height 400, the offset is 1000 - 300 -
      // 200 = 500. With no match, y stays 0.
      return this.resultPanel.S.A - btnY - this.resultPanel.A / 2.0F;
   }

   public void setShown(boolean enable) {
      q1.a_2 action;
      if (enable) {
         float offset = this.centerOffsetFor(this.game.prefs.countryCode);
         this.resultPanel.I0();
         this.resultPanel.M0(offset);
         this.resultPanel.g0 = this.resultPanel.e0;
         this.resultPanel.h0 = this.resultPanel.f0;
         this.v = true;
         // The dialog starts one height below and slides to 0 over 0.5s.
         this.h0(0.0F, -this.A);
         this.q0(Integer.MAX_VALUE);
         action = u1.j_2.o(0.0F, 0.0F, 0.5F, Interpolation.pow2Out);
      } else {
         // Slides down by its height and then runs j() in sequence.
         action = u1.j_2.z(u1.j_2.o(0.0F, -this.A, 0.5F, Interpolation.pow2In), u1.j_2.j());
      }

      this.I(action);
   }
}
