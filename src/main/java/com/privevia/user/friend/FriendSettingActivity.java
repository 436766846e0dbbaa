/*
 * Shows and edits the logged-in user's friend-circle profile: nickname, sex, city, signature,
 * avatar and header background. On create the views are bound, the profile is fetched through
 * UserApi, and each value is written into a pair of labels. Tapping a row opens an input, sex or
 * permission dialog. A confirmed edit updates the labels and the cached UserFriendInfoDO at once
 * and sends the change through updateMyFriendInfo; nickname and sex are also sent to modUserInfo.
 * Image rows run from permission to gallery pick, a UCrop crop into one shared cache file, upload,
 * and then updateMyFriendInfo with the returned URL, chained through request codes in
 * onActivityResult.
 */
package com.privevia.user.friend;

import android.Manifest;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.permission.PermissionWarmingDialog;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.api.domain.UserFriendCircleDO;
import com.privevia.user.api.domain.UserFriendInfoDO;
import com.privevia.user.friend.dialog.InputDialog;
import com.privevia.user.friend.dialog.SexSelectDialog;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.payment.LoadingDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Handles every settings-row click itself, so onClick tells rows apart by view id.
 */
public class FriendSettingActivity extends AppCompatActivity implements View.OnClickListener {
    public static String FRIEND_TITLE = "朋友圈";
    /**
     * Holds this activity, assigned in onCreate, and is used as the Context for dialogs and image
     * loading and as the Activity that UCrop starts from.
     */
    private FriendSettingActivity context;

    /**
     * Opens the screen only for a logged-in user and shows a toast otherwise. loadData and every
     * update read LoginUtil.getUserInfo().getId(), so the activity assumes a session exists.
     */
    public static void start(Context context) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.show("请先登录");
            return;
        }
        context.startActivity(new Intent(context, FriendSettingActivity.class));
    }

    /**
     * Null until fetchMyFriendInfo succeeds with data. The edit dialogs in onClick read and write
     * its fields directly, so they rely on the fetch having filled it.
     */
    private UserFriendInfoDO mUserFriendInfoDO;
    /**
     * Every profile value has two labels, and each write in this class sets both so they stay the
     * same.
     */
    private TextView tv_nickname, tv_nickname2;//用户昵称
    private TextView tv_city, tv_city2; // 用户所在城市
    private TextView tv_sex, tv_sex2; // 用户性别
    private TextView tv_sign_text, tv_sign_text2; // 用户签名
    private ImageView iv_headimg; // 用户头像
    private TextView tv_upload_headbg; // 头部背景是否已上传
    private ImageView iv_headbg; // 背景图图片
    private TextView tv_upload_headimg; // 头像是否已上传
    private TextView tv_safety_level; // 安全等级

    /**
     * Each image flow uses two codes: pick then crop. The avatar uses 36 then 37 and the
     * background uses 38 then 39. Only their distinctness matters to onActivityResult.
     */
    private final int REQUEST_SELECT_PHOTO_HEADIMG = 36;
    private final int REQUEST_SELECT_PHOTO_HEADIMG_CROP = 37;
    private final int REQUEST_SELECT_PHOTO_HEADBG = 38;
    private final int REQUEST_SELECT_PHOTO_HEADBG_CROP = 39;
    /**
     * One crop output file shared by both the avatar and background flows; the upload reads it
     * directly after a crop finishes.
     */
    private File tempFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_setting);
        StatusBarUtil.setTranslucentStatus(this);
        context = this;
        // Views must be bound before loadData, because its callback writes straight into them.
        initView();
        loadData();
        tempFile = new File(context.getCacheDir(), "cropImage.jpeg");
        // Removes any crop left from an earlier session so the file only ever holds a crop made on
        // this screen.
        if (tempFile.exists()) tempFile.delete();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_nickname2 = (TextView) findViewById(R.id.tv_nickname2);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_city2 = (TextView) findViewById(R.id.tv_city2);

        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_sex2 = (TextView) findViewById(R.id.tv_sex2);

        tv_sign_text = (TextView) findViewById(R.id.tv_sign_text);
        tv_sign_text2 = (TextView) findViewById(R.id.tv_sign_text2);

        iv_headimg = (ImageView) findViewById(R.id.iv_headimg);
        tv_upload_headbg = (TextView) findViewById(R.id.tv_upload_headbg);
        iv_headbg = (ImageView) findViewById(R.id.iv_headbg);
        tv_upload_headimg = (TextView) findViewById(R.id.tv_upload_headimg);
        tv_safety_level = (TextView) findViewById(R.id.tv_safety_level);

        findViewById(R.id.rl_headbg).setOnClickListener(this);
        findViewById(R.id.rl_headimg).setOnClickListener(this);
        findViewById(R.id.rl_nickname).setOnClickListener(this);
        findViewById(R.id.rl_sex).setOnClickListener(this);
        findViewById(R.id.rl_city).setOnClickListener(this);
        findViewById(R.id.rl_sign_text).setOnClickListener(this);
    }

    private void loadData() {
        // The same user id and package name pair identifies the record in updateMyFriendInfo.
        String user_id = String.valueOf(LoginUtil.getUserInfo().getId());
        String packname = PackageUtil.getPackageName(context);
        UserApi userApi = new UserApi();
        userApi.fetchMyFriendInfo(user_id, packname, new UserApi.Callback<UserFriendInfoDO>() {
            @Override
            public void onSuccess(UserFriendInfoDO ufido) {
                mUserFriendInfoDO = ufido;
                // A successful call with no data leaves every label as laid out, and the cached
                // object stays null.
                if (mUserFriendInfoDO == null) {
                    return;
                }
                tv_nickname.setText(mUserFriendInfoDO.nickname);
                tv_nickname2.setText(mUserFriendInfoDO.nickname);
                // sex is a boxed value: null clears both labels, 1 and 2 map to the two texts, and
                // any other value leaves the labels unchanged.
                if (mUserFriendInfoDO.sex == null) {
                    tv_sex.setText("");
                    tv_sex2.setText("");
                } else {
                    if (mUserFriendInfoDO.sex == 1) {
                        tv_sex.setText("男");
                        tv_sex2.setText("男");
                    } else if (mUserFriendInfoDO.sex == 2) {
                        tv_sex.setText("女");
                        tv_sex2.setText("女");
                    }
                }
                tv_city.setText(mUserFriendInfoDO.city);
                tv_city2.setText(mUserFriendInfoDO.city);
                tv_sign_text.setText(mUserFriendInfoDO.sign_text);
                tv_sign_text2.setText(mUserFriendInfoDO.sign_text);
                // safety_level maps -2, -1, 0 and 1 to four status texts. Null clears the label,
                // and any other number leaves it unchanged.
                if (mUserFriendInfoDO.safety_level == null) {
                    tv_safety_level.setText("");
                } else {
                    if (mUserFriendInfoDO.safety_level == -2) {
                        tv_safety_level.setText("被拉黑");
                    } else if (mUserFriendInfoDO.safety_level == -1) {
                        tv_safety_level.setText("被禁言");
                    } else if (mUserFriendInfoDO.safety_level == 0) {
                        tv_safety_level.setText("正常");
                    } else if (mUserFriendInfoDO.safety_level == 1) {
                        tv_safety_level.setText("优秀");
                    }
                }

                // Images load only for a non-empty URL, so the layout's default avatar and
                // background stay otherwise. The avatar is drawn circular, the background plain.
                if (!TextUtils.isEmpty(mUserFriendInfoDO.headimg))
                    ImageUtil.getInst().loadCircleImage(context, mUserFriendInfoDO.headimg, iv_headimg);
                if (!TextUtils.isEmpty(mUserFriendInfoDO.headbg))
                    ImageUtil.getInst().loadImage(context, mUserFriendInfoDO.headbg, iv_headbg);
            }

            @Override
            public void onError(int code, String info) {
                ToastUtil.show(info);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (mUserFriendInfoDO == null && v.getId() != R.id.rl_headimg && v.getId() != R.id.rl_headbg) {
            return;
        }
        if (v.getId() == R.id.rl_nickname) {
            // The dialog is prefilled with the cached nickname, so a user editing it starts from
            // the current value.
            new InputDialog(context).setTitle("输入昵称").setPreText(mUserFriendInfoDO.nickname)
                    .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String text) {
                            // Only the first of the six positional slots carries the new nickname.
                            // The labels and cache change before the server answers, so on failure
                            // the screen keeps the new text and only the error toast shows.
                            updateMyFriendInfo(text, "", "", "", "", "");
                            tv_nickname.setText(text);
                            tv_nickname2.setText(text);
                            mUserFriendInfoDO.nickname = text;
                            UserApi userApi = new UserApi();
                            // The nickname is also written to the account record under the key
                            // "nickname" as a separate request with its own toast, independent of
                            // the friend-info update above.
                            userApi.modUserInfo(LoginUtil.getUserInfo().getId(), "nickname", text, new UserApi.Callback() {
                                @Override
                                public void onSuccess(Object data) {
                                    ToastUtil.show("昵称已更新");
                                }

                                @Override
                                public void onError(int code, String info) {
                                    ToastUtil.show(info);
                                }
                            });
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    }).show();
        } else if (v.getId() == R.id.rl_sign_text) {
            new InputDialog(context).setTitle("输入签名文案").setPreText(mUserFriendInfoDO.sign_text)
                    .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String text) {
                            // The signature goes only into the sixth slot of the friend-info
                            // update.
                            updateMyFriendInfo("", "", "", "", "", text);
                            tv_sign_text.setText(text);
                            tv_sign_text2.setText(text);
                            mUserFriendInfoDO.sign_text = text;
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    }).show();
        } else if (v.getId() == R.id.rl_sex) {
            // Passes the current sex, possibly null, so the dialog can mark the existing choice.
            new SexSelectDialog(context).setPreSex(mUserFriendInfoDO.sex)
                    .setOnItemClickListener(new SexSelectDialog.OnItemClickListener() {
                        @Override
                        public void onSelect(int sex) {
                            // The cache takes any value the dialog returns, while the labels
                            // change only for 1 or 2.
                            mUserFriendInfoDO.sex = sex;
                            if (sex == 1) {
                                tv_sex.setText("男");
                                tv_sex2.setText("男");
                            } else if (sex == 2) {
                                tv_sex.setText("女");
                                tv_sex2.setText("女");
                            }
                            // The sex is sent as a decimal string in the fourth slot, then
                            // separately to the account record under "sex".
                            updateMyFriendInfo("", "", "", String.valueOf(sex), "", "");


                            UserApi userApi = new UserApi();
                            userApi.modUserInfo(LoginUtil.getUserInfo().getId(), "sex", String.valueOf(sex), new UserApi.Callback() {
                                @Override
                                public void onSuccess(Object data) {
                                    ToastUtil.show("性别已更新");
                                }

                                @Override
                                public void onError(int code, String info) {
                                    ToastUtil.show(info);
                                }
                            });
                        }
                    }).show();
        } else if (v.getId() == R.id.rl_city) {
            new InputDialog(context).setTitle("输入城市").setPreText(mUserFriendInfoDO.city)
                    .setOnItemClickListener(new InputDialog.OnItemClickListener() {
                        @Override
                        public void onClickConfirm(String text) {
                            // The city goes in the fifth slot, and the labels and cache are
                            // updated immediately, as with the other text fields.
                            updateMyFriendInfo("", "", "", "", text, "");
                            tv_city.setText(text);
                            tv_city2.setText(text);
                            mUserFriendInfoDO.city = text;
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    }).show();
        } else if (v.getId() == R.id.rl_headimg) {
            // Below Android 13 the picker is gated on the two storage permissions. From TIRAMISU
            // (API 33) the array is replaced by READ_MEDIA_IMAGES alone, and the explanatory
            // message changes to match.
            String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            String msg = "上传头像需要申请存储权限，目的用于选择手机中的照片当做头像，请确认是否赋权？";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionArray = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                msg = "上传头像需要申请访问相册权限，目的用于选择相册中的照片当做头像，请确认是否赋权？";
            }
            // The dialog shows the message and asks for the permissions. A grant opens the gallery
            // with the avatar pick code; a denial only shows a toast and starts nothing.
            PermissionWarmingDialog dialog = new PermissionWarmingDialog(this)
                    .setPermissions(permissionArray).setMessage(msg)
                    .setCallback(new PermissionWarmingDialog.Callback() {
                        @Override
                        public void onGranted() {
                            selectImage(REQUEST_SELECT_PHOTO_HEADIMG);
                        }

                        @Override
                        public void onDeny() {
                            ToastUtil.show("权限被拒绝无法更换头像，如需更换请手动到手机设置-应用管理-权限管理 中打开存储权限");
                        }
                    });
            dialog.show();
        } else if (v.getId() == R.id.rl_headbg) {
            // Same permission choice as the avatar row, but a grant starts the background flow
            // with code 38.
            String[] permissionArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            String msg = "上传背景图需要申请存储权限，目的用于选择手机中的照片当做背景图，请确认是否赋权？";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionArray = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                msg = "上传背景图需要申请访问相册权限，目的用于选择相册中的照片当做背景图，请确认是否赋权？";
            }
            PermissionWarmingDialog dialog = new PermissionWarmingDialog(this)
                    .setPermissions(permissionArray).setMessage(msg)
                    .setCallback(new PermissionWarmingDialog.Callback() {
                        @Override
                        public void onGranted() {
                            selectImage(REQUEST_SELECT_PHOTO_HEADBG);
                        }

                        @Override
                        public void onDeny() {
                            ToastUtil.show("权限被拒绝无法更换头像，如需更换请手动到手机设置-应用管理-权限管理 中打开存储权限");
                        }
                    });
            dialog.show();
        }
    }

    //打开相册选择
    private void selectImage(int code) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch also requires RESULT_OK, so a cancelled pick or crop matches nothing and is
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PHOTO_HEADIMG && resultCode == RESULT_OK) {
            //图片裁剪
            UCrop.Options options = new UCrop.Options();
            // The crop screen uses the app's colours, hides its bottom controls so the fixed
            // aspect ratio is kept, and saves as JPEG at quality 100.
            options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            options.setHideBottomControls(true);
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(100);
            // Crops the picked image into tempFile at 1:1, scaled down to at most 300 by 300, and
            // returns under code 37.
            UCrop.of(data.getData(), Uri.fromFile(tempFile))
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(300, 300)
                    .withOptions(options)
                    .start(context, REQUEST_SELECT_PHOTO_HEADIMG_CROP);
        } else if (requestCode == REQUEST_SELECT_PHOTO_HEADIMG_CROP && resultCode == RESULT_OK) {
            //返回图片URL路径
            final Uri output = UCrop.getOutput(data);
            // A null output means the crop produced nothing, and a toast is shown instead of
            // uploading.
            if (output != null) {
                String imagePath = output.getEncodedPath();
                UserApi api = new UserApi();
                // Uploads tempFile itself rather than the returned URI, relying on UCrop having
                // written there. The returned UserDO is saved as the session user, its avatar URL
                // is shown, and then that URL is sent in the second (headimg) slot.
                api.uploadHeadimg(tempFile, tempFile.getName(), new UserApi.Callback<UserDO>() {
                    @Override
                    public void onSuccess(UserDO userDO) {
                        LoginUtil.saveUserInfo(userDO);
                        ImageUtil.getInst().loadCircleImage(context, userDO.getHeadimg(), iv_headimg);
                        tv_upload_headimg.setText("已上传");
                        updateMyFriendInfo("", userDO.getHeadimg(), "", "", "", "");
                    }

                    @Override
                    public void onError(int code, String errorInfo) {
                        Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_SELECT_PHOTO_HEADBG && resultCode == RESULT_OK) {
            //图片裁剪
            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            options.setHideBottomControls(true);
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(100);
            // Same crop setup for the background, at 3:2 and at most 600 by 400. For example, an
            // 1800 by 1200 selection is scaled to 600 by 400 and returns under code 39.
            UCrop.of(data.getData(), Uri.fromFile(tempFile))
                    .withAspectRatio(3, 2)
                    .withMaxResultSize(600, 400)
                    .withOptions(options)
                    .start(context, REQUEST_SELECT_PHOTO_HEADBG_CROP);
        } else if (requestCode == REQUEST_SELECT_PHOTO_HEADBG_CROP && resultCode == RESULT_OK) {
            //返回图片URL路径
            final Uri output = UCrop.getOutput(data);
            if (output != null) {
                String imagePath = output.getEncodedPath();
                UserApi api = new UserApi();
                // This upload returns only the image URL. It is displayed, the status label is
                // set, and the URL goes in the third (headbg) slot.
                api.uploadImageOfFriend(tempFile, tempFile.getName(), new UserApi.Callback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        ImageUtil.getInst().loadImage(context, url, iv_headbg);
                        tv_upload_headbg.setText("已上传");
                        updateMyFriendInfo("", "", url, "", "", "");
                    }

                    @Override
                    public void onError(int code, String errorInfo) {
                        ToastUtil.show(errorInfo);
                    }
                });
            } else {
                Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends one friend-info update in the fixed slot order nickname, headimg, headbg, sex, city,
     * sign_text; callers fill one slot and pass empty strings for the rest. Each call shows its
     * own loading dialog, which is dismissed on both success and error, so the dialog closes only
     * once the callback runs.
     */
    public void updateMyFriendInfo(String nickname, String headimg, String headbg, String sex, String city, String sign_text) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        String user_id = String.valueOf(LoginUtil.getUserInfo().getId());
        String packname = PackageUtil.getPackageName(context);
        UserApi userApi = new UserApi();
        // The UserFriendCircleDO returned on success is not read; only the toast and the dialog
        // dismissal follow.
        userApi.updateMyFriendInfo(user_id, packname, nickname, headimg, headbg, sex, city, sign_text, new UserApi.Callback<UserFriendCircleDO>() {
            @Override
            public void onSuccess(UserFriendCircleDO ufcdo) {
                ToastUtil.show("已更新");
                dialog.dismiss();
            }

            @Override
            public void onError(int code, String info) {
                ToastUtil.show(info);
                dialog.dismiss();
            }
        });
    }
}
