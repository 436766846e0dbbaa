/*
 * Finds Chinese phone numbers in an image file: a new thread decodes the file into a bitmap, ML
 * Kit's Chinese text recognizer reads it, and extractInOrder collects numbers matching PATTERN
 * from the recognized lines in reading order. A missing file, an undecodable image or an exception
 * while starting recognition is reported from the worker thread. The recognizer's listeners are
 * added without an executor, so they report from the main thread, and they are where the bitmap is
 * recycled and the recognizer closed.
 */
package com.jallavio.autodial.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneOcrUtil {

    /**
     * Three alternatives, tried left to right at each position: an 11-digit mobile number starting
     * with 1 and then 3 to 9, such as 13812345678; a landline of 0 plus two or three more digits,
     * a hyphen and seven or eight digits, such as 010-12345678; or the same without the hyphen.
     * There are no word boundaries, so a number inside a longer run of digits still matches.
     */
    private static final String REGEX_TEL =
            "(1[3-9]\\d{9})|(0\\d{2,3}-\\d{7,8})|(0\\d{2,3}\\d{7,8})";
    private static final Pattern PATTERN = Pattern.compile(REGEX_TEL);

    public interface PhoneCallback {
        void onSuccess(List<String> phones);

        void onFail(String msg);
    }

    public static void recognizeFromFileAsync(File file, PhoneCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (file == null || !file.exists()) {
                        callback.onFail("文件不存在");
                        return;
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap == null) {
                        callback.onFail("图片解析失败");
                        return;
                    }

                    InputImage image = InputImage.fromBitmap(bitmap, 0);

                    TextRecognizer recognizer = TextRecognition.getClient(
                            new ChineseTextRecognizerOptions.Builder().build()
                    );

                    recognizer.process(image)
                            .addOnSuccessListener(new OnSuccessListener<Text>() {
                                @Override public void onSuccess(Text visionText) {
                                    bitmap.recycle();
                                    recognizer.close();
                                    List<String> phones = extractInOrder(visionText);
                                    callback.onSuccess(phones);
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override public void onFailure(Exception e) {
                                    bitmap.recycle();
                                    recognizer.close();
                                    callback.onFail(e.getMessage() != null ? e.getMessage() : "识别失败");
                                }
                            });

                } catch (Exception e) {
                    callback.onFail("异常：" + e.getMessage());
                }
            }
        }).start();
    }

    private static List<String> extractInOrder(Text text) {
        // A LinkedHashSet drops repeats but keeps first-seen order, so a number printed twice on
        // the page is returned once, at its first position.
        LinkedHashSet<String> set = new LinkedHashSet<>();
        List<Text.TextBlock> blocks = new ArrayList<>(text.getTextBlocks());

        Collections.sort(blocks, new Comparator<Text.TextBlock>() {
            @Override
            public int compare(Text.TextBlock a, Text.TextBlock b) {
                Rect boxA = a.getBoundingBox();
                Rect boxB = b.getBoundingBox();

                // Blocks are ordered by top edge, then by left edge, which gives a rough
                // top-to-bottom, left-to-right reading order. A block without a bounding box
                // counts as 0, 0, so it sorts ahead of every block at or below the top-left
                // corner. Example: with tops 40 and 40 and lefts 300 and 20, the block at left 20
                // comes first.
                int aTop = boxA != null ? boxA.top : 0;
                int bTop = boxB != null ? boxB.top : 0;

                if (aTop != bTop) {
                    return Integer.compare(aTop, bTop);
                }

                int aLeft = boxA != null ? boxA.left : 0;
                int bLeft = boxB != null ? boxB.left : 0;
                return Integer.compare(aLeft, bLeft);
            }
        });

        for (Text.TextBlock block : blocks) {
            // Lines are sorted the same way but only within their own block, so a line from a
            // later block never comes before a line from an earlier block.
            List<Text.Line> lines = new ArrayList<>(block.getLines());

            Collections.sort(lines, new Comparator<Text.Line>() {
                @Override
                public int compare(Text.Line a, Text.Line b) {
                    Rect boxA = a.getBoundingBox();
                    Rect boxB = b.getBoundingBox();

                    int aTop = boxA != null ? boxA.top : 0;
                    int bTop = boxB != null ? boxB.top : 0;

                    if (aTop != bTop) {
                        return Integer.compare(aTop, bTop);
                    }

                    int aLeft = boxA != null ? boxA.left : 0;
                    int bLeft = boxB != null ? boxB.left : 0;
                    return Integer.compare(aLeft, bLeft);
                }
            });

            for (Text.Line line : lines) {
                String txt = line.getText();
                Matcher m = PATTERN.matcher(txt);

                // find() walks the line from left to right, so several numbers on one line are all
                // collected, in order.
                while (m.find()) {
                    set.add(m.group().trim());
                }
            }
        }

        return new ArrayList<>(set);
    }
}
