/*
 * Shows the logged-in user's profile, sends each row tap to an editing screen, and handles the
 * avatar change and account deletion itself. onCreate leaves at once when LoginUtil reports no
 * login; otherwise initView binds the rows, and onResume calls refreshInfo so values that the
 * editor screens saved through LoginUtil appear on return. An avatar tap goes through a permission
 * dialog, then the system picker (REQUEST_SELECT_PHOTO), then UCrop writing into tempFile.
 * onActivityResult passes each result on to the next step until the cropped file is uploaded.
 * Account deletion asks for confirmation before calling the server and clearing the local login
 * data.
 */
package com.privevia.user.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.ui.dialog.MsgFromTopDialog;
import com.privevia.user.login.util.LoginUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * 文件临时存储的位置
     */
    private File tempFile;
    /**
     * Cached profile, reloaded from LoginUtil in onCreate and in every refreshInfo; the click
     * handlers read it, so it reflects the state at the last onResume.
     */
    private UserDO userDO;

    private ImageView iv_headimg;
    private TextView tv_nickname;
    private View rl_nickname;
    private TextView tv_phone;
    private View rl_phone;
    private View rl_password;
    private View view_line_phone;
    private View view_line_password;
    private TextView tv_wechat;
    private TextView tv_email;
    private TextView tv_address;
    private TextView tv_sex;
    private TextView tv_birthday;
    private TextView tv_channel;
    private View rl_wechat;
    private View rl_email;
    private View rl_address;
    private View rl_sex;
    private View rl_birthday;
    private View rl_question;
    private View rl_channel;
    private ImageView iv_back;
    private View btn_del_account;

    /**
     * 选取照片请求码
     */
    private static final int REQUEST_CODE_IMAGE_SELECT = 33;
    /**
     * Request code for the gallery pick in selectImage; onActivityResult matches it to start
     * cropping, while the crop step comes back under UCrop.REQUEST_CROP instead.
     */
    private final int REQUEST_SELECT_PHOTO = 18;
    private MsgFromTopDialog mMsgFromTopDialog;

    /**
     * No extras are needed because the screen loads the profile from LoginUtil itself.
     */
    public static void start(Context ctx) {
        Intent toPersonal = new Intent(ctx, PersonalInfoActivity.class);
        ctx.startActivity(toPersonal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        StatusBarUtil.setTranslucentStatus(this);

        // Checked before initView so a logged-out user never gets bound views or click handlers;
        // finish followed by return skips the rest of onCreate.
        boolean isLogin = LoginUtil.isLogin();
        if (!isLogin) {
            ToastUtil.show("请先登录");
            finish();
            return;
        }
        userDO = LoginUtil.getUserInfo();

        initView();

        // Fixed cache path that UCrop writes the cropped avatar into and that handleCropResult
        // uploads; any file left at that path from an earlier visit is removed when the screen
        // opens.
        tempFile = new File(mContext.getCacheDir(), "cropImage.jpeg");
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    /**
     * Read only inside initView, so a change affects screens created afterwards, not one already
     * shown; when true, the phone and password rows and their divider lines are hidden.
     */
    public static boolean isHidePhoneAndPassword = false;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again whenever an editor screen closes, so edits saved
        // to LoginUtil show here without any result passing.
        refreshInfo();
    }

    /**
     * Copies the stored profile fields into the rows. Sex is shown only for codes 1 and 2; any
     * other code leaves whatever text the row already had. An empty headimg shows the default
     * drawable instead of loading an image. If no profile is stored any more, the screen shows a
     * login toast and closes.
     */
    private void refreshInfo() {
        userDO = LoginUtil.getUserInfo();
        if (userDO != null) {
            tv_nickname.setText(userDO.getNickname());
            tv_phone.setText(userDO.getPhone());
            tv_wechat.setText(userDO.getWechat());
            tv_address.setText(userDO.getAddress());
            tv_birthday.setText(userDO.getBirthday());
            tv_address.setText(userDO.getAddress());
            tv_channel.setText(userDO.getChannel());
            tv_email.setText(userDO.getEmail());

            if (null != userDO) {
                if (userDO.getSex() == 1) {
                    tv_sex.setText("男");
                } else if (userDO.getSex() == 2) {
                    tv_sex.setText("女");
                }
            }
            if (!TextUtils.isEmpty(userDO.getHeadimg())) {
                ImageUtil.getInst().loadCircleImage(
                        this, userDO.getHeadimg(), iv_headimg);
            } else {
                iv_headimg.setImageResource(R.drawable.img_photo_default);
            }
        } else {
            ToastUtil.showCenter("请先登录");
            finish();
        }

    }

    /**
     * 初始化View
     */
    private void initView() {
        // The back arrow only finishes; every other clickable row is routed through this
        // activity's onClick.
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_headimg = findViewById(R.id.iv_headimg);
        iv_headimg.setOnClickListener(this);
        tv_nickname = findViewById(R.id.tv_nickname);
        rl_nickname = findViewById(R.id.rl_nickname);
        rl_nickname.setOnClickListener(this);
        tv_phone = findViewById(R.id.tv_phone);
        rl_phone = findViewById(R.id.rl_phone);
        view_line_phone = findViewById(R.id.view_line_phone);
        rl_phone.setOnClickListener(this);
        rl_phone.setVisibility(isHidePhoneAndPassword ? View.GONE : View.VISIBLE);
        view_line_phone.setVisibility(isHidePhoneAndPassword ? View.GONE : View.VISIBLE);

        rl_password = findViewById(R.id.rl_password);
        view_line_password = findViewById(R.id.view_line_password);
        rl_password.setOnClickListener(this);
        rl_password.setVisibility(isHidePhoneAndPassword ? View.GONE : View.VISIBLE);
        view_line_password.setVisibility(isHidePhoneAndPassword ? View.GONE : View.VISIBLE);

        tv_wechat = findViewById(R.id.tv_wechat);
        rl_wechat = findViewById(R.id.rl_wechat);
        rl_wechat.setOnClickListener(this);
        tv_email = findViewById(R.id.tv_email);
        rl_email = findViewById(R.id.rl_email);
        rl_email.setOnClickListener(this);
        tv_sex = findViewById(R.id.tv_sex);
        rl_sex = findViewById(R.id.rl_sex);
        rl_sex.setOnClickListener(this);
        tv_birthday = findViewById(R.id.tv_birthday);
        rl_birthday = findViewById(R.id.rl_birthday);
        rl_birthday.setOnClickListener(this);
        tv_address = findViewById(R.id.tv_address);
        rl_address = findViewById(R.id.rl_address);
        rl_address.setOnClickListener(this);
        tv_channel = findViewById(R.id.tv_channel);
        rl_channel = findViewById(R.id.rl_channel);
        rl_channel.setOnClickListener(this);

        btn_del_account = findViewById(R.id.btn_del_account);
        btn_del_account.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. For the avatar, API 33 and above request READ_MEDIA_IMAGES
        // with a matching message instead of the two storage permissions, because those versions
        // use the media permission to read images.
        if (v.getId() == R.id.iv_headimg) {
            String[] permission = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
            };
            String msg = "上传头像需要申请存储权限，目的用于选择手机中的照片当做头像，请确认是否赋权？";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                msg = "上传头像需要申请访问相册权限，目的用于选择相册中的照片当做头像，请确认是否赋权？";
            }

            // The dialog explains the request and reports through its callback; only onGranted
            // goes on to the picker, and onDeny just shows a toast.
            PermissionWarmingDialog dialog = new PermissionWarmingDialog(this);
            dialog.setPermissions(permission)
                    .setMessage(msg)
                    .setCallback(new PermissionWarmingDialog.Callback() {
                        @Override
                        public void onGranted() {
                            selectImage();
                        }

                        @Override
                        public void onDeny() {
                            ToastUtil.show("权限被拒绝无法更换头像，如需更换请手动到手机设置-应用管理-权限管理 中打开存储权限");
                        }
                    }).show();
        } else if (v.getId() == R.id.rl_nickname) {
            // Each editor gets a title, a ModType key and the current value to prefill.
            PersonalInfoModActivity.mod(this, "修改昵称", PersonalInfoModActivity.ModType.type_nickname, userDO.nickname);
        } else if (v.getId() == R.id.rl_phone) {
            // The phone row opens the phone editor only when no phone is stored; when a phone is
            // present, a tap does nothing.
            if (TextUtils.isEmpty(userDO.getPhone())) {
                PersonalInfoModPhoneActivity.start(this);
            }
        } else if (v.getId() == R.id.rl_password) {
            // The password editor itself closes again when no phone is stored.
            PersonalInfoModPassActivity.start(this);
        } else if (v.getId() == R.id.rl_wechat) {
            PersonalInfoModActivity.mod(this, "修改微信", PersonalInfoModActivity.ModType.type_wechat, userDO.wechat);
        } else if (v.getId() == R.id.rl_email) {
            PersonalInfoModActivity.mod(this, "修改邮箱", PersonalInfoModActivity.ModType.type_email, userDO.email);
        } else if (v.getId() == R.id.rl_sex) {
            // Sex is passed as its numeric code in string form, for example 1 becomes "1", which
            // the editor ignores because it seeds the radio group from the profile.
            PersonalInfoModActivity.mod(this, "修改性别", PersonalInfoModActivity.ModType.type_sex, String.valueOf(userDO.getSex()));
        } else if (v.getId() == R.id.rl_birthday) {
            PersonalInfoModActivity.mod(this, "修改生日", PersonalInfoModActivity.ModType.type_birthday, userDO.birthday);
        } else if (v.getId() == R.id.rl_address) {
            PersonalInfoModActivity.mod(this, "修改地址", PersonalInfoModActivity.ModType.type_address, userDO.address);
        } else if (v.getId() == R.id.btn_del_account) {
            deleteAccount();
        }
    }

    /**
     * Two-step deletion: the negative button only dismisses, and realDeleteAccount runs only after
     * the positive button.
     */
    private void deleteAccount() {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("注销账号").setMessage("注销账号后无法重新找回，跟账号相关的所有用户信息将被从服务器删除，确定注销账号吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        realDeleteAccount();
                    }
                })
                .show();
    }

    /**
     * Sends the identifiers stored in userDO to the server. Local login data is cleared only in
     * onSuccess, so on error the user stays logged in and just sees the server's message.
     */
    private void realDeleteAccount() {
        UserApi api = new UserApi();
        api.delAccount(userDO.id, userDO.login_type, userDO.wxunionid, userDO.phone, userDO.password, new UserApi.Callback() {
            @Override
            public void onSuccess(Object o) {
                LoginUtil.clearLoginData();
                finish();
                ToastUtil.showCenter("账号成功注销");
            }

            @Override
            public void onError(int code, String e) {
                ToastUtil.showCenter(e);
            }
        });
    }

    /**
     * Uses ACTION_GET_CONTENT with an image MIME filter; the chosen Uri comes back in
     * onActivityResult under REQUEST_SELECT_PHOTO.
     */
    private void selectImage() {
        Intent intent = new Intent();
        // 开启Pictures画面Type设定为image
        intent.setType("image/*");
        // 使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 取得相片后返回到本画面
        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both steps require RESULT_OK; a cancelled pick or crop matches neither branch, and
        // nothing happens.
        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
            startCropActivity(data.getData());
        }else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            handleCropResult(data);
        }
    }

    /**
     * Configures UCrop for a square crop (1:1) capped at 300 by 300 pixels, saved as JPEG at
     * quality 100 into tempFile, with the bottom controls hidden. The result returns to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    public void startCropActivity(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);


        UCrop.of(uri, Uri.fromFile(tempFile))
                .withAspectRatio(1, 1)
                .withMaxResultSize(300, 300)
                .withOptions(options).start(mContext);
    }

    private void handleCropResult(Intent result) {

        // UCrop.getOutput gives null when the result carries no output Uri; that case only shows a
        // toast. Otherwise the file at tempFile, the crop destination, is uploaded.
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            final String filepath = resultUri.getEncodedPath();

            UserApi api = new UserApi();
            // On success the profile returned by the server replaces the stored one, and its
            // headimg URL is loaded into the avatar view straight away rather than waiting for the
            // next refreshInfo.
            api.uploadHeadimg(tempFile, tempFile.getName(), new UserApi.Callback<UserDO>() {
                @Override
                public void onSuccess(UserDO udo) {
                    LoginUtil.saveUserInfo(udo);
                    ImageUtil.getInst().loadCircleImage(mContext, udo.getHeadimg(), iv_headimg);
                }

                @Override
                public void onError(int code, String e) {
                    Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(mContext, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }
}
