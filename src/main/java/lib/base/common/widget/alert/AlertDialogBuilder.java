package lib.base.common.widget.alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * One-button alert: set the fields, then show().
 */
public class AlertDialogBuilder {
    private final Context context;
    public String title;
    public String message;
    public String buttonText;
    public DialogInterface.OnClickListener buttonListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, buttonListener)
                .show();
    }
}
