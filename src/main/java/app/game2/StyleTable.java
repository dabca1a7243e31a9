/*
 * Fills a cache of the six ObjectStyle variants at construction, keyed by boxed Integer values, so
 * each lookup key equals the style's own index.
 */
package app.game2;

import app.game.ItemCache;
import com.badlogic.gdx.utils.ObjectMap;

public class StyleTable extends ItemCache<ObjectStyle, Object> {
   /**
    * Keys 0 to 5 each hold an effect built with key plus one. Example: key 3 holds StyleAbstract(4).
    */
   public StyleTable() {
      super();
      // The map is set after super() and starts with capacity 5 and load factor 0.8; ObjectMap
      // resizes itself as the six entries go in.
      this.items = new ObjectMap<>(5, 0.8F);
      // Key k always matches the style's own index: StyleStandard(1) passes 1 - 1 = 0.
      this.items.put(Integer.valueOf(0), new StyleStandard(1));
      this.items.put(Integer.valueOf(1), new StyleBrilliant(2));
      this.items.put(Integer.valueOf(2), new StyleContrast(3));
      this.items.put(Integer.valueOf(3), new StyleAbstract(4));
      this.items.put(Integer.valueOf(4), new StyleShadow(5));
      this.items.put(Integer.valueOf(5), new StyleSunny(6));
   }
}
