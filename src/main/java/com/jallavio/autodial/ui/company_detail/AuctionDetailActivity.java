/*
 * Shows every field of one auction record that arrives as a Serializable extra in the launching
 * intent, and makes no network request. onCreate reads the record and passes it to initView, which
 * copies its text fields into the matching TextViews. If the record is missing, the screen closes
 * at once.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;

public class AuctionDetailActivity extends AppCompatActivity {
    public static final String EXTRA_AUCTION = "extra_auction";
    PageCompanyChildDetailDO.Auction mAuction;
    String mPatentNo = "";
    String mApplyNo = "";
    private LoadingDialog mLoadingDialog;
    private AuctionDetailActivity context;

    public static void start(Context context, PageCompanyChildDetailDO.Auction auction) {
        Intent intent = new Intent(context, AuctionDetailActivity.class);
        // Stored as a Serializable extra, and onCreate reads it back with getSerializableExtra
        // under the same key.
        intent.putExtra(EXTRA_AUCTION, auction);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;
        // This is null when the activity was started without the extra.
        mAuction = (PageCompanyChildDetailDO.Auction) getIntent().getSerializableExtra(EXTRA_AUCTION);
        if (mAuction != null) {
            LogUtil.d("mPatent:" + mAuction.toString());
        } else {
            // Closing and returning here means initView never reads fields of a null record.
            finish();
            return;
        }
        initView();
    }

    /**
     * Each TextView gets the matching record field unchanged, so every value appears exactly as
     * the record holds it.
     */
    private void initView() {
        TextView tv_auction_date = findViewById(R.id.tv_auction_date);
        tv_auction_date.setText(mAuction.auction_date);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(mAuction.title);
        TextView tv_is_owner = findViewById(R.id.tv_is_owner);
        tv_is_owner.setText(mAuction.is_owner);
        TextView tv_remark = findViewById(R.id.tv_remark);
        tv_remark.setText(mAuction.remark);
        TextView tv_startprice = findViewById(R.id.tv_startprice);
        tv_startprice.setText(mAuction.startprice);
        TextView tv_estprice = findViewById(R.id.tv_estprice);
        tv_estprice.setText(mAuction.estprice);
        TextView tv_result = findViewById(R.id.tv_result);
        tv_result.setText(mAuction.result);
        TextView tv_certificate = findViewById(R.id.tv_certificate);
        tv_certificate.setText(mAuction.certificate);
        TextView tv_document = findViewById(R.id.tv_document);
        tv_document.setText(mAuction.document);
        TextView tv_basis = findViewById(R.id.tv_basis);
        tv_basis.setText(mAuction.basis);
        TextView tv_right_limit = findViewById(R.id.tv_right_limit);
        tv_right_limit.setText(mAuction.right_limit);
        TextView tv_court = findViewById(R.id.tv_court);
        tv_court.setText(mAuction.court);
    }
}
