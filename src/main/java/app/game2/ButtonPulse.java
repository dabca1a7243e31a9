package app.game2;

import app.game.ToggleButton;
import com.badlogic.gdx.math.Interpolation;

public class ButtonPulse implements Runnable {
   public final ToggleButton button;

   public ButtonPulse(MenuScene2 scene, ToggleButton button) {
      this.button = button;
   }

   /**
    * D and E are read before either step runs, so the second step returns to the pre-pulse values.
    * Example: D 100 gives shrunkX 90.
    */
   public void run() {
      q1.b_2 target = this.button;
      float shrunkX = target.D * 0.9F;
      float shrunkY = target.E * 0.9F;
      Interpolation interpolation = Interpolation.pow2Out;
      r1.n_2 shrink = u1.j_2.y(shrunkX, shrunkY, 0.15F, interpolation);
      q1.b_2 current = this.button;
      target.I(u1.j_2.z(shrink, u1.j_2.y(current.D, current.E, 0.15F, interpolation)));
   }
}
