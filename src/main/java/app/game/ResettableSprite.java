package app.game;

public class ResettableSprite extends r1.p_2 {
   public void reset() {
      super.reset();
      // d is zeroed after the base reset.
      this.d = 0.0F;
   }

   public void f() {
      // Skipped when there is no target.
      if (this.b != null) {
         this.b.q0(Integer.MAX_VALUE);
      }

   }

   public void g(float dt) {
   }
}
