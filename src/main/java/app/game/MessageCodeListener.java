package app.game;

import app.game2.DialogBox;
import app.game2.GameRoot;

public class MessageCodeListener implements n0.k_2.c_2 {
    public final PromoCodeHandler host;

    public MessageCodeListener(PromoCodeHandler host) {
        this.host = host;
    }

    /**
     * Both failure callbacks show the same error message.
     */
    public void a(Throwable t) {
        ((DialogBox)((GameRoot)host.context).settings).showMessage("message_code_error");
    }

    public void b() {
        ((DialogBox)((GameRoot)host.context).settings).showMessage("message_code_error");
    }

    public void c(n0.k_2.b_2 m) {
        // The code is trimmed before it is redeemed.
        host.redeemCode(((n1.a_2.b_2)m).a().trim());
    }

}
