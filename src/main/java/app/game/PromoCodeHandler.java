/*
 * Sends a promo code to the score server and acts on its one-word answer. requestCode posts the
 * trimmed, URL-encoded code with the player's country code, and the response reaches redeemCode.
 * redeemCode then shows an error, unlocks ad-free play and reruns the layout, or grants a numbered
 * style or background. Style and background grants run through postRunnable, and every outcome
 * ends in a message on the game's dialog.
 */
package app.game;

import app.game2.DialogBox;
import app.game2.GameRoot;
import app.game2.PlayfieldLayout;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.android.AndroidNet;

public class PromoCodeHandler {
	/**
	 * Read once at construction, so the application listener must already be a GameController by
	 * then.
	 */
	public final GameCore context = ((GameController)Gdx.app.getApplicationListener()).getServices();

	// the code check, on the score server
	public static final String CODE_URL = "https://www.score-server-two.example/pointsv3/check_code.php";

	// Posts the code; MessageCodeListener hands the answer to redeemCode.
	public final void requestCode(String code) {
		Net.HttpRequest request = new Net.HttpRequest("POST");
		request.url = CODE_URL;
		request.headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		request.timeOut = 8000;
		// The code is trimmed before encoding; l carries countryCode, which setCountry keeps
		// within the country table.
		request.content = "c=" + java.net.URLEncoder.encode(code.trim(), java.nio.charset.StandardCharsets.UTF_8) + "&l=" + context.countryInfo.countryCode;
		((AndroidNet) Gdx.net).sendHttpRequest(request, new MessageCodeListener(this));
	}

	public final void redeemCode(final String code) {
		// Exact matches are tested first, then substrings, so an answer containing both "style"
		// and "background" is treated as a style.
		if(code.equals("invalid")) {
			((DialogBox)((GameRoot)context).dialog)
			
					.showMessage("message_code_invalid");
		} else if(code.equals("adfree")) {
			context.purchaseManager.setOwned(PurchaseManager.Product.ADFREE, true);
			((PlayfieldLayout)((GameRoot)context).layoutSetup).layout();
			String s1 = context.getLocalizedText("message_code_adfree");
			s1+=context.getLocalizedText("code_hint");
			((DialogBox)((GameRoot)context).dialog)

					.showMessage(s1);
		} else if(code.contains("style")) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					// The last character is the number, so "style3" grants STYLE3; 0 is ignored
					// silently, and a non-digit makes parseInt throw.
					int styleNumber = Integer.parseInt(code.substring(code.length() - 1));
					if(styleNumber <= 0 || styleNumber >= 10) {
						return;
					}
					context.purchaseManager.setOwnedBySku("STYLE"+styleNumber, true);
					String s1 = context.getLocalizedText("menu_purchase_style"+styleNumber).split("#")[0];
					String s2 = context.getLocalizedText("message_code_style").replace("%NAME%", s1);
					s2+=context.getLocalizedText("code_hint");
					((DialogBox)((GameRoot)context).dialog)

							.showMessage(s2);
				}
			});
		} else if(code.contains("background")) {
			Gdx.app.postRunnable(new Runnable() {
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
					((DialogBox)((GameRoot)context).dialog)

							.showMessage(s2);
				}
			});
		} else {
			((DialogBox)((GameRoot)context).dialog)
					.showMessage("message_code_error");
		}
	}
}
