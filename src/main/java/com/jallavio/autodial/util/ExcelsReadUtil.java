/*
 * Extracts phone numbers, alone or paired with a name, from the first sheet of a spreadsheet using
 * Apache POI. Below Android 13 (TIRAMISU), the two public entry points first request READ and
 * WRITE_EXTERNAL_STORAGE through PermissionUtil; from Android 13 on they skip that request. They
 * then read inside ThreadUtil.runAsync, trying the .xls (HSSF) reader first and the .xlsx (XSSF)
 * reader only when the first yields nothing. Each reader catches its own errors and returns a list
 * that may be empty, so a parse failure still reaches onSuccess, which is posted via
 * ThreadUtil.runOnUiThread; onFail is used only for a denied permission. Every reader turns cells
 * into text through getCellAsString and keeps the values that PhoneNumberUtil accepts.
 */
package com.jallavio.autodial.util;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.LogUtils;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 读取excel具体内容
 */
public class ExcelsReadUtil {

    /**
     * 解析excel里面的电话
     */
    public static void readPhoneFromExcelWithPermission(Activity activity, final String excelPath, final ReadExcelCallback callback) {
        // On API 33 and higher, the storage permission request is skipped and reading starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    // For a .xlsx file the HSSF constructor throws, and the reader catches this
                    // and returns an empty list, so the XSSF reader gets its turn. A .xls file
                    // with no accepted numbers is also passed to the XSSF reader this way, which
                    // then fails and returns an empty list.
                    List<String> phones = readPhoneFromExcel2003(excelPath);
                    if (phones == null || phones.size() == 0) {
                        phones = readPhoneFromExcel2007Above(excelPath);
                    }

                    final List<String> finalPhones = phones;
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // callback is not null-checked. onSuccess receives the list as it is,
                            // which is empty when neither reader found a number.
                            callback.onSuccess(finalPhones);
                        }
                    });

                }
            });
        } else {
            // Below API 33, reading starts only after PermissionUtil reports both storage
            // permissions granted; the reading steps match the branch above.
            PermissionUtil.requestPermission(activity, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    ThreadUtil.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            List<String> phones = readPhoneFromExcel2003(excelPath);
                            if (phones == null || phones.size() == 0) {
                                phones = readPhoneFromExcel2007Above(excelPath);
                            }

                            final List<String> finalPhones = phones;
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(finalPhones);
                                }
                            });

                        }
                    });
                }

                @Override
                public void onPermissionDenyed() {
                    // Called straight from the permission listener, not posted through
                    // runOnUiThread like onSuccess. The message says the permission was refused,
                    // so nothing can be imported.
                    callback.onFail("权限被拒绝，无法导入");
                }
            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

        }

    }

    /**
     * 解析excel姓名，电话的组合
     */
    public static void readPhoneFromExcelWithPermissionOfNamePhone(Activity activity, final String excelPath, final ReadExcelCallback callback) {
        // Same flow as readPhoneFromExcelWithPermission, except each result item is a NamePhone
        // built from the first two columns of a row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ThreadUtil.runAsync(new Runnable() {
                @Override
                public void run() {
                    List<NamePhone> phones = readPhoneFromExcel2003OfNamePhone(excelPath);
                    if (phones == null || phones.size() == 0) {
                        phones = readPhoneFromExcel2007AboveOfNamePhone(excelPath);
                    }

                    final List<NamePhone> finalPhones = phones;
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(finalPhones);
                        }
                    });

                }
            });
        } else {
            PermissionUtil.requestPermission(activity, new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    ThreadUtil.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            List<NamePhone> phones = readPhoneFromExcel2003OfNamePhone(excelPath);
                            if (phones == null || phones.size() == 0) {
                                phones = readPhoneFromExcel2007AboveOfNamePhone(excelPath);
                            }

                            final List<NamePhone> finalPhones = phones;
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(finalPhones);
                                }
                            });

                        }
                    });
                }

                @Override
                public void onPermissionDenyed() {
                    callback.onFail("权限被拒绝，无法导入");
                }
            }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

        }

    }

    /**
     * excel2007，后缀是xlsx
     */
    public static List<String> readPhoneFromExcel2007Above(String excelPath) {
        // Scans every cell of every row on the first sheet and keeps each value accepted by
        // isMobilePhone or isPlanePhone, in row-major order and with duplicates.
        List<String> ret = new ArrayList<String>();
        InputStream fis = null;
        try {
            File file = new File(excelPath);
            // A missing file, or one that is not .xlsx, throws here or in the XSSFWorkbook
            // constructor. The catch below leaves ret untouched, so the method returns an empty
            // list instead of failing.
            fis = new FileInputStream(file);
            // 1、获取工作簿Workbook（根据Excel格式创建对象）
            // 根据给定的inputStream来创建Workbook对象；
            XSSFWorkbook workbook = new XSSFWorkbook(fis);

            // 2、获取工作表Sheet（可以是文件名，来获取sheet，也可以是索引）
            int sheetIndex = 0;
            XSSFSheet sheet = workbook.getSheetAt(sheetIndex);// 根据给定的索引获取，

            // 定义行
            Row row = null;

            // 3、获取行数
            int rowCount = sheet.getLastRowNum() + 1;

            // 4、通过创建一个FormulaEvaluator来获取单元格数据。
            FormulaEvaluator objFormulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();

            // 5、遍历每行数据，下标为0开始
            for (int i = 0; i < rowCount; i++) {
                // getRow returns null for rows never written, so gaps between filled rows are
                // skipped.
                row = sheet.getRow(i);
                if (row == null) {
                    continue;
                }
                // 获取列数
                int cellCount = row.getLastCellNum();

                // getLastCellNum is one past the last cell index, so j covers column 0 through the
                // last filled column. A row with no cells gives -1, and the loop is skipped.
                for (int j = 0; j < cellCount; j++) {

                    // Empty cells inside that range come back as "" from getCellAsString and are
                    // then checked like any other value.
                    String value = getCellAsString(row, j, objFormulaEvaluator);
                    // Every cell value is logged, kept or not.
                    LogUtils.d("readPhoneFromExcel r:" + i + "; c:" + j + "; v:" + value);
                    if (PhoneNumberUtil.isMobilePhone(value) || PhoneNumberUtil.isPlanePhone(value)) {
                        ret.add(value);
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The input stream is closed quietly on both the success and the failure path.
            CloseUtils.closeIOQuietly(fis);
        }

        return ret;
    }

    /**
     * 返回姓名 电话的组合
     */
    public static List<NamePhone> readPhoneFromExcel2007AboveOfNamePhone(String excelPath) {
        // Reads only column 0 as the name and column 1 as the phone of each row on the first
        // sheet. A row is kept only when its phone passes isMobilePhone or isPlanePhone, and the
        // name is taken as it is, so it can be "".
        List<NamePhone> ret = new ArrayList<NamePhone>();
        InputStream fis = null;
        try {
            //1、获取文件流
            File file = new File(excelPath);
            fis = new FileInputStream(file);

            // 2、获取工作簿Workbook（根据Excel格式创建对象）
            // 根据给定的inputStream来创建Workbook对象；
            XSSFWorkbook workbook = new XSSFWorkbook(fis);

            // 3、获取工作表Sheet（可以是文件名，来获取sheet，也可以是索引）
            int sheetIndex = 0;
            XSSFSheet sheet = workbook.getSheetAt(sheetIndex);// 根据给定的索引获取，

            // 4、获取行数
            int rowCount = sheet.getLastRowNum() + 1;

            // 5、通过创建一个FormulaEvaluator来获取单元格数据。
            FormulaEvaluator objFormulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();

            // 6、遍历每行数据，下标为0开始
            for (int i = 0; i < rowCount; i++) {
                // 定义名称电话数据
                NamePhone nameTmp = new NamePhone();
                //定义行
                XSSFRow row = sheet.getRow(i);

                //第一列为姓名
                String name = getCellAsString(row, 0, objFormulaEvaluator);

                //第二列为电话
                String phone = getCellAsString(row, 1, objFormulaEvaluator);
                // Logs the name, phone and row index for every row, whether the row is kept or
                // not.
                LogUtil.d("readPhoneFromExcel name:" + name + "; phone:" + phone + "; row:" + i);
                if (PhoneNumberUtil.isMobilePhone(phone) || PhoneNumberUtil.isPlanePhone(phone)) {
                    nameTmp.setName(name);
                    nameTmp.setPhone(phone);
                    // A new NamePhone is created on each pass of the loop, so every kept entry is
                    // its own object.
                    ret.add(nameTmp);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(fis);
        }
        return ret;
    }


    /**
     * excel2003，后缀是xls
     */
    public static List<String> readPhoneFromExcel2003(String excelPath) {
        // Same cell scan as readPhoneFromExcel2007Above, using the HSSF classes for the older .xls
        // format. A .xlsx file makes the HSSFWorkbook constructor throw, which ends in an empty
        // list.
        List<String> ret = new ArrayList<String>();
        InputStream fis = null;
        try {
            //1、准备文件流和HSSFWorkbook
            File file = new File(excelPath);
            fis = new FileInputStream(file);
            // 2、获取工作簿Workbook（根据Excel格式创建对象）
            // 根据给定的inputStream来创建Workbook对象；
            HSSFWorkbook workbook = new HSSFWorkbook(fis);

            // 3、获取工作表Sheet（可以是文件名，来获取sheet，也可以是索引）
            int sheetIndex = 0;
            HSSFSheet sheet = workbook.getSheetAt(sheetIndex);// 根据给定的索引获取，

            // 定义行
            Row row = null;

            // 4、获取行数
            int rowCount = sheet.getLastRowNum() + 1;


            // 6、通过创建一个FormulaEvaluator来获取单元格数据。
            FormulaEvaluator objFormulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();

            // 7、遍历每行数据，下标为0开始
            for (int i = 0; i < rowCount; i++) {
                // Unwritten rows are null and skipped, as in the .xlsx reader.
                row = sheet.getRow(i);
                if (row == null) {
                    continue;
                }
                // 获取列数
                int cellCount = row.getLastCellNum();

                // j runs up to getLastCellNum, one past the last filled column; a row with no
                // cells gives -1 and adds nothing.
                for (int j = 0; j < cellCount; j++) {

                    String value = getCellAsString(row, j, objFormulaEvaluator);
                    LogUtil.d("readPhoneFromExcel r:" + i + "; c:" + j + "; v:" + value);
                    if (PhoneNumberUtil.isMobilePhone(value) || PhoneNumberUtil.isPlanePhone(value)) {
                        ret.add(value);
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(fis);
        }

        return ret;
    }

    /**
     * excel2003返回姓名 电话的组合
     */
    public static List<NamePhone> readPhoneFromExcel2003OfNamePhone(String excelPath) {
        // Same two-column rule as readPhoneFromExcel2007AboveOfNamePhone, read through HSSF for
        // .xls files.
        List<NamePhone> ret = new ArrayList<NamePhone>();
        InputStream fis = null;
        try {
            //1、获取文件流
            File file = new File(excelPath);
            fis = new FileInputStream(file);

            // 2、获取工作簿Workbook（根据Excel格式创建对象）
            // 根据给定的inputStream来创建Workbook对象；
            HSSFWorkbook workbook = new HSSFWorkbook(fis);

            // 3、获取工作表Sheet（可以是文件名，来获取sheet，也可以是索引）
            int sheetIndex = 0;
            HSSFSheet sheet = workbook.getSheetAt(sheetIndex);// 根据给定的索引获取，

            // 4、获取行数
            int rowCount = sheet.getLastRowNum() + 1;

            // 6、通过创建一个FormulaEvaluator来获取单元格数据。
            FormulaEvaluator objFormulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();

            // 7、遍历每行数据，下标为0开始
            for (int i = 0; i < rowCount; i++) {
                // 定义名称电话数据
                NamePhone nameTmp = new NamePhone();
                //定义行
                HSSFRow row = sheet.getRow(i);

                //第一列为姓名
                String name = getCellAsString(row, 0, objFormulaEvaluator);

                //第二列为电话
                String phone = getCellAsString(row, 1, objFormulaEvaluator);
                LogUtil.d("readPhoneFromExcel name:" + name + "; phone:" + phone + "; row:" + i);
                if (PhoneNumberUtil.isMobilePhone(phone) || PhoneNumberUtil.isPlanePhone(phone)) {
                    nameTmp.setName(name);
                    nameTmp.setPhone(phone);
                    ret.add(nameTmp);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(fis);
        }
        return ret;
    }


    /**
     * 获取某个cell单元格的值，转换成字符串
     */
    private static String getCellAsString(Row row, int c, FormulaEvaluator formulaEvaluator) {
        // Starts as "" and stays "" for blank or error results, and for a missing row or cell,
        // because the exception that follows is caught.
        String value = "";
        try {
            Cell cell = row.getCell(c);
            // A formula cell yields its computed result rather than the formula text; any other
            // cell yields its stored value.
            CellValue cellValue = formulaEvaluator.evaluate(cell);
            switch (cellValue.getCellType()) {
                // Boolean results become "true" or "false".
                case Cell.CELL_TYPE_BOOLEAN:
                    value = cellValue.getBooleanValue() + "";
                    break;
                case Cell.CELL_TYPE_NUMERIC:
                    // Date-formatted numbers become dd/MM/yy text. Other numbers are truncated to
                    // a whole number, so a phone stored as a number keeps all its digits:
                    // 5551234567.0 becomes "5551234567" instead of Double.toString's
                    // "5.551234567E9", and 12.7 becomes "12".
                    Double doubleValue = cellValue.getNumberValue();
                    // Format double to String
                    if (HSSFDateUtil.isCellDateFormatted(cell)) {
                        // 格式化日期字符串
                        double date = cellValue.getNumberValue();
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "dd/MM/yy");
                        value = sdf.format(HSSFDateUtil.getJavaDate(date));
                    } else {
                        // 格式化数值
                        value = String.valueOf(doubleValue.longValue());
                    }
                    break;
                case Cell.CELL_TYPE_STRING:
                    value = cellValue.getStringValue() + "";
                    break;
                // Blank, error and any other result types leave value as "".
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 判断是否是Excel文件
     */
    public static boolean checkIfExcelFile(File importFile) {
        //判断文件是否为空
        if (importFile == null) {
            // A null file is rejected before its name is read.
            return false;
        }
        //判断是否为excel类型文件
        String fileName = importFile.getName();
        // The name is split on every dot and only the last part is compared, case-sensitively.
        // "list.backup.xlsx" passes and "list.XLS" fails, while "list" and "list." each give fewer
        // than two parts and fail.
        String nameStr[] = fileName.split("\\.");
        if (nameStr.length < 2) {
            return false;
        }
        String type = nameStr[nameStr.length - 1];
        if ("xls".equals(type) || "xlsx".equals(type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 名字，电话的组合
     * 操作完毕后返回这个组合集合
     */
    public static class NamePhone {
        /**
         * The two NamePhone readers fill name and phone together, and only for rows whose phone
         * passes the check; name may be "".
         */
        String name;
        String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    //回传结果回调
    public interface ReadExcelCallback<T> {
        /**
         * Receives List<String> from readPhoneFromExcelWithPermission and List<NamePhone> from the
         * name variant. Both accept the raw callback type, so the compiler does not check T. In
         * this class, onFail only ever receives the permission-denied message.
         */
        void onSuccess(List<T> phones);

        void onFail(String errMsg);
    }

}
