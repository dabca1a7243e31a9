package app.game;

import com.badlogic.gdx.utils.ObjectMap;

public abstract class ItemCache<T extends TextSource, A> {
   /**
    * Items are keyed by integer id.
    */
   public ObjectMap<Integer, T> items;

   // An action that makes its actor touchable (true) or not touchable.
   public static r1.TouchableAction touchableAction(boolean touchable) {
      return u1.j_2.touchable(touchable ? 1 : 2);
   }
}
