package app.game2;

import java.util.concurrent.Callable;

import app.game.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Group;

public class GraphicsCheck implements Callable {
	public final PurchaseMenu owner;

	public GraphicsCheck(PurchaseMenu owner) {
		this.owner = owner;
	}

	/**
	 * Returns true while the list is busy. Otherwise a purchase starts only if the pack is not
	 * owned and the button's G.d is at least 0.9, and it returns false.
	 */
	public Object call() {
		Boolean val;
		if (this.owner.purchaseService.isBusy()) {
			val = true;
		} else {
			PurchaseManager purchases = this.owner.services.purchaseManager;
			PurchaseManager.Product product = PurchaseManager.Product.GRAPHICSPACK;
			if (!purchases.isPurchased(product) && !(((Group) this.owner.purchaseItems.get(product)).color.a < 0.9F)) {
				this.owner.services.purchaseManager.purchase(product);
			}
			val = false;
		}

		return val;
	}
}
