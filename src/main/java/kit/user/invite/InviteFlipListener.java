package kit.user.invite;

import com.privevia.assemble.views.contact.SlideBarIconFontView;
import com.privevia.user.invite.fragment.ToInviteFragment;

/**
 * Letter index bar listener of the SMS invite list. SlideBarIconFontView reads host's letter hint,
 * contact list and adapter to jump to the touched letter.
 */
public class InviteFlipListener implements SlideBarIconFontView.FlipListener {
    public final ToInviteFragment host;

    public InviteFlipListener(ToInviteFragment host) {
        this.host = host;
    }
}
