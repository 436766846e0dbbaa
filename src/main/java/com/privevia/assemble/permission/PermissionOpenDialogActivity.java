/*
 * Shows a centered, dialog-style activity listing permissions, each row with a button that leads
 * the user to grant it. The list and title live in static fields filled by start or
 * setListPermissions before launch, so they outlive any single instance. Each entry's granted flag
 * is stored in preferences under its type name; onResume re-reads the states it can query from the
 * system, and the other types depend on the user's answer in a confirm prompt. A checkbox can turn
 * off all future launches through a preference.
 */
package com.privevia.assemble.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.R;
import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.permission.util.SettingUtilOfStartAutoBoot;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PrefUtil;
import com.privevia.assemble.views.dialog.CustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionOpenDialogActivity extends Activity {


    private TextView tv_title;
    private View iv_close;
    private RecyclerView recyclerview_permission;
    private PermissionOpenAdapter mPermissionOpenAdapter;
    private CheckBox checkbox_opened;


    /**
     * Static so that start can hand the title to the activity it launches; initView reads it once.
     */
    private static String mTitle = "";

    /**
     * Shared by start, setListPermissions, the adapter and isAllPermissionGanted; a later call to
     * start or setListPermissions replaces it for every reader.
     */
    private static List<PermissionEntity> listPermissions = new ArrayList<>();

    /**
     * True from onCreate until onDestroy of the activity.
     */
    public static boolean isShowing = false;
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_PERMISSION_ENTITY = "extra_permission_entity";
    private static final String EXTRA_PERMISSION_TYPE = "extra_permission_type";


    /**
     * Replaces the shared list without launching; a null argument is stored as is, unlike in
     * start.
     */
    public static void setListPermissions(List<PermissionEntity> listPermissions) {
        PermissionOpenDialogActivity.listPermissions = listPermissions;
    }

    public static void start(Context context, String title, List<PermissionEntity> listPermissions) {
        // Does nothing once the user has ticked the checkbox that turns this dialog off, because
        // the stored flag is then false.
        if (!isPermissionOpenCanShow()) {
            return;
        }
        // A null list keeps the list from the previous launch or setListPermissions call.
        if (listPermissions != null) {
            PermissionOpenDialogActivity.listPermissions = listPermissions;
        }
        mTitle = title;

        Intent intent = new Intent(context, PermissionOpenDialogActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_activity_permission_open_dialog);
        isShowing = true;

        Window win = this.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Width is 80% of the display, e.g. a 1080 px wide display gives 864, and the height
        // follows the content.
        lp.width = (int) (display.getWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);

        // Touches outside the window do not close it; only the close view or the back key do.
        setFinishOnTouchOutside(false);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and after returning from a settings screen or permission prompt, so
        // the row buttons reflect any change made there.
        refreshPermissionState();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(mTitle);

        recyclerview_permission = findViewById(R.id.recyclerview_permission);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview_permission.setLayoutManager(layoutManager);

        mPermissionOpenAdapter = new PermissionOpenAdapter(this);
        recyclerview_permission.setAdapter(mPermissionOpenAdapter);

        // Binds the static list; rows read their granted state from preferences at bind time.
        mPermissionOpenAdapter.setDataList(listPermissions);

        checkbox_opened = findViewById(R.id.checkbox_opened);
        checkbox_opened.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Ticking the box stores false, so later start calls return early; unticking
                // stores true again.
                setPermissionOpenShow(!checked);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }


    public static void setPermissionOpenShow(boolean canShow) {
        PrefUtil.write("sp_name_permission_show", "permission_show", canShow);
    }

    public static boolean isPermissionOpenCanShow() {
        // Defaults to true, so the dialog can show until the checkbox has been ticked.
        return PrefUtil.read("sp_name_permission_show", "permission_show", true);
    }

    public static boolean isAllPermissionGanted() {
        // An empty or null list counts as not granted, so an unset list is never reported as
        // success.
        if (listPermissions == null || listPermissions.size() == 0) {
            return false;
        }
        for (PermissionEntity permissionEntity : listPermissions) {
            // Each check reads preferences rather than the field, so the answer reflects the last
            // stored state.
            if (!permissionEntity.isPermissionOpened()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Chooses the route by type: TOAST opens the overlay settings and relies on onResume to read
     * the result; AUTO_START, LOCK_SCREEN_SHOW, SYSTEM_SETTINGS, NOTIFICATION_LISTEN and
     * BACKGROUND_SHOW open a settings screen and ask the user to confirm; the remaining six types
     * ask for runtime permissions.
     */
    private void toOpenPermission(PermissionEntity entity) {
        PermissionType permissionType = entity.getPermissionType();
        if (permissionType == PermissionType.TOAST) {
            SettingUtil.goSettingsOfOverlayPermission(this);
        } else if (permissionType == PermissionType.AUTO_START) {
            SettingUtilOfStartAutoBoot.start(this);
            // The confirm prompt is shown over this activity straight away, so the user answers it
            // on return from the settings screen.
            showConfirm(entity);
        } else if (permissionType == PermissionType.LOCK_SCREEN_SHOW) {
            SettingUtil.goSettingsOfLockScreenShow(this);
            showConfirm(entity);
        } else if (permissionType == PermissionType.SYSTEM_SETTINGS) {
            SettingUtil.goSettingsOfWriteSettings(this);
            // SYSTEM_SETTINGS also has a system check in refreshPermissionState, so its stored
            // flag ends with whichever of that check and the prompt answer is written last.
            showConfirm(entity);
        } else if (permissionType == PermissionType.NOTIFICATION_LISTEN) {
            SettingUtil.goSettingsOfNotificationListener(this);
            showConfirm(entity);
        } else if (permissionType == PermissionType.BACKGROUND_SHOW) {
            SettingUtil.goSettingsOfBackgroundShow(this);
            showConfirm(entity);
        } else if (permissionType == PermissionType.CALL_LOG) {
            PermissionUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // Only stores the flag; the row button updates when the adapter is next
                    // notified, such as by refreshPermissionState in onResume.
                    entity.setPermissionOpened(true);
                }

                @Override
                public void onPermissionDenyed() {

                }
            }, Manifest.permission.READ_CALL_LOG);
        } else if (permissionType == PermissionType.STORAGE) {
            PermissionUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    entity.setPermissionOpened(true);
                }

                @Override
                public void onPermissionDenyed() {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (permissionType == PermissionType.CONTACT) {
            PermissionUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    entity.setPermissionOpened(true);
                }

                @Override
                public void onPermissionDenyed() {

                }
            }, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        } else if (permissionType == PermissionType.ANSWER_PHONE) {
            PermissionUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    entity.setPermissionOpened(true);
                }

                @Override
                public void onPermissionDenyed() {

                }
            }, Manifest.permission.ANSWER_PHONE_CALLS);
        } else if (permissionType == PermissionType.LOCATION) {
            PermissionUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    entity.setPermissionOpened(true);
                }

                @Override
                public void onPermissionDenyed() {

                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (permissionType == PermissionType.PHONE_STATE) {
            PermissionUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    entity.setPermissionOpened(true);
                }

                @Override
                public void onPermissionDenyed() {

                }
            }, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * Re-reads TOAST, SYSTEM_SETTINGS and the six runtime types from the system and stores the
     * result; AUTO_START, NOTIFICATION_LISTEN, BACKGROUND_SHOW and LOCK_SCREEN_SHOW are not
     * re-read and keep the value from the confirm prompt.
     */
    private void refreshPermissionState() {

        for (PermissionEntity permissionEntity : listPermissions) {
            if (permissionEntity.getPermissionType() == PermissionType.TOAST) {
                if (SettingUtil.canDrawOverLays(this)) {
                    permissionEntity.setPermissionOpened(true);
                } else {
                    permissionEntity.setPermissionOpened(false);
                }
                mPermissionOpenAdapter.notifyDataSetChanged();
            } else if (permissionEntity.getPermissionType() == PermissionType.SYSTEM_SETTINGS) {
                if (SettingUtil.canWriteSetting(this)) {
                    permissionEntity.setPermissionOpened(true);
                } else {
                    permissionEntity.setPermissionOpened(false);
                }
                mPermissionOpenAdapter.notifyDataSetChanged();
            } else if (permissionEntity.getPermissionType() == PermissionType.CALL_LOG) {
                permissionEntity.setPermissionOpened(PermissionUtil.isPermissionGranted(this, Manifest.permission.READ_CALL_LOG));
                mPermissionOpenAdapter.notifyDataSetChanged();
            } else if (permissionEntity.getPermissionType() == PermissionType.STORAGE) {
                permissionEntity.setPermissionOpened(PermissionUtil.isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                mPermissionOpenAdapter.notifyDataSetChanged();
            } else if (permissionEntity.getPermissionType() == PermissionType.CONTACT) {
                permissionEntity.setPermissionOpened(PermissionUtil.isPermissionGranted(this, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS));
                mPermissionOpenAdapter.notifyDataSetChanged();
            } else if (permissionEntity.getPermissionType() == PermissionType.ANSWER_PHONE) {
                permissionEntity.setPermissionOpened(PermissionUtil.isPermissionGranted(this, Manifest.permission.ANSWER_PHONE_CALLS));
                mPermissionOpenAdapter.notifyDataSetChanged();
            } else if (permissionEntity.getPermissionType() == PermissionType.LOCATION) {
                permissionEntity.setPermissionOpened(PermissionUtil.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION));
                mPermissionOpenAdapter.notifyDataSetChanged();
            } else if (permissionEntity.getPermissionType() == PermissionType.PHONE_STATE) {
                permissionEntity.setPermissionOpened(PermissionUtil.isPermissionGranted(this, Manifest.permission.READ_PHONE_STATE));
                mPermissionOpenAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Non-static inner class, so row clicks can call the activity's toOpenPermission.
     */
    public class PermissionOpenAdapter extends ListBaseAdapter<PermissionEntity> {

        public PermissionOpenAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.bm_item_permission_open_dialog;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final PermissionEntity entity = getDataList().get(position);
            TextView tv_title = holder.getView(R.id.tv_title);
            // Title and desc come from the enum constant, so calling setTitle on a PermissionType
            // changes every row of that type.
            tv_title.setText(entity.getPermissionType().getTitle());
            TextView tv_desc = holder.getView(R.id.tv_desc);
            tv_desc.setText(entity.getPermissionType().getDesc());
            Button btn_oprate = holder.getView(R.id.btn_oprate);
            // isPermissionOpened reads preferences on every bind, so the row shows the stored
            // state even if the in-memory field is stale.
            boolean permissionOpend = entity.isPermissionOpened();
            btn_oprate.setBackgroundResource(permissionOpend ? R.drawable.bm_btn_permission_open_oprated : R.drawable.bm_btn_permission_open_oprate);
            btn_oprate.setTextColor(Color.parseColor(permissionOpend ? "#11AEFF" : "#FFFFFF"));

            btn_oprate.setText(permissionOpend ? "已开启" : "开启");
            if (!permissionOpend) {
                btn_oprate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOpenPermission(entity);
                    }
                });
            } else {
                // Cleared because RecyclerView reuses holders; without this, a recycled row that
                // is already granted would keep another row's click action.
                btn_oprate.setOnClickListener(null);
            }

        }

    }

    /**
     * Asks whether the user finished the step in settings, stores the answer as the entry's
     * granted flag, then redraws the list.
     */
    void showConfirm(final PermissionEntity entity) {
        new CustomDialog(this).setTitle("是否已开启【" + entity.getPermissionType().getTitle() + "】")
                .setNegativeButton("未开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Choosing not opened stores false even if the flag was true before.
                        entity.setPermissionOpened(false);
                        mPermissionOpenAdapter.notifyDataSetChanged();
                    }
                })
                .setPositiveButton("已开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        entity.setPermissionOpened(true);
                        mPermissionOpenAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    /**
     * Holds one row's data: its type, plus a granted flag persisted in preference file
     * sp_name_permission_status under the type's name(). Entries with the same type therefore
     * share one stored flag, and the flag survives restarts.
     */
    public static class PermissionEntity implements Serializable {
        private PermissionType permissionType;
        private boolean permissionOpened;
        private String sp_name = "sp_name_permission_status";


        public PermissionEntity() {
        }

        public PermissionEntity(PermissionType permissionType) {
            this.permissionType = permissionType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        public void setPermissionType(PermissionType permissionType) {
            this.permissionType = permissionType;
        }

        public boolean isPermissionOpened() {
            // Overwrites the field with the stored value, which defaults to false, so an entry
            // never reports granted before something has written true; permissionType must be
            // non-null or name() throws.
            permissionOpened = PrefUtil.read(sp_name, permissionType.name(), false);
            LogUtil.d("isPermissionOpened permissionType.name:" + permissionType.name() + "," + permissionOpened);
            return permissionOpened;
        }

        public PermissionEntity setPermissionOpened(boolean permissionOpened) {
            LogUtil.d("setPermissionOpened permissionType.name:" + permissionType.name() + "," + permissionOpened);
            // Writes preferences first, and returns this for chaining.
            PrefUtil.write(sp_name, permissionType.name(), permissionOpened);
            this.permissionOpened = permissionOpened;
            return this;
        }
    }


}
