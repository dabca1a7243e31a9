package app.game2;

/**
 * Wraps updateAnimation so it can be passed where a Runnable is expected.
 */
public class AnimalUpdateTask implements Runnable {
   public final AnimalActor animal;

   public AnimalUpdateTask(AnimalActor animal) {
      this.animal = animal;
   }

   public void run() {
      this.animal.updateAnimation();
   }
}
