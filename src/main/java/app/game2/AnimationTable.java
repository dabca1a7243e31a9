package app.game2;

import app.game.ItemCache;
import com.badlogic.gdx.utils.ObjectMap;

public class AnimationTable extends ItemCache<ObjectKey, Object> {
   /**
    * Keys 0 to 5 each hold an effect built with key plus one. Example: key 3 holds ElementFire(4).
    */
   public AnimationTable() {
      super();
      this.items = new ObjectMap<>(5, 0.8F);
      this.items.o(Integer.valueOf(0), new ElementMoveEffectA(1));
      this.items.o(Integer.valueOf(1), new ElementWater(2));
      this.items.o(Integer.valueOf(2), new ElementWind(3));
      this.items.o(Integer.valueOf(3), new ElementFire(4));
      this.items.o(Integer.valueOf(4), new ElementEarth(5));
      this.items.o(Integer.valueOf(5), new ElementMoveEffectB(6));
   }
}
