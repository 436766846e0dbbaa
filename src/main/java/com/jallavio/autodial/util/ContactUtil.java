/*
 * Reads phone rows from the Android contacts provider, ordered by the primary sort key with
 * localized collation, and turns them into ContactModel objects. loadContactNormal builds a
 * display list in which ContactHeader entries introduce each new index character.
 * findContactByPhone and findContcatByPhone2 scan every row and return the first whose number
 * equals the given phone. getStringSortKey supplies the single index character used both for
 * headers and for each model's sort key, and getContactsIcon decodes a contact's photo. Each query
 * method closes its cursor before returning.
 */
package com.jallavio.autodial.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;

import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.utils.LangUtil;
import com.privevia.assemble.utils.LogUtil;
import com.jallavio.autodial.app.MyApp;
import com.jallavio.autodial.ui.model.ContactHeader;
import com.jallavio.autodial.ui.model.ContactModel;
import com.jallavio.autodial.ui.model.ContactWrapperModel;

import java.util.ArrayList;
import java.util.List;

public class ContactUtil {

    /**
     * Rows arrive one per phone number, so a contact with several numbers in consecutive rows
     * keeps only its first number. For rows (5, Ann, 111), (5, Ann, 222), (7, Bob, 333), with
     * getStringSortKey giving A and B, the result is header A, Ann 111, header B, Bob 333.
     */
    public static List<ContactWrapperModel> loadContactNormal(Context context) {
        List<ContactWrapperModel> result = new ArrayList<ContactWrapperModel>();
        SystemClock.uptimeMillis();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        final String[] PHONES_PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Contacts.SORT_KEY_PRIMARY,};

        String sortOrder = ContactsContract.Contacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc";

        ContentResolver resolver = context.getContentResolver();
        Cursor phoneCursor = resolver.query(uri, PHONES_PROJECTION,
                null, null, sortOrder);
        if (phoneCursor != null && phoneCursor.getCount() > 0) {
            phoneCursor.moveToFirst();
            // Set to -1 before any row is read; compared with each row's contactId to drop repeat
            // rows of the same contact.
            int lastCannelId = -1;
            // Holds the title of the last header added; a header is emitted only when a row's key
            // differs from it, which depends on the sort order keeping equal keys together.
            String last_sort_key = "";
            for (int index = 0; index < phoneCursor.getCount(); index++) {
                phoneCursor.moveToPosition(index);

                int contactId = phoneCursor.getInt(0);
                String contactName = phoneCursor.getString(1);
                // A phone row without a number is skipped.
                if (phoneCursor.isNull(2)) {
                    continue;
                }
                String number = phoneCursor.getString(2).trim();
                String sort_key = String.valueOf(getStringSortKey(contactName, '#'));

                ContactModel contactModel = new ContactModel(contactId,
                        contactName, sort_key, number);
                if (!TextUtils.isEmpty(sort_key)
                        && !TextUtils.equals(last_sort_key, sort_key)) {
                    // add a new header
                    ContactHeader headerModel = new ContactHeader();
                    headerModel.setHeaderTitle(sort_key);
                    result.add(headerModel);
                    last_sort_key = sort_key;
                }
                if (contactId != lastCannelId) {
                    result.add(contactModel);
                    lastCannelId = contactId;
                }
            }
        }
        if (phoneCursor != null) {
            phoneCursor.close();
        }
        SystemClock.uptimeMillis();
        return result;
    }

    /**
     * Unlike findContactByPhone, spaces and hyphens are stripped from each stored number before
     * the exact comparison, so a stored "123 456-789" matches a phone of "123456789". The given
     * phone is compared as passed, so it must already be in that compact form. Every scanned row
     * is logged.
     */
    public static ContactModel findContcatByPhone2(String phone) {
        List<ContactWrapperModel> result = new ArrayList<ContactWrapperModel>();
        SystemClock.uptimeMillis();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        final String[] PHONES_PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Contacts.SORT_KEY_PRIMARY,};

        String sortOrder = ContactsContract.Contacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc";

        // Uses the application context, so callers pass no Context.
        ContentResolver resolver = ApplicationGlobal.getAppContext().getContentResolver();
        Cursor phoneCursor = resolver.query(uri, PHONES_PROJECTION,
                null, null, sortOrder);
        if (phoneCursor != null && phoneCursor.getCount() > 0) {
            phoneCursor.moveToFirst();
            for (int index = 0; index < phoneCursor.getCount(); index++) {
                phoneCursor.moveToPosition(index);

                int contactId = phoneCursor.getInt(0);
                String contactName = phoneCursor.getString(1);
                if (phoneCursor.isNull(2)) {
                    continue;
                }
                String number = phoneCursor.getString(2).trim();
                if (!TextUtils.isEmpty(number)) {
                    number = number.replace(" ", "").replace("-", "");
                }
                String sort_key = String.valueOf(getStringSortKey(contactName, '#'));

                ContactModel contactModel = new ContactModel(contactId,
                        contactName, sort_key, number);
                LogUtil.d("find contact model:" + contactModel.toString());
                if (phone.equals(contactModel.getNumber())) {
                    // Closed here because this early return skips the close at the end of the
                    // method.
                    phoneCursor.close();
                    return contactModel;
                }
            }
        }
        if (phoneCursor != null) {
            phoneCursor.close();
        }
        SystemClock.uptimeMillis();
        return null;
    }


    /**
     * The photo stream is looked up by appending the contact id to Contacts.CONTENT_URI and is
     * handed straight to BitmapFactory for decoding.
     */
    public static Bitmap getContactsIcon(Context context, int contactId) {
        return BitmapFactory.decodeStream(//
                Contacts.openContactPhotoInputStream(context.getContentResolver(), //
                        Uri.withAppendedPath(Contacts.CONTENT_URI, contactId + "")));
    }

    /**
     * Compares the given phone with each stored number after trimming only outer whitespace, so
     * spacing and separators inside the number must match exactly. A failed query is caught and
     * printed, leaving the cursor null and the result null; when several rows match, the first in
     * sort order wins.
     */
    public static ContactModel findContactByPhone(String phone) {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        final String[] PHONES_PROJECTION = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Contacts.SORT_KEY_PRIMARY,};

        String sortOrder = ContactsContract.Contacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED asc";

        ContactModel contactModel = null;
        Cursor phoneCursor = null;
        try {
            ContentResolver resolver = MyApp.getContext().getContentResolver();
            phoneCursor = resolver.query(uri, PHONES_PROJECTION,
                    null, null, sortOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (phoneCursor != null && phoneCursor.getCount() > 0) {
            phoneCursor.moveToFirst();
            for (int index = 0; index < phoneCursor.getCount(); index++) {
                phoneCursor.moveToPosition(index);
                int contactId = phoneCursor.getInt(0);
                String contactName = phoneCursor.getString(1);
                if (phoneCursor.isNull(2)) {
                    continue;
                }
                String number = phoneCursor.getString(2).trim();
                String sort_key = String.valueOf(getStringSortKey(contactName, '#'));
                if (phone.equals(number)) {
                    // A model is built only for the matching row, whereas findContcatByPhone2
                    // builds one for every row.
                    contactModel = new ContactModel(contactId, contactName, sort_key, number);
                    break;
                }
            }
        }
        if (phoneCursor != null) {
            phoneCursor.close();
        }
        return contactModel;
    }

    /**
     * Returns defaultCh for an empty or null name, and also when the first letter-or-digit is a
     * digit, so "(9) Ann" yields defaultCh. When a letter is found it is mapped by
     * LangUtil.getFirstLetter, and a space result is turned into '#'.
     */
    public static char getStringSortKey(String variable, char defaultCh) {
        if (TextUtils.isEmpty(variable)) {
            return defaultCh;
        }
        int index = 0;
        char valueCh = variable.charAt(0);
        // skip leading characters that are neither letters nor digits
        while (!Character.isLetterOrDigit(valueCh)) {
            index++;
            // A name made only of symbols runs past its end here; '#' is then passed to
            // getFirstLetter in place of a real character.
            if (index >= variable.length()) {
                valueCh = '#';
                break;
            }
            valueCh = variable.charAt(index);
        }
        if (!Character.isDigit(valueCh)) {
            defaultCh = LangUtil.getFirstLetter(valueCh);
            if (defaultCh == ' ') {
                defaultCh = '#';
            }
        }
        return defaultCh;
    }
}
