package app.game2;

public class ScoreTick implements Runnable {
   public final GameBoardController game;

   public ScoreTick(GameBoardController game) {
      this.game = game;
   }

   public void run() {
      // moveCount stops at 3. Later runs neither count up nor play the fall sound.
      if(this.game.moveCount < 3) {
         ++this.game.moveCount;
         int none = GameBoardController.NONE;
         SoundManager handler = (SoundManager)GameRoot.SingletonHolder.instance.audio;
         handler.playSound(SoundManager.SoundEffect.fall.id, 0.1F, 1.0F);
      }

   }
}
