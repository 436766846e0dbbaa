package lib.dial.main.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Action menu of a search result screen: dial, SMS, import to contacts, export.
 */
public class SearchMenuDialog {

    public interface MenuCallback {
        void export();

        void sendSms();

        void importContacts();

        void dial();
    }

    private static final String[] ITEMS = {"加入拨号", "群发短信", "导入通讯录", "导出Excel"};

    private final Context context;
    public MenuCallback callback;

    public SearchMenuDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(ITEMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (callback == null) {
                            return;
                        }
                        switch (which) {
                            case 0:
                                callback.dial();
                                break;
                            case 1:
                                callback.sendSms();
                                break;
                            case 2:
                                callback.importContacts();
                                break;
                            default:
                                callback.export();
                                break;
                        }
                    }
                })
                .show();
    }
}
