package app.game;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TouchableAction;
import com.badlogic.gdx.utils.ObjectMap;

public abstract class ItemCache<T extends TextSource, A> {
   /**
    * Items are keyed by integer id.
    */
   public ObjectMap<Integer, T> items;

   // An action that makes its actor touchable (true) or not touchable.
   public static TouchableAction touchableAction(boolean touchable) {
      return Actions.touchable(touchable ? 1 : 2);
   }
}
