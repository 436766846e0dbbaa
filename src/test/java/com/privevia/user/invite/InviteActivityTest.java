package com.privevia.user.invite;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void aFriendsInviteCodeAwardsBothAndTheInviterSeesTheFriend() {
        UserDO inviter = TestServer.loginNewUser();
        UserDO friend = TestServer.loginNewUser();
        Application app = RuntimeEnvironment.getApplication();

        UseInviteCodeActivity use = Robolectric.buildActivity(UseInviteCodeActivity.class, new Intent(app, UseInviteCodeActivity.class)).setup().get();
        ((EditText) use.findViewById(R.id.et_invite_code)).setText(inviter.invite_code);
        use.findViewById(R.id.btn_writeinvitecode).performClick();
        TestServer.waitFor(use::isFinishing);
        assertEquals("填写成功，获得奖励 5.0 元", ShadowToast.getTextOfLatestToast());

        // the same friend cannot use a code twice
        UseInviteCodeActivity again = Robolectric.buildActivity(UseInviteCodeActivity.class, new Intent(app, UseInviteCodeActivity.class)).setup().get();
        ((EditText) again.findViewById(R.id.et_invite_code)).setText(inviter.invite_code);
        again.findViewById(R.id.btn_writeinvitecode).performClick();
        TestServer.waitFor(() -> "您已填写过邀请码".equals(ShadowToast.getTextOfLatestToast()));

        LoginUtil.saveUserInfo(inviter);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, new Intent(app, InviteActivity.class)).setup().get();
        TextView award = invite.findViewById(R.id.tv_award);
        TestServer.waitFor(() -> "5.0".contentEquals(award.getText()));
        TestServer.waitFor(() -> invite.myInviteFragment.myInviteUserAdapter.getItemCount() == 1);
        assertEquals(friend.getNickname(), invite.myInviteFragment.myInviteUserAdapter.getDataList().get(0).nickname);

        // the award is below the 100 yuan needed for a cash-out
        invite.cashView.performClick();
        TestServer.waitFor(() -> "新人奖励金不足100元暂时不能提现".equals(ShadowToast.getTextOfLatestToast()));
    }
}
