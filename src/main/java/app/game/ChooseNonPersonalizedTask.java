/*
 * Callable for the non-personalized row: while the scroll pane is panning it returns TRUE and
 * ignores the tap; otherwise it passes status 3 to chooseConsent and returns FALSE.
 */
package app.game;

import java.util.concurrent.Callable;

public class ChooseNonPersonalizedTask implements Callable {
   public final BaseConsentScene scene;

   public ChooseNonPersonalizedTask(BaseConsentScene scene) {
      this.scene = scene;
   }

   public Object call() throws Exception {
      Boolean result;
      // Returns TRUE if L0() holds; otherwise it selects panel 3 and returns FALSE.
      if (this.scene.scrollPane.isPanning()) {
         result = Boolean.TRUE;
      } else {
         BaseConsentScene.chooseConsent(this.scene, 3);
         result = Boolean.FALSE;
      }

      return result;
   }
}
