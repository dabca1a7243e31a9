/*
 * What the task does depends on ElementButton.state at the moment it runs, not when it was built.
 */
package app.game2;

/**
 * Wraps updateAnimation so it can be passed where a Runnable is expected.
 */
public class ElementButtonUpdateTask implements Runnable {
   public final ElementButton animal;

   public ElementButtonUpdateTask(ElementButton animal) {
      this.animal = animal;
   }

   public void run() {
      this.animal.updateAnimation();
   }
}
