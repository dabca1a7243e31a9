// Stand-in for the shop's busy check (ui.PurchaseService): a tap on a product counts only while its scroll pane is still.
package ui;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class PurchaseService {
  private final ScrollPane scrollPane;

  public PurchaseService(ScrollPane scrollPane) {
    this.scrollPane = scrollPane;
  }

  /** True while the list is being dragged or flung, so the tap is not a purchase. */
  public boolean isBusy() {
    return scrollPane.isPanning();
  }
}
