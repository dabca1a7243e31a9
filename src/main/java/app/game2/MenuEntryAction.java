package app.game2;

import java.util.concurrent.Callable;

public class MenuEntryAction implements Callable {
   public final MainMenuScene scene;
   public final int menuKey;

   public MenuEntryAction(MainMenuScene stage, int screenIndex) {
      this.scene = stage;
      this.menuKey = screenIndex;
   }

   /**
    * Plays the button sound before starting the transition to screenIndex. Always returns false.
    */
   public Object call() {
      ((SoundManager)((GameRoot)this.scene.services).audio).playButtonSound();
      MainMenuScene.openEntry(this.scene, this.menuKey);
      return Boolean.valueOf(false);
   }

}
