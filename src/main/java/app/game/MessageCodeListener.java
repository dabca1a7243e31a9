/*
 * Receives the promo code HTTP reply: failure or cancellation shows the message_code_error dialog,
 * and a successful body goes to the host's redeemCode.
 */
package app.game;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.NetJavaImpl;

public class MessageCodeListener implements Net.HttpResponseListener {
    public final PromoCodeHandler host;

    public MessageCodeListener(PromoCodeHandler host) {
        this.host = host;
    }

    public void failed(Throwable t) {
        host.context.dialog.showMessage("message_code_error");
    }

    public void cancelled() {
        host.context.dialog.showMessage("message_code_error");
    }

    public void handleHttpResponse(Net.HttpResponse m) {
        // Trimming drops surrounding whitespace and newlines from the body before it is redeemed.
        host.redeemCode(((NetJavaImpl.HttpClientResponse)m).getResultAsString().trim());
    }

}
