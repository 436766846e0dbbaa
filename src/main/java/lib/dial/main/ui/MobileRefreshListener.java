package lib.dial.main.ui;

import com.jallavio.autodial.ui.MobileSearchDetailActivity;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;

import lib.base.user.UserSession;

/**
 * Pull to refresh reloads page 0; loading more pages is for VIP users only.
 */
public class MobileRefreshListener implements RefreshNewRecyclerView.OnRefreshListener {
    private final MobileSearchDetailActivity host;

    public MobileRefreshListener(MobileSearchDetailActivity host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.page = MobileSearchDetailActivity.INITIAL_PAGE;
        host.loadData(false);
    }

    @Override
    public void onLoadMore() {
        if (!UserSession.isVip()) {
            host.refreshRecyclerView.stopRefreshing();
            host.refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
            new VipDialog(host).show();
            return;
        }
        host.page++;
        host.loadData(true);
    }
}
