/*
 * Reads, adds, finds and deletes device contacts through the Android contacts provider, and wraps
 * each entry in the nested Contact type. The public asynchronous methods share one pattern:
 * PermissionUtil asks for READ_CONTACTS and WRITE_CONTACTS, the provider work runs through
 * ThreadUtil.runAsync, and the outcome goes back through Callback via ThreadUtil.runOnUiThread.
 * Inserted contacts get a name prefix kept with PrefUtil, which defaults to the app name plus "@".
 * Deleting by phone number first looks up a display name and then deletes by that name.
 */
package com.privevia.assemble.contact;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Intents;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.PrefUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 联系人管理器
 */
public class ContactManager {

	/**
	 * 保存的联系人前缀
	 */
	private static final String SP_KEY_PRIFIX = "prifix";

	/**
	 * SP文件名
	 */
	private static final String SP_NAME = "contact";

	/**
	 * The constructor is private, so instances come only from getInst.
	 */
	private ContactManager() {
	}

	private static ContactManager instance;

	/**
	 * Creates the instance lazily on the first call; the null test is repeated inside the class
	 * lock so callers that arrive together wait for the first to finish creating it.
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

	/**
	 * 设置添加联系人的前缀
	 * 
	 * @param pro
	 */
	public void setContactPrefix(String pro) {
		// The value goes to the "contact" preference file; getContactPrefix is read again for
		// every contact inserted, so a change applies to all later inserts.
		PrefUtil.write(SP_NAME, SP_KEY_PRIFIX, pro);
	}

	/**
	 * 获取即将添加联系人的前缀
	 * @return
	 */
	public String getContactPrefix() {
		Context context = ApplicationGlobal.getAppContext();
		// With nothing stored, the default is the app name plus "@": an app named "Demo" gives
		// "Demo@", so an added contact "Tom" is stored as "Demo@Tom".
		String prifix = PrefUtil.read(SP_NAME, SP_KEY_PRIFIX, PackageUtil.getAppName(context) + "@");
		return prifix;
	}
	/**
	 * 异步加载联系人列表
	 *
	 * @param context
	 * @param callback : onSuccess 的返回值就是联系人列表，不会返回null，只是可能会是空列表； onFail 的返回值为异常信息
	 */
	public void loadContacts(final Context context, final Callback<List<Contact>> callback) {

		// The denied branch calls onFail straight from the listener, while the granted branch
		// reports back through the UI thread.
		PermissionUtil.requestPermission(context, new PermissionListener() {

			@Override
			public void onPermissionGranted() {

				ThreadUtil.runAsync(new Runnable() {

					@Override
					public void run() {

						// Runs the synchronous overload on the worker thread; it returns an empty
						// list rather than null on errors, so onSuccess always gets a list.
						final List<ContactManager.Contact> list = loadContacts(context);

						ThreadUtil.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (callback != null) {
									callback.onSuccess(list);
								}
							}
						});
					}
				});
			}

			@Override
			public void onPermissionDenyed() {
				if (callback != null) {
					callback.onFail("\u6743\u9650\u95ee\u9898\uff0c\u65e0\u6cd5\u8bfb\u53d6\u8054\u7cfb\u4eba");
				}
			}
		}, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
	}

	/**
	 * 同步加载联系人列表
	 *
	 * @param context
	 */
	public List<Contact> loadContacts(final Context context) {

		// The list stays empty when the cursor is null or any exception is thrown; exceptions are
		// only printed, so callers cannot tell a failure from having no contacts.
		List<Contact> list = new ArrayList<Contact>();
		try {

			// 获取手机联系人
			Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
			// The columns are read below by position (0, 1, 2), so reordering this projection
			// changes what getInt(0), getString(1) and getString(2) return.
			String[] PHONES_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
					"sort_key"};
			// Rows come back in ascending order of sort_key under the device's localized
			// collation.
			Cursor cursor = context.getContentResolver().query(uri, PHONES_PROJECTION, null, null, "sort_key COLLATE LOCALIZED asc");

			if (cursor == null) {
				return list;
			}
			try {
			if (cursor.getCount() > 0) {

				cursor.moveToFirst();
				// Each phone row becomes its own Contact, so a person with two numbers yields two
				// entries with the same name and one number each.
				for (int i = 0; i < cursor.getCount(); i++) {

					cursor.moveToPosition(i);
					int contactId = cursor.getInt(0);
					String name = cursor.getString(1);
					// A phone row without a number is skipped.
					if (cursor.isNull(2)) {
						continue;
					}
					String number = cursor.getString(2).trim();

					String first = String.valueOf(ContactUtil.getStringSortKey(name, '#'));
					list.add(new ContactManager.Contact(name, number));
				}
			}
			} finally {
				// The finally block closes the cursor even when the loop throws; the exception
				// then reaches the outer catch.
				cursor.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}


	/**
	 * 单项添加(使用统一前缀)
	 *
	 * @param context
	 * @param list     添加联系人列表
	 * @param callback
	 */
	public void addContacts(final Activity context, final List<Contact> list, final Callback callback) {

		PermissionUtil.requestPermission(context, new PermissionListener() {

			@Override
			public void onPermissionGranted() {
				// Contacts are inserted one at a time through insertContact, each with several
				// separate provider calls.
				ThreadUtil.runAsync(new Runnable() {

					@Override
					public void run() {
						try {

							for (Contact contact : list) {
								// The prefix is read again for every contact and put in front of
								// its name.
								String contactName = getContactPrefix() + contact.getName();
								String[] contactPhones = contact.getPhones();
								// Contacts whose phones are null or empty are left out entirely.
								if (contactPhones != null && contactPhones.length > 0) {
									// Earlier contacts stay inserted if a later insert throws; the
									// catch then reports onFail instead of onSuccess.
									insertContact(context, contactName, contactPhones);
								}
							}
							ThreadUtil.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// onSuccess carries a placeholder Object, not any inserted
									// data.
									callback.onSuccess(new Object());
								}
							});
						} catch (final Exception e) {
							ThreadUtil.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									callback.onFail("\u5f02\u5e38\u4fe1\u606f\uff1a" + e.getMessage());
								}
							});
						}
					}
				});
			}

			@Override
			public void onPermissionDenyed() {
				ToastUtil.showCenter("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u6279\u91cf\u6dfb\u52a0");
				callback.onFail("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u6279\u91cf\u6dfb\u52a0");
			}
		}, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
	}

	/**
	 * 批量添加(使用统一前缀)
	 *
	 * @param context
	 * @param list     添加联系人列表
	 * @param callback
	 */
	public void batchAddContacts(final Activity context, final List<Contact> list, final Callback callback) {

		PermissionUtil.requestPermission(context, new PermissionListener() {

			@Override
			public void onPermissionGranted() {
				// All contacts go to the provider in one applyBatch call built by
				// realBatchInsertContacts.
				ThreadUtil.runAsync(new Runnable() {

					@Override
					public void run() {
						try {
							// False means the list was null or empty, or applyBatch threw a
							// RemoteException or OperationApplicationException; any other
							// exception goes to the catch below.
							boolean isSuc = realBatchInsertContacts(context, list);
							if(isSuc){
								ThreadUtil.runOnUiThread(new Runnable() {

									@Override
									public void run() {
										callback.onSuccess(new Object());
									}
								});
							}else{
								ThreadUtil.runOnUiThread(new Runnable() {

									@Override
									public void run() {
										callback.onFail("\u63d2\u5165\u5931\u8d25");
									}
								});
							}
						} catch (final Exception e) {
							ThreadUtil.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									callback.onFail("\u5f02\u5e38\u4fe1\u606f\uff1a" + e.getMessage());
								}
							});
						}
					}
				});
			}

			@Override
			public void onPermissionDenyed() {
				ToastUtil.showCenter("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u6279\u91cf\u6dfb\u52a0");
				callback.onFail("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u6279\u91cf\u6dfb\u52a0");
			}
		}, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
	}

	/**
	 * Builds for each contact one RawContacts insert, one StructuredName row holding the prefixed
	 * display name, and one mobile Phone row per number, then applies them all in a single batch.
	 */
	private static boolean realBatchInsertContacts(Context context, List<Contact> list) {
		if (list == null || list.isEmpty()) {
			return false;
		}

		//批量添加
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		ContentResolver cr = context.getContentResolver();

		for (Contact oneContact : list) {
			// Position of this contact's raw insert in the batch; the name and phone rows
			// back-reference it so the provider fills in the new raw contact id. A first contact
			// with two numbers fills positions 0 to 3, so the second contact's raw insert is at 4.
			int rawContactInsertIndex = operations.size();
			// withYieldAllowed lets the provider yield at each contact's raw insert during a long
			// batch.
			operations.add(ContentProviderOperation
					.newInsert(android.provider.ContactsContract.RawContacts.CONTENT_URI)//如果account_name和account_type为null，表示存储在手机中，否则存储在用户安装的sim或者google帐户中。
					.withValue(android.provider.ContactsContract.RawContacts.ACCOUNT_TYPE,null)
					.withValue(android.provider.ContactsContract.RawContacts.ACCOUNT_NAME,null)
					.withYieldAllowed(true)
					.build());
			operations.add(ContentProviderOperation
					.newInsert(android.provider.ContactsContract.Data.CONTENT_URI
					).withValueBackReference(
							android.provider.ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
							rawContactInsertIndex
					).withValue(android.provider.ContactsContract.Data.MIMETYPE,
						android.provider.ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
					).withValue(
							android.provider.ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
							ContactManager.getInst().getContactPrefix() + oneContact.getName()
					).build());
			// A contact with null phones is still created with its name only, unlike addContacts,
			// which skips it; numbers here are added as given, with no empty check.
			String[] phones = oneContact.getPhones();
			if(phones == null) {
				continue;
			}
			for (String phone : phones) {
				operations.add(ContentProviderOperation
						.newInsert(android.provider.ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(
								android.provider.ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
								rawContactInsertIndex
						)
						.withValue(android.provider.ContactsContract.Data.MIMETYPE,
								android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
						.withValue(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER,phone)
						.withValue(android.provider.ContactsContract.CommonDataKinds.Phone.TYPE,
								android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
						.build());
			}

		}

		try {
			// "com.android.contacts" is the contacts provider authority; the two checked
			// exceptions become a false result.
			cr.applyBatch("com.android.contacts", operations);
			return true;
		} catch (RemoteException | OperationApplicationException e) {
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * 通过intent形式添加联系人
	 * 
	 * @param context
	 * @param name
	 * 
	 * @param phoneNumber
	 */
	public void addContactWithIntent(Context context, String name, String phoneNumber) {
		// Opens the system insert screen with name and number filled in; no permission is
		// requested, no prefix is added and nothing reports back to the caller.
		Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
		intent.setType("vnd.android.cursor.dir/person");
		intent.setType("vnd.android.cursor.dir/contact");
		// Each setType call replaces the previous type, so this last one is the type the intent
		// carries.
		intent.setType("vnd.android.cursor.dir/raw_contact");
		intent.putExtra(Intents.Insert.NAME, name);
		intent.putExtra(Intents.Insert.PHONE, phoneNumber);
		context.startActivity(intent);
	}

	/**
	 * 通过电话号码，判断联系人是否已经存在
	 * 
	 * @param context
	 * 
	 * @param phoneNumbers
	 * 
	 * @return
	 */
	public boolean isExistInContactList(Activity context, String[] phoneNumbers) {
		boolean b = false;
		// True when any of the numbers matches a contact; an empty array returns false.
		for (String number : phoneNumbers) {
			// The short-circuit skips further lookups once one number has matched.
			b = b || isExistInContactList(context, number);
		}
		return b;
	}

	/**
	 * 通过电话号码，判断联系人是否已经存在
	 * 
	 * @param context
	 * @param phoneNumber
	 * @return
	 */
	public boolean isExistInContactList(Activity context, String phoneNumber) {
		// Matches by exact equality on data1, which holds Phone.NUMBER in phone rows, so
		// "13812345678" does not match a stored "138 1234 5678"; any exception returns false.
		boolean init = false;
		try {
			Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
			String[] projection = { "_id" };// 查询 "_id"列
			ContentResolver contentResolver = context.getContentResolver();
			String selection = "data1 =?";// 数据条件 表示 data1 = phoneNumber
			String[] selectionArgs = { phoneNumber };// 查询参数
			Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
			if (cursor.moveToFirst()) {// 游标不为空,说明通过电话号码可以找到对应联系人
				int checkID = cursor.getInt(0);
				if (checkID >= 0) {// 保险起见 在判定是否有 _id列 因为_id是自增长，最小值是1 等于0代表查不到
					init = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return init;
	}



	/**
	 * 插入电话联系人
	 * 
	 * @param context
	 * @param name
	 * @param nums
	 */
	private void insertContact(Activity context, String name, String... nums) {
		// Not batched: a failure after the raw insert can leave a raw contact with a name but no
		// numbers. The name goes into GIVEN_NAME, whereas the batch path writes DISPLAY_NAME.
		ContentValues values = new ContentValues();
		// 首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
		Uri rawContactUri = context.getContentResolver().insert(RawContacts.CONTENT_URI, values);
		// parseId reads the numeric id at the end of the URI that the insert returned.
		long rawContactId = ContentUris.parseId(rawContactUri);
		// The same ContentValues is reused, so it is cleared before each row to keep one row's
		// keys out of the next insert.
		values.clear();

		values.put(Data.RAW_CONTACT_ID, rawContactId);
		// 设置内容类型
		values.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
		// 设置联系人名字
		values.put(StructuredName.GIVEN_NAME, name);

		// 向联系人URI添加联系人名字
		context.getContentResolver().insert(Data.CONTENT_URI, values);
		values.clear();

		// 插入电话号码
		for (String num : nums) {
			// Null or empty numbers are skipped, so no blank phone rows are written.
			if (!TextUtils.isEmpty(num)) {
				values.put(Data.RAW_CONTACT_ID, rawContactId);
				values.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
				// 设置联系人电话号码
				values.put(Phone.NUMBER, num);
				// 设置电话类型
				values.put(Phone.TYPE, Phone.TYPE_MOBILE);
				// 向联系人电话号码URI添加电话号码
				context.getContentResolver().insert(Data.CONTENT_URI, values);
				values.clear();
			}
		}

	}

	/**
	 * 删除列表中指定名称的联系人
	 * 
	 * @param context
	 * @param list
	 * @param callback
	 */
	public void delContactsByName(final Activity context, final List<ContactManager.Contact> list, final Callback callback) {
		PermissionUtil.requestPermission(context, new PermissionListener() {

			@Override
			public void onPermissionGranted() {
				// The empty-list check runs only after permission is granted, and its onFail is
				// called without going through the UI thread.
				if (list == null || list.size() == 0) {
					if (callback != null) {
						callback.onFail("\u8981\u5220\u9664\u7684\u5217\u8868\u4e3a\u7a7a");
					}
					return;
				}
				ThreadUtil.runAsync(new Runnable() {

					@Override
					public void run() {
						for (Contact contact : list) {
							// The boolean from delContactByName is ignored, so onSuccess is
							// reported even if some deletes failed.
							delContactByName(context, contact.getName());
						}
						ThreadUtil.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (callback != null) {
									callback.onSuccess(new Object());
								}
							}
						});
					}
				});
			}

			@Override
			public void onPermissionDenyed() {
				ToastUtil.showCenter("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u5220\u9664\u8054\u7cfb\u4eba");
				if (callback != null) {
					callback.onFail("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u5220\u9664\u8054\u7cfb\u4eba");
				}
			}
		}, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
	}

	/**
	 * 删除指定名称的联系人
	 * 
	 * @param context
	 * @param name
	 * @return
	 */
	private boolean delContactByName(Activity context, String name) {

		// Looks up raw contacts whose display_name equals the name. If any exist, it deletes every
		// raw contact with that name, then the Data rows whose raw contact id equals the first
		// match's id. Returns true when nothing matched and false only on an exception.
		try {
			Uri uri = ContactsContract.RawContacts.CONTENT_URI;
			String[] projection = { "_id" };// 查询 "_id"列
			ContentResolver resover = context.getContentResolver();
			String selection = "display_name =?";
			String[] selectionArgs = { name };
			Cursor cursor = resover.query(uri, projection, selection, selectionArgs, null);
			if (cursor.moveToFirst()) {// 如果有数据，必然删除了id为checkID的一行
				int checkID = cursor.getInt(0);
				resover.delete(uri, "display_name =?", new String[] { name });// 删除联系人表中对应联系人
				resover.delete(Data.CONTENT_URI, ContactsContract.Data.RAW_CONTACT_ID + "=?", new String[] { checkID + "" });// 删除数据表中对应联系人
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 删除指定 多个电话号码的联系人
	 * 
	 * @param context
	 * @param list
	 */
	public void delContactByPhone(final Activity context, final List<ContactManager.Contact> list, final Callback callback) {
		PermissionUtil.requestPermission(context, new PermissionListener() {

			@Override
			public void onPermissionGranted() {
				ThreadUtil.runAsync(new Runnable() {

					@Override
					public void run() {
						// Null contacts and contacts with null phones are skipped; every number of
						// each remaining contact is deleted on its own.
						for (Contact contact : list) {
							if (contact == null || contact.phones == null) {
								continue;
							}
							for (String phone : contact.getPhones()) {
								delContactByPhone(context, phone);
							}
						}
						ThreadUtil.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (callback != null) {
									callback.onSuccess(new Object());
								}
							}
						});
					}
				});
			}

			@Override
			public void onPermissionDenyed() {
				ToastUtil.showCenter("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u5220\u9664\u8054\u7cfb\u4eba");
				if (callback != null) {
					callback.onFail("\u6ca1\u6709\u8d4b\u4e88\u8bfb\u5199\u8054\u7cfb\u4eba\u6743\u9650\u8bf7, \u65e0\u6cd5\u5220\u9664\u8054\u7cfb\u4eba");
				}
			}
		}, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS});
	}

	/**
	 * 删除指定电话号码的联系人
	 * 
	 * @param context
	 * @param phoneNumber
	 * @return
	 */
	public boolean delContactByPhone(Activity context, String phoneNumber) {
		// Searches the Data table by exact data1 and uses only the first matching row; its
		// display_name goes to delContactByName, so every raw contact sharing that name is
		// deleted, not just the one holding this number. Returns true when nothing matched and
		// false only on an exception.
		String contactName = "";
		try {
			Uri uri = ContactsContract.Data.CONTENT_URI;
			String[] projection = { "_id", "display_name" };// 查询 "_id" 和 "display_name" 列
			ContentResolver contentResolver = context.getContentResolver();
			String selection = "data1 =?";// 数据条件 表示 data1 = phoneNumber
			String[] selectionArgs = { phoneNumber };// 查询参数
			Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
			if (cursor.moveToFirst()) {// 游标不为空,说明通过电话号码可以找到对应联系人
				int checkID = cursor.getInt(0);
				contactName = cursor.getString(1);
				LogUtil.d("id:" + checkID + ", name:" + contactName);
				// 因为查到数据了，所以肯定能删除对应联系人
				delContactByName(context, contactName);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;


	}

	/**
	 * 判断一个字符串是不是符合手机号码格式
	 * 
	 * @param str
	 * @return 如果是符合格式的字符串,返回 <b>true </b>,否则为 <b>false </b>
	 */
	public boolean isMobile(String str) {
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// Accepts exactly 11 digits starting with 1: "13812345678" matches, but "+8613812345678"
		// and "138 1234 5678" do not.
		Pattern p = Pattern.compile("^1\\d{10}$", Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * 回调
	 * 
	 */
	public static interface Callback<T> {

		/**
		 * 成功
		 */
		public void onSuccess(T data);

		/**
		 * 失败
		 * 
		 * @param msg
		 */
		public void onFail(String msg);
	}

	/**
	 * 封装的联系人对象
	 */
	public static class Contact implements Serializable{

		String name;

		/**
		 * Null when built with the no-argument constructor; callers such as delContactByPhone test
		 * for null before looping.
		 */
		String[] phones;

		boolean isSelect;

		public Contact(){}

		/**
		 * With varargs, new Contact("Tom") stores an empty array rather than null, while an
		 * explicit (String[]) null stores null.
		 */
		public Contact(String name, String... phones ) {
			this.name = name;
			this.phones = phones;
		}

		public boolean isSelect() {
			return isSelect;
		}

		public void setSelect(boolean select) {
			isSelect = select;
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

		/**
		 * 获取 一个电话号码
		 * 
		 * @return
		 */
		public String getPhoneStr() {
			// Needs phones to be non-null. A single number is returned as is; several are each
			// followed by ";", so {"a", "b"} gives "a;b;", and an empty array gives "".
			if (phones.length == 1) {
				return phones[0];
			}
			StringBuilder builder = new StringBuilder();
			for (String phone : phones) {
				builder.append(phone);
				// 多个号码用;半角分号分割，服务会自己识别多个号码
				builder.append(";");
			}
			return builder.toString();
		}

		/**
		 * Stores the varargs array as given, replacing any earlier numbers.
		 */
		public void setPhone(String... phones) {
			this.phones = phones;
		}

	}
}
