package app.game2;

import java.util.concurrent.Callable;

public class DelayedLevelStart implements Callable {
   public final MenuScene2 stage;
   public final int screenIndex;

   public DelayedLevelStart(MenuScene2 stage, int screenIndex) {
      this.stage = stage;
      this.screenIndex = screenIndex;
   }

   /**
    * Plays the button sound before starting the transition to screenIndex. Always returns false.
    */
   public Object call() {
      ((SoundManager)((GameRoot)this.stage.services).audio).playButtonSound();
      MenuScene2.transitionIn(this.stage, this.screenIndex);
      return Boolean.valueOf(false);
   }

}
