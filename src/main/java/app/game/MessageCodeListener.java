package app.game;

import app.game2.DialogBox;
import app.game2.GameRoot;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.NetJavaImpl;

public class MessageCodeListener implements Net.HttpResponseListener {
    public final PromoCodeHandler host;

    public MessageCodeListener(PromoCodeHandler host) {
        this.host = host;
    }

    /**
     * Both failure callbacks show the same error message.
     */
    public void failed(Throwable t) {
        ((DialogBox)((GameRoot)host.context).dialog).showMessage("message_code_error");
    }

    public void cancelled() {
        ((DialogBox)((GameRoot)host.context).dialog).showMessage("message_code_error");
    }

    public void handleHttpResponse(Net.HttpResponse m) {
        // The code is trimmed before it is redeemed.
        host.redeemCode(((NetJavaImpl.HttpClientResponse)m).getResultAsString().trim());
    }

}
