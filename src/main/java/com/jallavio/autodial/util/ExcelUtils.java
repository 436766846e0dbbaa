/*
 * Builds .xls spreadsheet files in two ways. writeExcelToDisk copies an OkHttp response body into
 * a file in chunks and posts progress, success or failure to a callback through
 * ThreadUtil.runOnUiThread. localExport2Excel hands the work to ThreadUtil.runAsync. There,
 * initExcel first writes a workbook that holds only the header row and closes it, and
 * writeObjListToExcel then reopens that same file and appends the data rows under the header. The
 * static cell formats are shared state: format() fills them inside initExcel and
 * writeObjListToExcel reads them afterwards, so the two steps must run in that order.
 */
package com.jallavio.autodial.util;

import com.privevia.assemble.utils.ThreadUtil;
import com.jallavio.autodial.app.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import okhttp3.ResponseBody;

/**
 * excel 导出到硬盘，或网盘后，再下载到本地；
 * excel 导出到本地。
 */
public class ExcelUtils {

    /**
     * Encoding name set on the WorkbookSettings object that writeObjListToExcel creates before
     * reopening the file.
     */
    public static final String UTF8_ENCODING = "UTF-8";
    /**
     * These formats and the fonts below stay null until format() runs, and every initExcel call
     * rebuilds them. arial14format styles the title cell, arial10format the header cells and
     * arial12format the data cells.
     */
    public static WritableCellFormat arial14format = null;
    public static WritableCellFormat arial10format = null;
    public static WritableCellFormat arial12format = null;
    public static WritableFont arial14font = null;
    public static WritableFont arial10font = null;
    public static WritableFont arial12font = null;

    /**
     * Returns the "xls" folder inside the app's internal files directory, ending in a separator so
     * a file name can be appended directly. The folder is created on first use, and the result of
     * mkdirs is not checked.
     */
    public static String getExcelPath() {
        String excelPath = MyApp.getContext().getFilesDir().getAbsolutePath() + File.separator + "xls" + File.separator;
        File file = new File(excelPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return excelPath;
    }

    /**
     * For fileName "calls" this gives "<files dir>/xls/calls_" followed by the
     * DateUtil.getTodayTime2() string and ".xls".
     */
    public static String getExcelFileAbsolutePath(String fileName) {
        return getExcelPath() + fileName + "_" + DateUtil.getTodayTime2() + ".xls";
    }

    /**
     * Receives the outcome of writeExcelToDisk. progress is a percentage of the declared body
     * length, or 0 when that length is unknown, and downloadSizeKb is the number of bytes copied
     * so far, rounded to whole kilobytes.
     */
    public interface WriteExcelToDiskCallback {
        void onSuccess(File file);

        void onFail(String errMsg);

        void onProgress(int progress, int downloadSizeKb);
    }

    /**
     * 将服务器返回的excel文件流写入硬盘
     */
    public static void writeExcelToDisk(ResponseBody body, String fileName, WriteExcelToDiskCallback callback) {
        // With no callback, the body is neither read nor closed and no file is written.
        if (callback == null) {
            return;
        }
        ThreadUtil.run(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                // Each read copies at most 4096 bytes, and one progress update is posted per read,
                // so a large body produces many updates.
                byte[] buf = new byte[4096];
                OutputStream os = null;
                try {
                    // contentLength() is -1 when the server sends no length and 0 for an empty
                    // body; progress is then reported as 0 since no percentage can be computed.
                    long total = body.contentLength();//文件总长度
                    long current = 0;//当前长度
                    is = body.byteStream();
                    // fileName is used as a full path here and is not joined with getExcelPath, so
                    // it must already be a complete target path, such as the result of
                    // getExcelFileAbsolutePath.
                    final File file = new File(fileName);

                    // FileOutputStream creates the file or truncates an existing one, so anything
                    // already at that path is replaced.
                    os = new FileOutputStream(file);
                    int len;
                    final BigDecimal DIVISOR = new BigDecimal(1024);
                    while ((len = is.read(buf)) != -1) {
                        //开始写入内容
                        os.write(buf, 0, len);
                        current += len;
                        // Example: total 8192 and current 4096 give 4096 * 100.0 / 8192 = 50. The
                        // cast truncates toward zero, so 33.9 becomes 33.
                        final int progress = total > 0 ? (int) (float) (((current * 100.0) / total)) : 0;
                        // divide with only a rounding mode keeps the dividend's scale of 0, so the
                        // result is rounded half up to whole kilobytes: 1536 bytes give 1.5,
                        // reported as 2, and 1000 bytes give 1.
                        final int downKb = new BigDecimal(current).divide(DIVISOR, BigDecimal.ROUND_HALF_UP).setScale(0).intValue();
                        // progress and downKb are final locals captured by this Runnable, so each
                        // posted update carries the values of its own chunk while the loop keeps
                        // reading.
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(progress, downKb);
                            }
                        });
                    }

                    // onSuccess is posted only after the last chunk is written and flushed. The
                    // output stream is closed in finally, right after that post.
                    os.flush();

                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file);
                        }
                    });

                } catch (final Exception e) {
                    // Any failure while opening, reading or writing ends here, and the exception
                    // message, which can be null, is passed to onFail.
                    e.printStackTrace();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(e.getMessage());
                        }
                    });
                } finally {
                    //关闭IO流
                    try {
                        // Each stream is closed in its own try, so an error while closing the file
                        // still lets the body stream be closed.
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * 这是导出之后的回调
     */
    public interface LocalExportExcelCallback {
        void onSuccess(File file);

        void onFail(String msg);
    }

    /**
     * excel 导出到本地
     */
    public static void localExport2Excel(final String[] colNames, final List<List<String>> objList, final String fileName, final LocalExportExcelCallback callback) {
        // Header and rows run inside one Runnable, so the rows are appended only after initExcel
        // has closed its workbook.
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Errors inside initExcel are only printed, never reported; the callback outcome
                // comes only from the next step.
                initExcel(fileName, colNames);
                // When objList is null or empty, writeObjListToExcel writes no rows and reports
                // the header-only file through onSuccess (onFail if the file was not created).
                writeObjListToExcel(objList, fileName, new LocalExportExcelCallback() {
                    // Both outcomes are re-posted through ThreadUtil.runOnUiThread, because
                    // writeObjListToExcel calls this inner callback directly on the export thread.
                    @Override
                    public void onSuccess(File file) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(file);
                            }
                        });
                    }

                    @Override
                    public void onFail(final String msg) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail(msg);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 
     * <p>单元格的格式设置 字体大小 颜色 对齐方式、背景颜色等...</p>
     */
    private static void format() {
        // Every call rebuilds the styles. A WriteException is only printed, which leaves every
        // later field at its previous value, or null on the first run.
        try {
            arial14font = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            arial14font.setColour(Colour.LIGHT_BLUE);
            arial14format = new WritableCellFormat(arial14font);
            arial14format.setAlignment(jxl.format.Alignment.CENTRE);
            arial14format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial14format.setBackground(Colour.VERY_LIGHT_YELLOW);

            arial10font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            arial10format = new WritableCellFormat(arial10font);
            arial10format.setAlignment(jxl.format.Alignment.CENTRE);
            arial10format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial10format.setBackground(Colour.GRAY_25);

            arial12font = new WritableFont(WritableFont.ARIAL, 10);
            arial12format = new WritableCellFormat(arial12font);
            arial12format.setAlignment(jxl.format.Alignment.CENTRE);
            arial12format.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 
     * <p>初始化excel</p>
     * 
     * @param fileName 文件名
     * @param colName 列标题名称
     */
    private static void initExcel(String fileName, String[] colName) {
        // format() must run before any Label is created, because the header cells take
        // arial14format and arial10format.
        format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(fileName);
            if (!file.exists()) {
                // An empty file is created first, so the target already exists even if the
                // workbook write below fails.
                file.createNewFile();
            }
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet("Sheet1", 0);
            // 创建标题栏
            sheet.addCell(new Label(0, 0, fileName, arial14format));
            // Header names fill row 0 from column 0 onward. A null colName throws, and that
            // exception is only printed.
            for (int col = 0; col < colName.length; col++) {
                sheet.addCell(new Label(col, 0, colName[col], arial10format));
            }
            // jxl row heights are in twentieths of a point, so 360 gives an 18-point header row,
            // and the 350 used in writeObjListToExcel gives a 17.5-point data row.
            sheet.setRowView(0, 360);

            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    // Closing the workbook finishes the file before writeObjListToExcel reopens it
                    // in the same thread.
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Reads the file that initExcel wrote, makes a writable copy aimed at that same file, and
     * fills rows from index 1 so the header in row 0 is kept. Each inner list becomes one row,
     * with one string per column.
     */
    private static void writeObjListToExcel(List<List<String>> objList, String fileName, LocalExportExcelCallback callback) {

        // A null or empty list writes no rows; the header-only file is reported as success, or
        // onFail if initExcel did not create it.
        if (objList != null && objList.size() > 0) {
            WritableWorkbook writebook = null;
            InputStream in = null;
            try {
                WorkbookSettings setEncode = new WorkbookSettings();
                setEncode.setEncoding(UTF8_ENCODING);

                File file = new File(fileName);
                in = new FileInputStream(file);
                Workbook workbook = Workbook.getWorkbook(in);
                // createWorkbook(file, workbook) copies the parsed sheet, header included, into a
                // new writable workbook that overwrites the same file on write().
                writebook = Workbook.createWorkbook(file, workbook);
                WritableSheet sheet = writebook.getSheet(0);


                // Example: two inner lists become rows 1 and 2, and the strings of the first list
                // go to columns 0, 1 and so on of row 1.
                for (int j = 0; j < objList.size(); j++) {
                    List<String> objIt = objList.get(j);

                    for (int i = 0; i < objIt.size(); i++) {
                        sheet.addCell(new Label(i, j + 1, objIt.get(i), arial12format));
                        if (objIt.get(i) != null) {
                            // Width is set for every cell, so the last row of a column decides
                            // that column's width. "Alice" (5 chars) gives 5 * 2 + 10 = 20, and a
                            // null value gives 10.
                            sheet.setColumnView(i, objIt.get(i).length() * 2 + 10);
                        } else {
                            sheet.setColumnView(i, 10);
                        }
                    }
                    sheet.setRowView(j + 1, 350);
                }

                // The callback runs synchronously right after write(), before writebook is closed
                // in finally.
                writebook.write();
                if (callback != null) {
                    callback.onSuccess(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            } finally {
                if (writebook != null) {
                    try {
                        writebook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (callback != null) {
            File file = new File(fileName);
            if (file.exists()) {
                callback.onSuccess(file);
            } else {
                // The message reads "export failed".
                callback.onFail("导出失败");
            }
        }

    }

}
