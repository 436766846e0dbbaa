package lib.dial.main.ui;

import android.app.Activity;

import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ExportExcelDO;
import com.jallavio.autodial.util.FileUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.network.download.DownLoadListener;
import com.privevia.network.download.HttpDownload;

import java.io.File;
import java.io.IOException;

import lib.base.common.dialog.LoadingDialog;
import lib.base.common.util.ToastUtil;

/**
 * Downloads the exported Excel file into the download directory (named after the last segment of
 * its URL) and offers it for sharing; the loading dialog closes on every outcome.
 */
public class ExportCallback implements Api.Callback<ExportExcelDO> {
    private final Activity host;
    private final LoadingDialog loadingDialog;

    public ExportCallback(Activity host, LoadingDialog loadingDialog) {
        this.host = host;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(ExportExcelDO data) {
        String[] split = data.file_url.split("/");
        File outputFile = new File(FileUtil.getDownloadAbsolutePath(split[split.length - 1]));
        if (!outputFile.exists()) {
            try {
                outputFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        HttpDownload.getInst().downloadFile(data.file_url, outputFile, new DownLoadListener() {
            @Override
            public void onFail(Exception e) {
                loadingDialog.dismiss();
                ToastUtil.showError(e.getMessage());
            }

            @Override
            public void onSucess(File file) {
                loadingDialog.dismiss();
                LocalShareUtil.shareExcel(host, file, file.getAbsolutePath());
            }

            @Override
            public void onProgress(long completedSize, long totalSize, boolean isCompleted) {
                if (totalSize > 0) {
                    loadingDialog.messageText.setText("正在下载中：" + (completedSize * 100 / totalSize) + "%");
                }
            }
        });
    }

    @Override
    public void onFial(int code, String message) {
        loadingDialog.dismiss();
        ToastUtil.showError(message);
    }
}
