/*
 * Hosts a CustomerFragment filtered by a search type passed in the intent, and exports the
 * fragment's current list to an Excel file that is then shared. onCreate places the fragment and
 * wires the back and export buttons. export turns each customer into a row of twelve strings in
 * the same order as the title columns and passes the rows to ExcelUtils.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.FragmentUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.fragment.CustomerFragment;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomerListActivity extends AppCompatActivity {
    private CustomerListActivity context;
    private CustomerFragment customerFragment;
    private View iv_export;

    private static final String EXTRA_TYPE = "extra_type";

    /**
     * The type is one of the DbManager2.CustomerSearchType values and is passed on to the fragment
     * unchanged.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CustomerListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When the caller passes no type, CustomerSearchType.all is used.
        int searchType = getIntent().getIntExtra(EXTRA_TYPE, DbManager2.CustomerSearchType.all);
        customerFragment = new CustomerFragment();
        customerFragment.setSearchType(searchType);
        FragmentUtil.initFragment(getSupportFragmentManager(), customerFragment, "客户列表", R.id.fl_fragment);
        iv_export = findViewById(R.id.iv_export);
        // The export button is hidden when AppConfigUtil.isPugongyingChannel() is true, which
        // leaves export unreachable from this screen.
        iv_export.setVisibility(AppConfigUtil.isPugongyingChannel() ? View.GONE : View.VISIBLE);
        iv_export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                export();
            }
        });
    }

    private void export() {
        // Exports whatever list the fragment holds when the button is tapped, so it follows the
        // fragment's current search type.
        List<CustomerEntity> data = customerFragment.getDataList();

        List<List<String>> content = new ArrayList<>();
        // Twelve headers, and each row below adds its twelve values in exactly this order; adding
        // or moving a column means changing both lists.
        String title[] = new String[]{"姓名", "电话", "地址", "公司", "目标产品", "扩展", "意向程度", "客户质量", "是否成交", "成交金额", "跟进记录", "创建时间",};

        for (CustomerEntity entity : data) {
            List<String> row = new ArrayList<>();
            row.add(entity.name);
            row.add(entity.phone);
            row.add(entity.address);
            row.add(entity.company);
            row.add(entity.target_product);
            row.add(entity.extra);
            // String.valueOf writes the text "null" for a null boxed value, while the plain string
            // fields are added as they are, including null.
            row.add(String.valueOf(entity.level));
            row.add(entity.quality);
            row.add(String.valueOf(entity.deal_done));
            row.add(String.valueOf(entity.deal_money));
            // The raw '|'-joined comment string goes into a single cell.
            row.add(entity.comment);
            row.add(entity.create_time);

            content.add(row);
        }

        // The dialog is set to non-cancelable and then dismissed in both callbacks. It is shown
        // before the export starts, so it stays up until one of the callbacks runs.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle("正在导出");
        loadingDialog.show();
        // The target path comes from ExcelUtils.getExcelFileAbsolutePath with "客户列表" as the name.
        ExcelUtils.localExport2Excel(title, content, ExcelUtils.getExcelFileAbsolutePath("客户列表"), new ExcelUtils.LocalExportExcelCallback() {
            @Override
            public void onSuccess(File excelFile) {
                // Sharing is started before the dialog is dismissed, and it uses the file and its
                // absolute path from the callback.
                LocalShareUtil.shareExcel(context, excelFile, excelFile.getAbsolutePath());
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtil.showCenter(errMsg);
                loadingDialog.dismiss();
            }
        });
    }
}
