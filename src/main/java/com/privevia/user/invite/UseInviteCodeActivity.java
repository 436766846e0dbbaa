/*
 * Lets a logged-in user enter an invite code. The paste, submit and invite views get listener
 * classes that receive this activity and work through its public fields, such as the code edit
 * text and the user.
 */
package com.privevia.user.invite;

import lib.kit.assemble.util.UiUtil;
import lib.kit.user.UserSession;
import lib.kit.user.invite.PasteInviteCodeClickListener;
import lib.kit.user.invite.SubmitInviteCodeClickListener;
import lib.kit.user.invite.UseInviteClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.UserDO;
import com.jallavio.autodial.R;

public class UseInviteCodeActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public EditText inviteCodeEdit;
    public View writeCodeButton;
    public View pasteButton;
    public UserDO user;
    public View inviteView;
    public View inviteIconView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_invite_code);

        // Without a login it shows a toast and finishes before any view is wired, so the status
        // bar is set up only for logged-in users.
        if (!UserSession.isLogin()) {
            UiUtil.showToastLong("请先登录");
            finish();
            return;
        }
        UiUtil.initStatusBar(this);

        // The user is read once at creation and is not refreshed while the activity stays open.
        user = UserSession.getUser();
        inviteView = findViewById(R.id.tv_invite);
        inviteIconView = findViewById(R.id.iv_invite);

        inviteView.setOnClickListener(new UseInviteClickListener(this));
        inviteCodeEdit = findViewById(R.id.et_invite_code);
        writeCodeButton = findViewById(R.id.btn_writeinvitecode);
        pasteButton = findViewById(R.id.btn_paste);
        pasteButton.setOnClickListener(new PasteInviteCodeClickListener(this));
        writeCodeButton.setOnClickListener(new SubmitInviteCodeClickListener(this));
    }
}
