package zzvip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jallavio.autodial.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeVipTest {

    private void open(Class<? extends Activity> c, Intent i) {
        Application app = RuntimeEnvironment.getApplication();
        if (i == null) i = new Intent(app, c);
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("SMOKE OK " + c.getName() + " finishing=" + a.isFinishing());
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + c.getName() + " " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void smoke() {
        TestServer.loginNewUser();
        open(com.jallavio.autodial.ui.CompanyVipActivity.class, null);
        open(com.jallavio.autodial.ui.ShareDownloadActivity.class, null);
        open(com.jallavio.autodial.ui.ShareActivity.class, null);
        open(com.jallavio.autodial.ui.SharePosterActivity.class, null);
        open(com.privevia.user.share.SharePosterActivity.class, null);
        open(com.privevia.user.invite.InviteActivity.class, null);
        open(com.privevia.user.invite.UseInviteCodeActivity.class, null);
        open(com.privevia.user.invite.ShareInviteImageActivity.class, null);
        open(com.privevia.user.cash.ui.CashResultActivity.class, null);
        open(com.privevia.user.payment.ui.PayResultActivity.class, null);
        open(com.privevia.user.vipcode.UserVipCodeActivity.class, null);
        open(com.jallavio.autodial.ui.activity.SplashActivity.class, null);
        open(com.jallavio.autodial.ui.activity.OutCallActivity.class, null);
        open(com.jallavio.autodial.ui.activity.PersonCenterActivity.class, null);
        open(com.jallavio.autodial.ui.activity.CuePoolActivity.class, null);
        open(com.privevia.assemble.reminder.activity.CalendarActivity.class, null);
        open(com.privevia.user.friend.FriendSettingActivity.class, null);
    }
}
