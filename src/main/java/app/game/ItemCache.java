package app.game;

public abstract class ItemCache<T extends TextSource, A> {
   /**
    * Items are keyed by integer id.
    */
   public u1.w_2<Integer, T> items;
}
