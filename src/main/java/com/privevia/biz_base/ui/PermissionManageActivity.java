/*
 * Shows a list of app permissions, each marked as granted or not, and lets the user request the
 * missing ones. Calling start with a list shows that list; calling it without one, or with null,
 * builds a full built-in list. The list is passed through a static field that onDestroy clears.
 * onCreate sets up the views and then fills the adapter from initData. Tapping the status label of
 * an ungranted row calls applyPermission, which either requests runtime permissions through
 * PermissionUtil and updates the row in its callback, or opens a system settings page.
 */
package com.privevia.biz_base.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.biz_base.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionManageActivity extends AppCompatActivity
{
	/**
	 * Holds this activity so the adapter and anonymous listeners can use it as a Context; it is
	 * set in onCreate before initView runs.
	 */
	private PermissionManageActivity mContext;
	private RecyclerView recyclerView;
	private ListAdapter mListAdapter;

	/**
	 * Leaves the static list untouched, so initData builds the full list only if that field is
	 * null when the screen opens.
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, PermissionManageActivity.class));
	}
	/**
	 * @param listPermissionEntity null则显示全部
	 */
	public static void start(Context context, List<PermissionEntity> listPermissionEntity) {
		Intent starter = new Intent(context, PermissionManageActivity.class);
		// The list is passed through the static field, not the Intent, and the next instance to
		// run initData reads it. Passing null makes that instance build the full list.
		PermissionManageActivity.listPermissionEntity = listPermissionEntity;
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView calls findViewById, and initView must create
		// mListAdapter before initData fills it.
		setContentView(R.layout.activity_manage_permission);
		StatusBarUtil.setTranslucentStatus(this);
		mContext = this;
		initView();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the shared field here means a later start(Context) call shows the full list,
		// not the last list that was passed in.
		if(listPermissionEntity != null){
			listPermissionEntity = null;
		}
	}

	private void initView()
	{
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		recyclerView = findViewById(R.id.recyclerView);

		// The adapter is an inner class, so it keeps this activity both as its context and as the
		// outer instance whose methods it calls.
		mListAdapter = new ListAdapter(mContext);
		recyclerView.setAdapter(mListAdapter);
	}

	/**
	 * 显示列表
	 *
	 * listPermissionEntity == null ? 显示全部 : 显示指定权限列表
	 *
	 * listPermissionEntity由静态变量传递
	 */
	private static List<PermissionEntity> listPermissionEntity;
	/**
	 * A list passed in by the caller is shown as is, and its isGranted flags are not checked
	 * again. Otherwise this builds the full list in a fixed display order and reads each status
	 * once. Statuses are not refreshed when the user comes back from a settings page.
	 */
	@SuppressLint("MissingPermission")
	private void initData()
	{

		if(listPermissionEntity != null){
			mListAdapter.setDataList(listPermissionEntity);
			return;
		}
		List<PermissionEntity> listPermission = new ArrayList<>();
		// The short-circuit counts the storage entry as granted below API 30 without calling
		// isExternalStorageManager, which only exists from API 30. On API 29 the value is true; on
		// API 30 it is whatever that call returns.
		listPermission.add(new PermissionEntity(PermissionType.MANAGE_EXTERNAL_STORAGE, Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager(),
				"文件管理权限",
				"申请目的：同步本地录音到服务端，如需使用网页端查看录音，请打开此权限。\n\n打开方式：跳转后找到本软件的图标或者名字，打开对应的权限即可"));
		// AUTO_RECORD_DIAL and ACCESSIBILTY always start as not granted because no check is made.
		// applyPermission only opens settings for them, so their rows keep the request button.
		listPermission.add(new PermissionEntity(PermissionType.AUTO_RECORD_DIAL, false,
				"通话自动录音权限",
				"申请目的：生成通话录音，以用来随时查看跟客户的沟通录音记录。\n\n打开方式：跳转到手机设置页面，并在设置的上方搜索栏中输入通话自动录音等关键词，找打自动通话录音按钮，打开即可。"));
		listPermission.add(new PermissionEntity(PermissionType.LOCATION,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION),
				"位置权限",
				"申请目的：在商家数据搜索界面自动定位等场景。"));
		// Both contacts permissions are passed in one check, and the single result covers the
		// whole row.
		listPermission.add(new PermissionEntity(PermissionType.CONTACTS,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
				"通讯录读写权限",
				"申请目的：保存客户联系方式到手机通讯录等场景。"));
		listPermission.add(new PermissionEntity(PermissionType.CALL_LOG,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.READ_CALL_LOG),
				"通话记录权限",
				"申请目的：用于读取通话记录、保存客户通话记录到服务端等场景。"));
		listPermission.add(new PermissionEntity(PermissionType.CALL_PHONE,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.CALL_PHONE),
				"拨打电话权限",
				"申请目的：用于拨打电话，方便用户复盘电销记录等场景。"));
		listPermission.add(new PermissionEntity(PermissionType.EXTERNAL_STORAGE,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
				"存储权限",
				"申请目的：用于存储用户缓存、设置头像、保存通话记录等场景。"));
		listPermission.add(new PermissionEntity(PermissionType.MEDIA_IMAGES,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.READ_MEDIA_IMAGES),
				"读取相册权限",
				"申请目的：用于选择照片设置头像和拍照导入等场景。"));
		listPermission.add(new PermissionEntity(PermissionType.MEDIA_VIDEO,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.READ_MEDIA_VIDEO),
				"读取视频权限",
				"申请目的：用于选择视频等场景。"));
		listPermission.add(new PermissionEntity(PermissionType.MEDIA_AUDIO,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.READ_MEDIA_AUDIO),
				"读取音频权限",
				"申请目的：用于选择音频等场景。"));
		listPermission.add(new PermissionEntity(PermissionType.PHONE_STATE,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.READ_PHONE_STATE),
				"设备状态",
				"申请目的：用于自动切换SIM卡、读取通话记录等场景。"));
		// Overlay status comes from SettingUtil rather than a manifest permission check.
		listPermission.add(new PermissionEntity(PermissionType.SYSTEM_OVERLAY_WINDOW,
				SettingUtil.canDrawOverLays(this),
				"悬浮窗权限",
				"申请目的：用户在通话界面显示客户信息"));
		listPermission.add(new PermissionEntity(PermissionType.CAMERA,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.CAMERA),
				"拍照权限",
				"申请目的：拍照上传头像和拍照导入等场景"));
		listPermission.add(new PermissionEntity(PermissionType.RECORD_AUDIO,
				PermissionUtil.isPermissionGranted(mContext, Manifest.permission.RECORD_AUDIO),
				"录音权限",
				"申请目的：用户话术录音等场景"));
		listPermission.add(new PermissionEntity(PermissionType.ACCESSIBILTY,
				false,
				"无障碍权限",
				"申请目的：用于电话回拨功能中自动挂断电话的场景。\n\n打开方式：跳转后找到【已安装服务】找到本软件的图标，打开对应的权限即可"));
		mListAdapter.setDataList(listPermission);
	}


	/**
	 * One row in the list. type holds one of the PermissionType values and is matched with equals
	 * in applyPermission. isGranted is mutable because the request callbacks change it in place.
	 */
	public static class PermissionEntity{
		public String type; // 类型
		public boolean isGranted; // 权限是否已赋予
		public String name; // 权限名
		public String desc; // 权限说明

		public PermissionEntity(String type, boolean isGranted, String name, String desc) {
			this.type = type;
			this.isGranted = isGranted;
			this.name = name;
			this.desc = desc;
		}

	}

	/**
	 * String keys for the rows. Each value is the same as its constant's name, and ACCESSIBILTY is
	 * used exactly as spelled in both places.
	 */
	public interface PermissionType{
		String AUTO_RECORD_DIAL = "AUTO_RECORD_DIAL";
		String LOCATION = "LOCATION";
		String CONTACTS = "CONTACTS";
		String CALL_LOG = "CALL_LOG";
		String CALL_PHONE = "CALL_PHONE";
		String EXTERNAL_STORAGE = "EXTERNAL_STORAGE";
		String PHONE_STATE = "PHONE_STATE";
		String SYSTEM_OVERLAY_WINDOW = "SYSTEM_OVERLAY_WINDOW";
		String CAMERA = "CAMERA";
		String RECORD_AUDIO = "RECORD_AUDIO";
		String ACCESSIBILTY = "ACCESSIBILTY";
		String MANAGE_EXTERNAL_STORAGE = "MANAGE_EXTERNAL_STORAGE";
		String MEDIA_IMAGES = "MEDIA_IMAGES";
		String MEDIA_VIDEO = "MEDIA_VIDEO";
		String MEDIA_AUDIO = "MEDIA_AUDIO";
	}

	/**
	 * Non-static, so it can reach mContext and checkStorageManagerPermission in the activity that
	 * encloses it.
	 */
	public class ListAdapter extends ListBaseAdapter<PermissionEntity>
	{
		public ListAdapter(Context context) {
			super(context);
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_permission;
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, int position) {
			PermissionEntity item = getDataList().get(position);
			TextView tvPermissionName = holder.getView(R.id.tv_permission_name);
			TextView tvPermissionDesc = holder.getView(R.id.tv_permission_desc);
			TextView tvPermissionStatus = holder.getView(R.id.tv_permission_status);
			tvPermissionName.setText(item.name);
			tvPermissionDesc.setText(item.desc);
			// Both branches set the click listener because view holders are reused. Clearing it
			// for granted rows stops a reused view from keeping an earlier row's request action.
			if(item.isGranted){
				tvPermissionStatus.setText("已赋权");
				tvPermissionStatus.setTextColor(Color.parseColor("#a3a3a3"));
				tvPermissionStatus.setOnClickListener(null);
			}else{
				tvPermissionStatus.setText("申请权限");
				tvPermissionStatus.setTextColor(Color.parseColor("#007AFF"));
				// The listener captures this row's item, so a tap acts on the entity the row was
				// bound to.
				tvPermissionStatus.setOnClickListener(new View.OnClickListener() {
					@RequiresApi(api = Build.VERSION_CODES.R)
					@Override
					public void onClick(View v) {
						applyPermission(item);
					}
				});
			}
		}

		@SuppressLint("MissingPermission")
		@RequiresApi(api = Build.VERSION_CODES.R)
		private void applyPermission(PermissionEntity item){
			// Chooses the action with a chain of equals checks on item.type; a type that matches
			// no branch does nothing.
			if(PermissionType.AUTO_RECORD_DIAL.equals(item.type)){
				// 通话自动录音
				SettingUtil.goSettings(mContext);
			}else if(PermissionType.MANAGE_EXTERNAL_STORAGE.equals(item.type)){
				// 文件存储
				checkStorageManagerPermission();
				// Read again right after checkStorageManagerPermission returns, while its dialog
				// may still be showing. The row reflects the state at the moment of the tap, not
				// after the user leaves settings.
				item.isGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
				// notifyDataSetChanged rebinds every row, so the status label and click listener
				// follow the new isGranted value.
				notifyDataSetChanged();
			}else if(PermissionType.CONTACTS.equals(item.type)){
				// 通讯录
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					// Every runtime-permission branch below uses this same callback pair. A grant
					// sets the row to granted and a denial sets it back to not granted, then the
					// whole list is rebound.
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
			}else if(PermissionType.CALL_LOG.equals(item.type)){
				// 通话记录
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.READ_CALL_LOG);
			}else if(PermissionType.CALL_PHONE.equals(item.type)){
				// 拨打电话
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.CALL_PHONE);
			}else if(PermissionType.EXTERNAL_STORAGE.equals(item.type)){
				// 存储
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}else if(PermissionType.MEDIA_AUDIO.equals(item.type)){
				// MEDIA_AUDIO
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.READ_MEDIA_AUDIO);
			}else if(PermissionType.MEDIA_VIDEO.equals(item.type)){
				// MEDIA_VIDEO
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.READ_MEDIA_VIDEO);
			}else if(PermissionType.MEDIA_IMAGES.equals(item.type)){
				// MEDIA_IMAGES
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.READ_MEDIA_IMAGES);
			}else if(PermissionType.RECORD_AUDIO.equals(item.type)){
				// 录音
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.RECORD_AUDIO);
			}else if(PermissionType.CAMERA.equals(item.type)){
				// 访问相机
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.CAMERA);
			}else if(PermissionType.PHONE_STATE.equals(item.type)){
				// 设备状态
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.READ_PHONE_STATE);
			}else if(PermissionType.SYSTEM_OVERLAY_WINDOW.equals(item.type)){
				// 悬浮窗
				SettingUtil.goSettingsOfOverlayPermission(mContext);
			}else if(PermissionType.ACCESSIBILTY.equals(item.type)){
				// 无障碍
				SettingUtil.goSettingsOfAccessibility(mContext);
			}else if(PermissionType.LOCATION.equals(item.type)){
				// 位置
				PermissionUtil.requestPermission(mContext, new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						item.isGranted = true;
						notifyDataSetChanged();
					}

					@Override
					public void onPermissionDenyed() {
						item.isGranted = false;
						notifyDataSetChanged();
					}
				}, Manifest.permission.ACCESS_FINE_LOCATION);
			}
		}
	}


	/**
	 * The runtime SDK check runs despite the annotation, so a device below API 30 gets only the
	 * toast. On API 30 and above without all-files access, a dialog offers to open the matching
	 * system settings page.
	 */
	@RequiresApi(api = Build.VERSION_CODES.R)
	private void checkStorageManagerPermission(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
			new CustomDialog(this).setTitle("权限提醒")
					.setMessage("本程序需要您同意允许访问所有文件权限，才能检测录音文件（Android 11 手机）")
					.setPositiveButton("打开权限", new DialogInterface.OnClickListener() {
						@RequiresApi(api = Build.VERSION_CODES.R)
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The dialog is dismissed before the settings page opens; the row only
							// updates its status when it is tapped again.
							dialog.dismiss();
							// Opens the system page for the all-files access permission; no result
							// is awaited.
							Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
							startActivity(intent);
						}
					}).show();
		}else{
			// Shown when access is already held or the device is below API 30.
			ToastUtil.showCenterShort("已获得访问所有文件权限");
		}
	}


}
