package lib.kit.user.invite;

import com.google.android.material.tabs.TabLayout;
import com.privevia.user.invite.InviteActivity;

/**
 * Shows the page of the chosen tab; choosing "我邀请的" again reloads the invited users.
 */
public class InviteTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final InviteActivity host;

    public InviteTabSelectedListener(InviteActivity host) {
        this.host = host;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        host.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0 && host.myInviteFragment.rootView != null) {
            host.myInviteFragment.loadInvites();
        }
    }
}
