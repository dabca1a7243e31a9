/*
 * Shrinks the button to 90% of its current scale and then restores that scale, as one queued
 * sequence of two 0.15-second pow2Out scale actions.
 */
package app.game2;

import app.game.ToggleButton;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

public class ButtonPulse implements Runnable {
   public final ToggleButton button;

   public ButtonPulse(StartMenuScene scene, ToggleButton button) {
      this.button = button;
   }

   public void run() {
      Actor target = this.button;
      // Both targets are read before any action runs, so a button at scale 1.0 goes 1.0 to 0.9 and
      // back to 1.0 over 0.3 seconds.
      float shrunkX = target.scaleX * 0.9F;
      float shrunkY = target.scaleY * 0.9F;
      Interpolation interpolation = Interpolation.pow2Out;
      ScaleToAction shrink = Actions.scaleTo(shrunkX, shrunkY, 0.15F, interpolation);
      Actor current = this.button;
      target.addAction(Actions.sequence(shrink, Actions.scaleTo(current.scaleX, current.scaleY, 0.15F, interpolation)));
   }
}
