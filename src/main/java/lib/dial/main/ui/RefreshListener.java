package lib.dial.main.ui;

import com.jallavio.autodial.ui.CompanySearchResultNewActivity;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;

import lib.base.user.UserSession;

/**
 * Pull to refresh reloads page 0; loading more pages is for VIP users only.
 */
public class RefreshListener implements RefreshNewRecyclerView.OnRefreshListener {
    private final CompanySearchResultNewActivity host;

    public RefreshListener(CompanySearchResultNewActivity host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.pageIndex = CompanySearchResultNewActivity.FIRST_PAGE;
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
        // rows picked before the next page arrives are deselected
        host.selectAllCheckBox.setChecked(false);
        host.pageIndex++;
        host.loadData(true);
    }
}
