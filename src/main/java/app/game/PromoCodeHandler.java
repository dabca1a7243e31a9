package app.game;

import app.game2.DialogBox;
import app.game2.GameRoot;
import app.game2.PlayfieldLayout;

public class PromoCodeHandler {
	public final GameCore context = ((GameController)d.a_2.o.k()).getServices();

	public final void redeemCode(final String code) {
		if(code.equals("invalid")) {
			((DialogBox)((GameRoot)context).settings)
			
					.showMessage("message_code_invalid");
		} else if(code.equals("adfree")) {
			context.stage.setOwned(PurchaseManager.Product.ADFREE, true);
			((PlayfieldLayout)((GameRoot)context).layoutSetup).layout();
			String s1 = context.getLocalizedText("message_code_adfree");
			s1+=context.getLocalizedText("code_hint");
			((DialogBox)((GameRoot)context).settings)

					.showMessage(s1);
		} else if(code.contains("style")) {
			d.a_2.o.e(new Runnable() {
				@Override
				public void run() {
					int styleNumber = Integer.parseInt(code.substring(code.length() - 1));
					if(styleNumber <= 0 || styleNumber >= 10) {
						return;
					}
					context.stage.setOwnedBySku("STYLE"+styleNumber, true);
					String s1 = context.getLocalizedText("menu_purchase_style"+styleNumber).split("#")[0];
					String s2 = context.getLocalizedText("message_code_style").replace("%NAME%", s1);
					s2+=context.getLocalizedText("code_hint");
					((DialogBox)((GameRoot)context).settings)

							.showMessage(s2);
				}
			});
		} else if(code.contains("background")) {
			d.a_2.o.e(new Runnable() {
				@Override
				public void run() {
					int styleNumber = Integer.parseInt(code.substring(code.length() - 1));
					if(styleNumber <= 0 || styleNumber >= 10) {
						return;
					}
					context.stage.setOwnedBySku("BACKGROUND"+styleNumber, true);
					String s1 = context.getLocalizedText("menu_purchase_background"+styleNumber).split("#")[0];
					String s2 = context.getLocalizedText("message_code_background").replace("%NAME%", s1);
					s2+=context.getLocalizedText("code_hint");
					((DialogBox)((GameRoot)context).settings)

							.showMessage(s2);
				}
			});
		} else {
			((DialogBox)((GameRoot)context).settings)
					.showMessage("message_code_error");
		}
	}
}
