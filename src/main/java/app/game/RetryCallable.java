package app.game;

import java.util.concurrent.Callable;

public class RetryCallable implements Callable {
   public final MenuScene scene;

   public RetryCallable(MenuScene scene) {
      this.scene = scene;
   }

   public Object call() throws Exception {
      Boolean result;
      // Returns TRUE if L0() holds; otherwise it selects panel 3 and returns FALSE.
      if (this.scene.uiTable.isPanning()) {
         result = Boolean.TRUE;
      } else {
         MenuScene.selectPanel(this.scene, 3);
         result = Boolean.FALSE;
      }

      return result;
   }
}
