/*
 * Runnable that plays a quiet fall sound and counts each play in the controller's shared
 * moveCount.
 */
package app.game2;

public class FallSoundTask implements Runnable {
   public final GameBoardController controller;

   public FallSoundTask(GameBoardController controller) {
      this.controller = controller;
   }

   public void run() {
      // moveCount stops at 3. Later runs neither count up nor play the fall sound.
      if(this.controller.moveCount < 3) {
         ++this.controller.moveCount;
         SoundManager handler = (SoundManager)GameRoot.SingletonHolder.instance.audio;
         handler.playSound(SoundManager.SoundEffect.fall.id, 0.1F, 1.0F);
      }

   }
}
