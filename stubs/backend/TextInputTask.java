// Stand-in for libGDX's AndroidInput text-input Runnable (getTextInput): a dialog with one text field.
package backend;

import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidInput;

public class TextInputTask implements Runnable {
    private final AndroidInput input;
    private final String title;
    private final int type;
    private final String text;
    private final String hint;
    private final TextInputListener listener;

    /** type: the keyboard kind as the code passes it (1 default, 2 number pad, 3 phone, 4 email, 5 password, 6 URI). */
    public TextInputTask(AndroidInput input, String title, int type, String text, String hint, TextInputListener listener) {
        this.input = input;
        this.title = title;
        this.type = type;
        this.text = text;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    public void run() {
        final AndroidApplication app = input.app;
        final EditText field = new EditText(app);
        switch (type) {
            case 2: field.setInputType(InputType.TYPE_CLASS_NUMBER); break;
            case 3: field.setInputType(InputType.TYPE_CLASS_PHONE); break;
            case 4: field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS); break;
            case 5: field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); break;
            case 6: field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI); break;
            default: field.setInputType(InputType.TYPE_CLASS_TEXT); break;
        }
        field.setHint(hint);
        field.setText(text);
        field.setSingleLine();
        new AlertDialog.Builder(app)
                .setTitle(title)
                .setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    final String value = field.getText().toString();
                    app.postRunnable(() -> listener.input(value));
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> app.postRunnable(listener::canceled))
                .setOnCancelListener(dialog -> app.postRunnable(listener::canceled))
                .show();
    }
}
