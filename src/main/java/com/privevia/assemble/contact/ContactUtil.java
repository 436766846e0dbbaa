/*
 * Reads, searches and deletes device contacts through the ContactsContract phone-number table via
 * the content resolver. Both loaders query number rows ordered by the localized sort key and skip
 * rows with no number. They then take a section letter from each display name with
 * getStringSortKey. Each builds a flat list where a ContactHeader is inserted whenever the letter
 * differs from the previous row, followed by the contact. Consecutive rows with the same contact
 * id collapse into one entry holding the first number seen, and findContactByPhone scans the same
 * ordered rows for an exact number match.
 */
package com.privevia.assemble.contact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.utils.LangUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：通讯录工具类，提供获取、删除、查找通讯录联系人的方法
 */

public class ContactUtil {

    /**
     * 加载联系人资料
     */
    public static List<ContactWrapperModel> loadContactNormal(Context context) {
        List<ContactWrapperModel> contactWrapperModels = new ArrayList<>();
        //调试计时，结果未使用
        SystemClock.uptimeMillis();

        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                //SORT_KEY_PRIMARY字段用来排序，此字段的数据源是DISPLAY_NAME的转换数据
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        };
        ContentResolver cr = context.getContentResolver();
        //对该字段数据源的数据进行排序
        String sortOrder = projection[3] + " COLLATE LOCALIZED asc";
        Cursor phonesCursor = cr.query(uri, projection, null, null, sortOrder);

        // A null cursor or a cursor with zero rows yields an empty list.
        if (phonesCursor != null && phonesCursor.getCount() > 0) {
            // -1 means no previous row yet. beforeName holds the last header letter and starts
            // empty, so the first kept row always opens a header.
            int beforeContactId = -1;
            String beforeName = "";
            for (phonesCursor.moveToFirst(); !phonesCursor.isAfterLast(); phonesCursor.moveToNext()) {
                int contactId = phonesCursor.getInt(0);
                String name = phonesCursor.getString(1);
                //去掉电话号码首尾的空白
                if (phonesCursor.isNull(2)) {
                    continue;
                }
                String number = phonesCursor.getString(2).trim();
                // The '#' default covers names that are empty or that start with a digit.
                char firstLetter = getStringSortKey(name, '#');
                //转换成字符串
                String firstLetterUpper = String.valueOf(firstLetter);
                ContactModel contactModel = new ContactModel(contactId, name, firstLetterUpper, number);

                // String.valueOf of a char is never empty, so this test reduces to whether the
                // letter differs from the last header. For example, names Anna, Ben and Bo give
                // headers A and B, with Bo placed under B.
                if (!TextUtils.isEmpty(firstLetterUpper) && !TextUtils.equals(beforeName, firstLetterUpper)) {//如果当前数据名字第一个字母与之前的名字第一个字母相同，则不创建新的Header
                    ContactHeader contactHeader = new ContactHeader();
                    contactHeader.setHeaderTitle(firstLetterUpper);
                    contactWrapperModels.add(contactHeader);
                    beforeName = firstLetterUpper;
                }

                if (contactId != beforeContactId) {//一个联系人可能有多个联系电话，若与上一条是同一联系人则不重复添加
                    contactWrapperModels.add(contactModel);
                    beforeContactId = contactId;
                }
            }
        }
        if (phonesCursor != null) {
            phonesCursor.close();
        }
        SystemClock.uptimeMillis();
        return contactWrapperModels;
    }

    /**
     * Builds the list the same way as loadContactNormal, limited to rows whose display name
     * contains keyword.
     */
    public static List<ContactWrapperModel> loadContactByKeyword(Context context, String keyword) {
        List<ContactWrapperModel> contactWrapperModels = new ArrayList<>();
        //调试计时，结果未使用
        SystemClock.uptimeMillis();

        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                //SORT_KEY_PRIMARY字段用来排序，此字段的数据源是DISPLAY_NAME的转换数据
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        };
        ContentResolver cr = context.getContentResolver();
        //对该字段数据源的数据进行排序
        String sortOrder = projection[3] + " COLLATE LOCALIZED asc";
        // The keyword is bound as an argument rather than joined into the SQL. Wrapping it in %
        // makes a substring match, and any % or _ inside it also act as LIKE wildcards.
        String selection = projection[1] + " like ?";
        String[] selectionArgs = new String[]{"%" + keyword + "%"};
        Cursor phonesCursor = cr.query(uri, projection, selection, selectionArgs, sortOrder);

        if (phonesCursor != null && phonesCursor.getCount() > 0) {
            int beforeContactId = -1;
            String beforeName = "";
            for (phonesCursor.moveToFirst(); !phonesCursor.isAfterLast(); phonesCursor.moveToNext()) {
                int contactId = phonesCursor.getInt(0);
                String name = phonesCursor.getString(1);
                if (phonesCursor.isNull(2)) {
                    continue;
                }
                String number = phonesCursor.getString(2).trim();
                char firstLetter = getStringSortKey(name, '#');
                String firstLetterUpper = String.valueOf(firstLetter);
                ContactModel contactModel = new ContactModel(contactId, name, firstLetterUpper, number);

                if (!TextUtils.isEmpty(firstLetterUpper) && !TextUtils.equals(beforeName, firstLetterUpper)) {//如果当前数据名字第一个字母与之前的名字第一个字母相同，则不创建新的Header
                    ContactHeader contactHeader = new ContactHeader();
                    contactHeader.setHeaderTitle(firstLetterUpper);
                    contactWrapperModels.add(contactHeader);
                    beforeName = firstLetterUpper;
                }

                if (contactId != beforeContactId) {//一个联系人可能有多个联系电话，若与上一条是同一联系人则不重复添加
                    contactWrapperModels.add(contactModel);
                    beforeContactId = contactId;
                }
            }
        }
        if (phonesCursor != null) {
            phonesCursor.close();
        }
        SystemClock.uptimeMillis();
        return contactWrapperModels;
    }

    /**
     * 获取联系人名字的首字母，数字或无法识别时返回默认值或'#'
     */
    public static char getStringSortKey(String sortKeyString, char defaultKey) {
        char key;
        // Null or empty names return defaultKey before any character is read.
        if (TextUtils.isEmpty(sortKeyString)) {
            return defaultKey;
        }
        //得到首个字符
        key = sortKeyString.charAt(0);
        // Walks forward to the first letter or digit. For example, (Tom yields T, while !! runs
        // off the end and yields '#'.
        for (int i = 0; i < sortKeyString.length(); i++) {
            //如果首个字符是字母或数字则不插入#,否则取下一个字符，如果下一个也不是则继续
            if (Character.isLetterOrDigit(key)){
                break;
            }
            if (i + 1 >= sortKeyString.length()) {
                key = '#';
                break;
            }
            key = sortKeyString.charAt(i + 1);
        }

        //是否是数字
        if (Character.isDigit(key)) {
            // A name led by a digit, such as 8Ball, gets defaultKey rather than its digit.
            return defaultKey;
        }

        // LangUtil maps the character to a section letter. A space returned from it is treated as
        // unrecognised and becomes '#'.
        char firstLetter = LangUtil.getFirstLetter(key);
        if (firstLetter == ' '){
            return '#';
        }
        return firstLetter;
    }

    /**
     * 根据联系人id删除联系人
     *
     * @param context   上下文
     * @param contactId 联系人id
     * @return 是否删除成功
     */
    public static boolean deleteByContactId(Context context, int contactId) {
        // Deletes every Data row for the contact id, covering all its numbers and other fields.
        // True means only that the call did not throw, since the count of deleted rows is ignored.
        try {
            Uri uri = ContactsContract.Data.CONTENT_URI;
            ContentResolver cr = context.getContentResolver();
            cr.delete(uri, ContactsContract.Data.CONTACT_ID
                    + " =?", new String[]{String.valueOf(contactId)});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据手机号获取联系人
     *
     * @param mobile 手机号
     * @return 联系人
     */
    public static ContactModel findContactByPhone(String mobile) {
        // Uses the application context, so it can be called without an Activity. A failed query is
        // logged and treated like no rows, giving null.
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                //SORT_KEY_PRIMARY字段用来排序，此字段的数据源是DISPLAY_NAME的转换数据
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
        };
        //对该字段数据源的数据进行排序
        String sortOrder = projection[3] + " COLLATE LOCALIZED asc";
        Cursor phonesCursor;
        try {
            ContentResolver cr = ApplicationGlobal.getAppContext().getContentResolver();
            phonesCursor = cr.query(uri, projection, null, null, sortOrder);
        } catch (Exception e) {
            e.printStackTrace();
            phonesCursor = null;
        }

        ContactModel contactModel = null;

        if (phonesCursor != null && phonesCursor.getCount() > 0) {
            for (phonesCursor.moveToFirst(); !phonesCursor.isAfterLast(); phonesCursor.moveToNext()) {
                int contactId = phonesCursor.getInt(0);
                String name = phonesCursor.getString(1);
                if (phonesCursor.isNull(2)) {
                    continue;
                }
                String number = phonesCursor.getString(2).trim();
                char firstLetter = getStringSortKey(name, '#');

                // Exact string match against the trimmed stored number, so a number stored with
                // inner spaces does not match one without them. The first match in sort order
                // wins. mobile must not be null.
                if (mobile.equals(number)) {
                    String firstLetterUpper = String.valueOf(firstLetter);
                    contactModel = new ContactModel(contactId, name, firstLetterUpper, number);

                    break;
                }
            }
        }
        if (phonesCursor != null) {
            phonesCursor.close();
        }
        return contactModel;
    }
}
