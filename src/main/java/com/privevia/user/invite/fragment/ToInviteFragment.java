/*
 * Shows the device's phone contacts as a checkable list with an alphabet index bar, and lets the
 * user send each contact an SMS invite. Once the view exists, onViewCreated asks for contacts
 * permission. On grant it reads phone rows sorted by sort key and builds a flat list of letter
 * headers and contact rows. updateContact then splits that list into adapter entries and slide bar
 * letters. ContactAdapter keeps each row's checkbox state in its ContactEntry and builds the SMS
 * body from buildInviteMessage, which needs a logged-in user and downloadUrl.
 */
package com.privevia.user.invite.fragment;

import lib.extra.app.util.StringUtil;
import lib.kit.common.CommonUtil;
import lib.kit.common.permission.PermissionCallback;
import lib.kit.common.util.AppUtil;
import lib.kit.common.util.LetterUtil;
import lib.kit.common.model.contact.ContactData;
import lib.kit.common.model.contact.LetterHeader;
import lib.kit.common.model.contact.ListItem;
import lib.kit.user.UserSession;
import lib.kit.user.invite.fragment.InviteClickListener;
import lib.kit.user.invite.fragment.SelectAllListener;
import lib.kit.user.invite.fragment.SlideFlipListener;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.views.contact.SlideBarIconFontView;
import com.privevia.user.api.domain.UserDO;
import com.jallavio.autodial.R;

import java.util.ArrayList;

public class ToInviteFragment extends Fragment {

	public static final int DEFAULT_FLAG = 0;
	public View rootView;
	public RecyclerView contactList;
	public ContactAdapter adapter;
	public TextView letterHint;
	public SlideBarIconFontView slideBar;
	public Button inviteButton;
	public CheckBox selectAllBox;

	/**
	 * The inflated view is cached in rootView, so a later call returns the same tree without
	 * looking up views or attaching listeners again.
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_to_invite, container, false);
			contactList = rootView.findViewById(R.id.recyclerView_contact);
			contactList.setLayoutManager(new LinearLayoutManager(getContext()));
			adapter = new ContactAdapter(getContext());
			contactList.setAdapter(adapter);

			letterHint = rootView.findViewById(R.id.tv_contact_letter_hint);
			slideBar = (SlideBarIconFontView) rootView.findViewById(R.id.slide_bar);

			slideBar.setFlipListener(new SlideFlipListener(this));

			inviteButton = rootView.findViewById(R.id.btn_toinvite);
			inviteButton.setOnClickListener(new InviteClickListener(this));

			selectAllBox = rootView.findViewById(R.id.cb_selectall);
			selectAllBox.setOnCheckedChangeListener(new SelectAllListener(this));
		}
		return rootView;
	}

	/**
	 * Adds a checked flag to contact data. The row checkbox writes it and each rebind reads it, so
	 * a selection survives row recycling.
	 */
	public class ContactEntry extends ContactData {
		public boolean checked;
	}

	/**
	 * Appended as it stands to the invite text; nothing in this class assigns it.
	 */
	public String downloadUrl;

	/**
	 * Example: items [header A, Alice, Amy, header B, Bob] give the adapter three fresh entries,
	 * all unchecked, and give the slide bar the letters A and B, in list order.
	 */
	private void updateContact(ArrayList<ListItem> items) {
		ArrayList<ContactEntry> entries = new ArrayList<>();
		for (ListItem item : items) {
			// type 2: contact row
			if (item.getType() == ListItem.TYPE_CONTACT) {
				ContactEntry entry = new ContactEntry();
				entry.id = ((ContactData) item).id;
				entry.name = ((ContactData) item).name;
				entry.letter = ((ContactData) item).letter;
				entry.phone = ((ContactData) item).phone;
				entries.add(entry);
			}
		}
		// Fresh entries replace the adapter data, so any earlier checked state is dropped.
		adapter.setDataList(entries);
		// 更新右侧字母表
		ArrayList<SlideBarIconFontView.IndexEntry> indexEntryList = new ArrayList<>();
		for (ListItem item : items) {
			// type 1: letter header
			if (item.getType() == ListItem.TYPE_HEADER) {
				SlideBarIconFontView.IndexEntry indexEntry = new SlideBarIconFontView.IndexEntry();
				indexEntry.letter = ((LetterHeader) item).letter;
				indexEntry.textSize = CommonUtil.textSize(14);
				indexEntryList.add(indexEntry);
			}
		}
		slideBar.setIndexs(indexEntryList);
	}

	/**
	 * Joins the app name, downloadUrl and the logged-in user's invite code into one message; it is
	 * rebuilt on every invite tap.
	 */
	public String buildInviteMessage() {
		UserDO currentInviter = UserSession.getLoginUser();
		String inviteCode = currentInviter.getInviteCode();
		return StringUtil.builder("欢迎下载【").append(AppUtil.appName(getContext())).append("】（也可在应用商店搜索），下载地址： ")
				.append(downloadUrl).append(" ,安装之后记得填写我的邀请码 ").append(inviteCode).append(" 即可获得100元话费")
				.toString();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 获取联系人
		CommonUtil.requestPermissions(getContext(), new PermissionCallback() {
			@Override
			public void onDenied() {
				AppUtil.showToast("请打开通讯录权限");
			}

			@Override
			public void onGranted() {
				Context context = ToInviteFragment.this.getContext();
				ArrayList<ListItem> items = new ArrayList<>();
				Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
				// Columns are read by position: 0 is the contact id, 1 the display name and 2 the
				// phone number. sort_key is used only for ordering.
				String[] projection = {"contact_id", "display_name", "data1", "sort_key"};
				Cursor cursor = context.getContentResolver()
						.query(uri, projection, null, null, "sort_key COLLATE LOCALIZED asc");
				if (cursor != null && cursor.getCount() > 0) {
					// Only consecutive rows with the same contact id collapse into one entry,
					// which keeps the first number. A contact with three numbers on adjacent rows
					// shows once.
					int lastContactId = -1;
					cursor.moveToFirst();
					String lastLetter = "";
					for (int position = 0; position < cursor.getCount(); position++) {
						cursor.moveToPosition(position);
						int contactId = cursor.getInt(0);
						String name = cursor.getString(1);
						// A phone row without a number is skipped.
						if (cursor.isNull(2)) {
							continue;
						}
						String phone = cursor.getString(2).trim();
						char letter = '#';
						if (!TextUtils.isEmpty(name)) {
							// first letter or digit of the name, '#' if there is none
							char first = name.charAt(0);
							int index = 0;
							while (!Character.isLetterOrDigit(first)) {
								index++;
								if (index >= name.length()) {
									first = '#';
									break;
								}
								first = name.charAt(index);
							}
							// A digit initial keeps the '#' letter, so "7Eleven" goes under '#'.
							if (!Character.isDigit(first)) {
								char initial = LetterUtil.toInitial(first);
								// A space from toInitial means no initial was found, so '#' stays.
								if (initial != ' ') {
									letter = initial;
								}
							}
						}
						String letterText = String.valueOf(letter);
						ContactData contact = new ContactData(contactId, name, letterText, phone);
						// A header is inserted whenever the letter changes from the previous phone
						// row, so it comes before the first contact of its group.
						if (!TextUtils.isEmpty(letterText) && !TextUtils.equals(lastLetter, letterText)) {
							LetterHeader header = new LetterHeader();
							header.letter = letterText;
							items.add(header);
							lastLetter = letterText;
						}
						if (contactId != lastContactId) {
							items.add(contact);
							lastContactId = contactId;
						}
					}
				}
				if (cursor != null) {
					cursor.close();
				}
				// Runs even when no rows were read, which clears both the list and the index bar.
				updateContact(items);
			}
		}, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
	}


	public class ContactAdapter extends ListBaseAdapter<ContactEntry> {

		@Override
		public int getLayoutId() {
			return R.layout.layout_toinvite_user;
		}

		@Override
		public void onBindItemHolder(SuperViewHolder superViewHolder, int position) {
			// Views are recycled, so every listener is reattached for this position's entry.
			final ContactEntry entry = dataList.get(position);
			ImageButton inviteButton = superViewHolder.getView(R.id.btn_toinvite);
			inviteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The number is sent as read from the contact row, trimmed only of outer
					// whitespace.
					AppUtil.sendSms(ToInviteFragment.this.getContext(), entry.phone, buildInviteMessage());
				}
			});
			View container = superViewHolder.getView(R.id.rl_contact);
			TextView nameTv = superViewHolder.getView(R.id.tv_name);
			nameTv.setText(entry.name);
			TextView phoneTv = superViewHolder.getView(R.id.tv_phone);
			phoneTv.setText(entry.phone);

			final CheckBox selectBox = superViewHolder.getView(R.id.cb_select);
			// The listener is replaced before setChecked. Otherwise setChecked on a recycled row
			// would fire the old listener and overwrite the checked flag of the entry that row
			// showed before.
			selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					entry.checked = isChecked;
				}
			});
			selectBox.setChecked(entry.checked);

			container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping anywhere on the row toggles the checkbox through its click path,
					// which fires the listener above.
					selectBox.performClick();
				}
			});
		}


		public ContactAdapter(Context context) {
			super(context);
		}

	}
}
