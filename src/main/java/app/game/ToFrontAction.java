/*
 * A zero-duration scene2d action that moves its target to the top of its parent's drawing order
 * when it begins; update has nothing to interpolate.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class ToFrontAction extends TemporalAction {
   public void reset() {
      super.reset();
      // d is zeroed after the base reset.
      this.duration = 0.0F;
   }

   public void begin() {
      // Skipped when there is no target.
      if (this.target != null) {
         this.target.setZIndex(Integer.MAX_VALUE);
      }

   }

   public void update(float dt) {
   }
}
