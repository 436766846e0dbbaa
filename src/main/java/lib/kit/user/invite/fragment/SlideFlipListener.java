package lib.kit.user.invite.fragment;

import com.privevia.user.invite.fragment.ToInviteFragment;

import kit.user.invite.InviteFlipListener;

/**
 * Index bar listener that ToInviteFragment hands to its SlideBarIconFontView.
 */
public class SlideFlipListener extends InviteFlipListener {

    public SlideFlipListener(ToInviteFragment host) {
        super(host);
    }
}
