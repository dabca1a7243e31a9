package app.game;

public class VisibilityActor extends r1.p_2 {
   public boolean visible;

   /**
    * Copies the flag into the target's M each time f() runs.
    */
   public void f() {
      ((q1.e_2)this.b).M = visible;
   }

   public void reset() {
      super.reset();
      // The flag is cleared after the base reset, so a reset actor starts false.
      this.visible = false;
   }

   public void g(float dt) {
   }
}
