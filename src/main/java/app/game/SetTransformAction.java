/*
 * Action that sets a Group's transform flag once, when it begins. Its update does nothing, so its
 * duration only delays when it completes.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class SetTransformAction extends TemporalAction {
   public boolean transform;

   /**
    * Copies the flag into the target's M each time f() runs.
    */
   public void begin() {
      ((Group)this.target).transform = transform;
   }

   public void reset() {
      super.reset();
      // The flag is cleared after the base reset, so a reset actor starts false.
      this.transform = false;
   }

   /**
    * Nothing changes during the run. Because begin casts the target, a target that is not a Group
    * fails with ClassCastException.
    */
   public void update(float dt) {
   }
}
