package app.game;

import app.game2.DialogBox;
import app.game2.GameRoot;
import app.game2.PlayfieldLayout;

public class PromoCodeHandler {
	public final GameCore context = ((GameController)d.a_2.o.k()).getServices();

	// the code check, on the score server
	public static final String CODE_URL = "https://www.score-server-two.example/pointsv3/check_code.php";

	// Posts the code; MessageCodeListener hands the answer to redeemCode.
	public final void requestCode(String code) {
		n0.k_2.a_2 request = new n0.k_2.a_2("POST");
		request.b = CODE_URL;
		request.c.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		request.d = 8000;
		request.e = "c=" + java.net.URLEncoder.encode(code.trim(), java.nio.charset.StandardCharsets.UTF_8) + "&l=" + context.prefs.countryCode;
		((s0.p_2) d.a_2.t).c(request, new MessageCodeListener(this));
	}

	public final void redeemCode(final String code) {
		if(code.equals("invalid")) {
			((DialogBox)((GameRoot)context).settings)
			
					.showMessage("message_code_invalid");
		} else if(code.equals("adfree")) {
			context.purchaseManager.setOwned(PurchaseManager.Product.ADFREE, true);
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
					context.purchaseManager.setOwnedBySku("STYLE"+styleNumber, true);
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
					context.purchaseManager.setOwnedBySku("BACKGROUND"+styleNumber, true);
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
