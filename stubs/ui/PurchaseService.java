// Stand-in for the shop's busy check (ui.PurchaseService): a tap on a product counts only while its scroll pane is still.
package ui;

public class PurchaseService {
  private final s1.m_2 scrollPane;

  public PurchaseService(s1.m_2 scrollPane) {
    this.scrollPane = scrollPane;
  }

  /** True while the list is being dragged or flung, so the tap is not a purchase. */
  public boolean isBusy() {
    return scrollPane.L0();
  }
}
