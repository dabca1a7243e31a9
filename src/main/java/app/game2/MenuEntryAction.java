/*
 * Defers a start-menu choice. The Callable keeps the scene and menu key it was built with, and
 * each call plays the button sound and hands both to StartMenuScene.openEntry.
 */
package app.game2;

import java.util.concurrent.Callable;

public class MenuEntryAction implements Callable {
   public final StartMenuScene scene;
   public final int menuKey;

   public MenuEntryAction(StartMenuScene scene, int menuKey) {
      this.scene = scene;
      this.menuKey = menuKey;
   }

   /**
    * Plays the button sound before starting the transition to menuKey. Always returns false.
    */
   public Object call() {
      ((SoundManager) this.scene.services.audio).playButtonSound();
      StartMenuScene.openEntry(this.scene, this.menuKey);
      return Boolean.valueOf(false);
   }

}
