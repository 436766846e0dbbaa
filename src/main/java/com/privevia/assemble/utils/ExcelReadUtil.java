/*
 * Collects phone-like strings from the first sheet of a spreadsheet workbook read with jxl.
 * readPhoneFromExcelWithPermission asks PermissionUtil for READ_EXTERNAL_STORAGE and calls
 * readPhoneFromExcel only once access is granted; on denial it shows a toast and reports failure.
 * readPhoneFromExcel reads the workbook inside ThreadUtil.runAsync. It delivers the list or the
 * exception message to the callback through ThreadUtil.runOnUiThread.
 */
package com.privevia.assemble.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class ExcelReadUtil {
  public static void readPhoneFromExcelWithPermission(Activity context,
      final String path,
      final ReadExcelCallback callback) {
    PermissionUtil.requestPermission(context, new PermissionListener() {
      @Override
      public void onPermissionGranted() {
        readPhoneFromExcel(path, callback);
      }

      @Override
      public void onPermissionDenyed() {
        ToastUtil.showCenter("权限拒绝，无法获取文件数据");
        callback.onFail("权限拒绝，无法获取文件数据");
      }
    }, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
  }

  public static interface ReadExcelCallback {

    void onSuccess(List<String> phones);

    void onFail(String msg);
  }

  public static void readPhoneFromExcel(final String path,
      final ReadExcelCallback callback) {
    Log.e("TAG", "readPhoneFromExcel: " + path);
    ThreadUtil.runAsync(new Runnable() {
      @Override
      public void run() {
        // Declared final so the Runnable posted to the UI thread can read it.
        final List<String> list_phone = new ArrayList<>();
        try {
          Workbook rwb = Workbook.getWorkbook(new File(path));
          rwb.getNumberOfSheets();
          Sheet rs = rwb.getSheet(0);

          int rows = rs.getRows();
          int cols = rs.getColumns();

          //先按列遍历
          for (int col = 0; col < cols; col++) {
            //按行遍历
            for (int row = 0; row < rows; row++) {
              Cell named1 = rs.getCell(col, row);
              String contents = named1.getContents();
              LogUtil.d("readPhoneFromExcel: " + contents);
              if (!TextUtils.isEmpty(contents)) {
                // Any non-empty cell text starting with "1" or "0" is kept as it is, so "100" is
                // included while "abc" or "+1" is skipped; no further format check is made.
                if (contents.startsWith("1") || contents.startsWith("0")) {
                  list_phone.add(contents);
                }
              }
            }
          }

          rwb.close();

          ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if (callback != null)
                callback.onSuccess(list_phone);
            }
          });
        } catch (final Exception e) {
          Log.e("TAG", "readPhoneFromExcel: " + e.getMessage());
          e.printStackTrace();
          ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if (callback != null)
                callback.onFail(e.getMessage());
            }
          });
        }
      }
    });
  }
}
