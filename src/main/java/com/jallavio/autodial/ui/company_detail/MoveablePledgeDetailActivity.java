/*
 * Shows one MoveablePledge record received whole through the Intent, and closes at once if none
 * was passed. Plain string fields go straight into TextViews. Three fields hold JSON text, which
 * initView parses with fastjson into the mortgage person, the secured-claim details and the
 * pledged-thing details. Each JSON section is parsed in its own try block, so a bad or missing
 * value in one leaves the other sections filled.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;

public class MoveablePledgeDetailActivity extends AppCompatActivity {
    public static final String EXTRA_MOVEABLEPLEDGE = "extra_moveablepledge";
    private MoveablePledgeDetailActivity context;
    private LoadingDialog mLoadingDialog;
    PageCompanyChildDetailDO.MoveablePledge mMoveablePledge;

    /**
     * The record travels as a Serializable extra, and onCreate reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, PageCompanyChildDetailDO.MoveablePledge moveablePledge) {
        Intent intent = new Intent(context, MoveablePledgeDetailActivity.class);
        intent.putExtra(EXTRA_MOVEABLEPLEDGE, moveablePledge);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moveable_pledge_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        mMoveablePledge = (PageCompanyChildDetailDO.MoveablePledge) getIntent().getSerializableExtra(EXTRA_MOVEABLEPLEDGE);
        // Without a record there is nothing to show, so the screen finishes rather than letting
        // initView dereference null.
        if (mMoveablePledge != null) {
            LogUtil.d("mPatent:" + mMoveablePledge.toString());
            initView();
        } else {
            finish();
        }

    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.tv_login_date)).setText(mMoveablePledge.login_date);
        ((TextView) findViewById(R.id.tv_amount)).setText(mMoveablePledge.amount);
        ((TextView) findViewById(R.id.tv_login_org)).setText(mMoveablePledge.login_org);
        ((TextView) findViewById(R.id.tv_status)).setText(mMoveablePledge.status);
        ((TextView) findViewById(R.id.tv_license_no)).setText(mMoveablePledge.license_no);

        // mortgage_person is read as a JSON array and only its first object is shown; an empty
        // array, a null or malformed string, or a non-object element throws, and the catch leaves
        // these views at the layout's defaults.
        try {
            JSONArray jsonArray = JSON.parseArray(mMoveablePledge.mortgage_person);
            JSONObject person0 = jsonArray.getJSONObject(0);
            ((TextView) findViewById(R.id.tv_mortgage_name)).setText(person0.getString("name"));
            ((TextView) findViewById(R.id.tv_tv_mortgage_card)).setText(person0.getString("card"));
            ((TextView) findViewById(R.id.tv_mortgage_card_no)).setText(person0.getString("cardNo"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // be_vouch_info is parsed as one JSON object; a missing key makes getString return null
        // rather than throw, so only a null or unparsable string lands in the catch.
        try {
            JSONObject bevouch_info = JSON.parseObject(mMoveablePledge.be_vouch_info);
            ((TextView) findViewById(R.id.tv_bevouch_type)).setText(bevouch_info.getString("type"));
            ((TextView) findViewById(R.id.tv_bevouch_amount)).setText(bevouch_info.getString("amount"));
            ((TextView) findViewById(R.id.tv_bevouch_date_limit)).setText(bevouch_info.getString("date_limit"));
            ((TextView) findViewById(R.id.tv_bevouch_range)).setText(bevouch_info.getString("range"));
            ((TextView) findViewById(R.id.tv_bevouch_remark)).setText(bevouch_info.getString("remark"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // thing_info follows the same pattern: once an exception is thrown, the views after it in
        // this block keep their layout text, while those set before it keep their new text.
        try {
            JSONObject thing_info = JSON.parseObject(mMoveablePledge.thing_info);
            ((TextView) findViewById(R.id.tv_thing_name)).setText(thing_info.getString("thing_name"));
            ((TextView) findViewById(R.id.tv_thing_owner)).setText(thing_info.getString("owner"));
            ((TextView) findViewById(R.id.tv_thing_amount)).setText(thing_info.getString("amount"));
            ((TextView) findViewById(R.id.tv_thing_remark)).setText(thing_info.getString("remark"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
