/*
 * Shows the logged-in user's export records and lets them download a finished export's file or
 * copy its link. onViewCreated wires the back button, the refresh callbacks and the adapter,
 * creates the loading dialog and then calls loadData, which fetches the whole record list in one
 * request keyed by the user id. Each row shows the description, count, creation time and a status;
 * rows with complete equal to 0 show an animated busy icon, and the others show a download button.
 * Downloading builds a local file name from the last part of file_url, saves the file through
 * HttpDownload while a progress dialog shows the percentage, then passes the file to
 * LocalShareUtil.shareExcel.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.LoadingProgressDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ExportExcelDO;
import com.jallavio.autodial.util.FileUtil;

import java.io.File;
import java.util.List;

public class RecordFragment extends Fragment {

    private View rootView;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    private ListAdapter mListAdapter;
    private LoadingDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated anew on each call, and a tracking event is recorded each time.
        rootView = inflater.inflate(R.layout.fragment_record, container, false);
        TrackUtil.addCommonTrack("进入导出记录界面");
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back closes the host activity, not just this fragment.
        rootView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        refreshNewRecyclerView = rootView.findViewById(R.id.refreshNewRecyclerView);

        // The record request has no page parameter, so both refresh and load-more reload the whole
        // list and replace the rows (isAdd false).
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadData(false);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });

        mListAdapter = new ListAdapter(getContext());
        refreshNewRecyclerView
                .setAdapter(mListAdapter, new LinearLayoutManager(getContext()));

        // Callbacks in loadData dismiss this dialog once a request returns.
        mLoadingDialog = new LoadingDialog(getContext());

        loadData(false);
    }

    private void loadData(boolean isAdd) {
        // When no one is logged in, nothing is requested, so the refresh spinner is stopped on
        // this path.
        if (!LoginUtil.isLogin()) {
            refreshNewRecyclerView.stopRefreshing();
            ToastUtil.showCenter("请先登录");
            return;
        }
        String id = String.valueOf(LoginUtil.getUserInfo().getId());

        Api api = new Api();
        // Request is keyed only by the logged-in user's id.
        api.fetchExportRecord(id, new Api.Callback<List<ExportExcelDO>>() {
            @Override
            public void onSuccess(List<ExportExcelDO> result) {
                mLoadingDialog.dismiss();
                refreshNewRecyclerView.stopRefreshing();
                if (result != null) {
                    refreshNewRecyclerView.hideEmptyView(true);
                    // The whole list arrives in one response, so the footer is always set to
                    // NO_MORE.
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    refreshNewRecyclerView.stopRefreshing();
                    if (isAdd) {
                        mListAdapter.addAll(result);
                    } else {
                        mListAdapter.setDataList(result);
                    }

                } else {
                    // A null result keeps the current rows and only closes the footer.
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                }
            }

            @Override
            public void onFial(int code, String msg) {
                refreshNewRecyclerView.stopRefreshing();
                mLoadingDialog.dismiss();
                ToastUtil.showCenter(msg);
            }
        });
    }


    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<ExportExcelDO> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_export_excel_record_new;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final ExportExcelDO item = getDataList().get(position);

            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            tv_title.setText(item.describe);

            TextView tv_export_num = (TextView) holder.getView(R.id.tv_export_num);
            // export_num is boxed; null hides the count view, and VISIBLE is set back in the other
            // case because row views are reused.
            if (item.export_num == null) {
                tv_export_num.setVisibility(View.GONE);
            } else {
                tv_export_num.setVisibility(View.VISIBLE);
                tv_export_num.setText(String.valueOf(item.export_num));
            }

            TextView tv_create_time = (TextView) holder.getView(R.id.tv_create_time);
            tv_create_time.setText(item.create_time);

            TextView tv_status = (TextView) holder.getView(R.id.tv_status);
            // A complete value of 0 gets the first label; any other value gets the second.
            tv_status.setText(item.complete == 0 ? "执行中" : "已完成");


            ImageView iv_downloading = (ImageView) holder.getView(R.id.iv_downloading);
            ImageView iv_download = (ImageView) holder.getView(R.id.iv_download);
            // The listener is set on every row, but the button is visible only when complete is
            // not 0.
            iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog  d1 = new CustomDialog(RecordFragment.this.getContext());
                    d1.setTitle("下载提示")
                            .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        final LoadingProgressDialog d = new LoadingProgressDialog(RecordFragment.this.getContext());
                                        d.setTitle("正在下载中");

                                        // The last part of the URL path becomes the local file
                                        // name, so "a/b/report.xlsx" gives "report.xlsx".
                                        // String.split drops trailing empty parts, so "a/b/" gives
                                        // "b".
                                        String[] strs= item.file_url.split("/");
                                        String filename=strs[strs.length-1];
                                        String localFilePath= FileUtil.getDownloadAbsolutePath(filename);

                                        File localFile =new File(localFilePath);
                                        // An existing file of the same name is reused, not
                                        // recreated; createNewFile can throw IOException, which
                                        // the catch below turns into a failure toast.
                                        if(!localFile.exists()){
                                            localFile.createNewFile();
                                        }
                                        // The progress dialog is shown only once the local file is
                                        // ready.
                                        d.show();
                                        HttpDownload.getInst().downloadFile(item.file_url, localFile, new DownLoadListener() {
                                            @Override
                                            public void onFail(Exception e) {
                                                d.dismiss();
                                                ToastUtil.showCenter(e.getMessage());
                                            }

                                            @Override
                                            public void onSucess(File file) {
                                               d.dismiss();
                                                // On success the downloaded file is handed to the
                                                // share helper along with its absolute path.
                                                LocalShareUtil.shareExcel(RecordFragment.this.getContext(),file,file.getAbsolutePath());
                                            }

                                            @Override
                                            public void onProgress(long currentBytes, long totalBytes, boolean done) {
                                              // Multiplying before dividing keeps integer
                                              // precision: 512 of 2048 bytes gives 51200 / 2048 =
                                              // 25.
                                              long percent=  currentBytes*100/totalBytes;
                                                d.setTitle("正在下载中：" + percent+"%");
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.showCenter("下载失败");
                                    }
                                }
                            }).setNegativeButton("复制链接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The other dialog button copies the file URL to the clipboard so the
                            // user can download it in a browser.
                            CopyUtil.copy(RecordFragment.this.getContext(),item.file_url);
                            ToastUtil.show("已复制下载链接，请粘贴到浏览器地址栏中下载");
                        }
                    }).show();
                }
            });
            // The busy icon's background must be an AnimationDrawable, or the cast below throws;
            // it is started each time a row with complete equal to 0 is bound.
            if (item.complete == 0) {
                iv_downloading.setVisibility(View.VISIBLE);
                iv_download.setVisibility(View.GONE);
                AnimationDrawable anim = (AnimationDrawable) iv_downloading.getBackground();
                anim.start();
            } else {
                iv_downloading.setVisibility(View.GONE);
                iv_download.setVisibility(View.VISIBLE);
            }
        }
    }
}
