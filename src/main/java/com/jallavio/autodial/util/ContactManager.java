/*
 * Adds people to the device contacts under a stored name prefix, remembers each added name and
 * number in a SerialCacheList of Contact, and can later delete what it remembered. The add and
 * clear entry points first ask PermissionUtil for READ_CONTACTS and WRITE_CONTACTS. On grant,
 * insertContact writes a raw contact, its name row and one phone row per number, and caches each
 * pair, while clearContacts walks that cache and calls delContact for every pair. When a single
 * add is denied, the system insert screen opens instead so the user can save the contact by hand.
 */
package com.jallavio.autodial.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import com.privevia.assemble.cache.serializable.SerialCacheList;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.PrefUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.app.MyApp;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactManager {
    private static ContactManager instance;

    private ContactManager() {

    }

    /**
     * Creates the shared instance on first use; the second null check inside the lock keeps two
     * threads that both saw null from each building one.
     */
    public static ContactManager getInst() {
        if (instance == null) {
            synchronized (ContactManager.class) {
                if (instance == null) {
                    instance = new ContactManager();
                }
            }
        }
        return instance;
    }

    private static final String SP_NAME = "contact";
    /**
     * The key string is stored exactly as spelled here; prefixes already saved can only be read
     * back under this same key.
     */
    private static final String SP_KEY_PRIFIX = "prifix";

    public void setContactPrefix(String contactPrefix) {
        PrefUtil.write(SP_NAME, SP_KEY_PRIFIX, contactPrefix);
    }

    public String getContactPrefix() {
        // Falls back to the app name plus an underscore when no prefix has been saved, so an app
        // named Foo yields "Foo_".
        return PrefUtil.read(SP_NAME, SP_KEY_PRIFIX, PackageUtil.getAppName(MyApp.getContext()) + "_");
    }

    public void addContactWithIntent(Context context, String name, String number) {
        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
        // Each setType call replaces the type set by the one before it, so only the raw_contact
        // directory type is left on the intent.
        intent.setType("vnd.android.cursor.dir/person");
        intent.setType("vnd.android.cursor.dir/contact");
        intent.setType("vnd.android.cursor.dir/raw_contact");

        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        context.startActivity(intent);
    }

    public void addContact(final Activity context, final Contact contact) {
        PermissionUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The prefix is read again on every grant, so a prefix of "Foo_" and a name of
                // "Li" give "Foo_Li"; this prefixed name is also what gets cached and later
                // matched by delContact.
                String name = getContactPrefix() + contact.getName();
                String[] phones = contact.getPhones();
                insertContact(context, name, phones);
            }

            @Override
            public void onPermissionDenyed() {
                ToastUtil.showCenter("没有赋予权限请手动添加联系人");
                String name = getContactPrefix() + contact.getName();
                String[] phones = contact.getPhones();
                Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
                // The system insert screen receives only the first number, or null when the
                // contact has no numbers.
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phones != null && phones.length > 0 ? phones[0] : null);
                context.startActivity(intent);
            }
        }, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});

    }

    /**
     * Uses the same permission flow as addContact, but a denial only shows a toast; nothing is
     * inserted and no screen is opened.
     */
    public void addContacts(final Activity context, final List<Contact> contacts) {
        PermissionUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                for (Contact contact : contacts) {
                    String name = getContactPrefix() + contact.getName();
                    String[] phones = contact.getPhones();
                    insertContact(context, name, phones);
                }
            }

            @Override
            public void onPermissionDenyed() {
                ToastUtil.showCenter("没有赋予读写联系人权限请, 无法批量添加");
            }
        }, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
    }

    /**
     * The empty raw contact is inserted first only to obtain its id, which every later Data row
     * must carry to be attached to it. The name is written as GIVEN_NAME and each number as a
     * separate mobile Phone row.
     */
    private void insertContact(Activity context, String name, String... numbers) {
        ContentValues values = new ContentValues();
        Uri contact = context.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // Reads the new raw contact id from the last path segment of the returned URI.
        long rawcontactid = ContentUris.parseId(contact);
        // values is reused, so it is cleared before each row; otherwise columns from the previous
        // row would be sent with the next insert.
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawcontactid);
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/name");
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
        for (String numberStr : numbers) {
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawcontactid);
            values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/phone_v2");
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, numberStr);
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
            values.clear();
            // One cache entry is added per number, holding the prefixed name and that single
            // number, so a contact with two numbers becomes two entries for clearContacts to walk.
            SerialCacheList.getInst(Contact.class).add(new Contact(name, numberStr));
        }
    }

    /**
     * The pairs to delete come only from the cache filled by insertContact; contacts saved through
     * the system insert screens were never put there.
     */
    public void clearContacts(final Activity context) {
        PermissionUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                List<Contact> contacts = SerialCacheList.getInst(Contact.class).getList();
                for (Contact contact : contacts) {
                    String name = contact.getName();
                    String[] phones = contact.getPhones();
                    for (String phone : phones) {
                        delContact(context, name, phone);
                    }
                }
            }

            @Override
            public void onPermissionDenyed() {
                ToastUtil.showCenter("没有赋予读写联系人权限请, 无法删除联系人");
            }
        }, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
    }

    //通过名字删除联系人
    private void delContact(Activity context, String name, String number) {
        Uri uri = RawContacts.CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        // Looks raw contacts up by display name; only the first matching row is acted on, so each
        // call removes at most one raw contact.
        Cursor cursor = resolver.query(uri, new String[]{"_id"}, "display_name =?", new String[]{name}, null);
        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            //根据id删除data中的相应数据
            resolver.delete(uri, RawContacts._ID + " =?", new String[]{id + ""});
            uri = Data.CONTENT_URI;
            resolver.delete(uri, ContactsContract.Data.RAW_CONTACT_ID + "=?", new String[]{id + ""});
        }
        cursor.close();
    }

    public boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // Matches the whole string: a 1 followed by exactly ten digits, so "12345678901" passes
        // while "+12345678901" and ten-digit strings fail. Null or empty input has already
        // returned false above.
        String regExp = "^1\\d{10}$";
        Pattern p = Pattern.compile(regExp, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    /**
     * Element type of the SerialCacheList cache, hence Serializable; phones is a varargs array and
     * may hold several numbers for one name.
     */
    public static class Contact implements Serializable {
        String name;
        String[] phones;

        public Contact() {
        }

        public Contact(String name, String... phone) {
            this.name = name;
            this.phones = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String[] getPhones() {
            return phones;
        }

        public void setPhone(String... phones) {
            this.phones = phones;
        }
    }


}
