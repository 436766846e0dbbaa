package app.main.core.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.jallavio.autodial.entity.MyContacts;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 读取手机通讯录（姓名 + 号码），号码去掉空格和横线，同一号码只保留一次。需要 READ_CONTACTS 权限。
 */
public class ContactHelper {

    public List<MyContacts> loadContacts(Context context) {
        List<MyContacts> result = new ArrayList<>();
        Set<String> phones = new LinkedHashSet<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc");
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                number = number.replace(" ", "").replace("-", "");
                if (phones.add(number)) {
                    result.add(new MyContacts(number, name));
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
