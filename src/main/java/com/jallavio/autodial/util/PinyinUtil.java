/*
 * Converts Chinese text to lowercase pinyin without tones using pinyin4j, and uses that pinyin for
 * a substring check.
 */
package com.jallavio.autodial.util;

import com.blankj.utilcode.util.StringUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtil {

    /**
     * 检测内容的拼音是否包含关键字的拼音
     *
     * @param content   内容
     * @param filterStr 关键字
     * @return 是否包含
     */
    public static boolean pinyinContain(String content, String filterStr) {
        // toPinyin returns null for a null or empty string, which is treated as an empty string here.
        String contentPinyin = toPinyin(content);
        String filterPinyin = toPinyin(filterStr);
        // Syllables are joined with no separator, so a match can span syllable boundaries. An
        // empty or null filter always counts as contained.
        return (contentPinyin == null ? "" : contentPinyin).contains(filterPinyin == null ? "" : filterPinyin);
    }

    /**
     * 汉字转拼音
     */
    public static String toPinyin(String hanzi) {
        if (StringUtils.isEmpty(hanzi)) {
            return null;
        }
        char[] words = hanzi.toCharArray();// 将汉字转为数组
        StringBuffer sb = new StringBuffer();// 用于拼接返回的结果
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();// 创建拼音输出格式
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 设置为小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 设置为不带声调
        for (int i = 0; i < words.length; i++) {
            // Characters up to 128 are copied unchanged. Above 128, a character with several
            // readings uses only its first reading. A character that pinyin4j gives no reading for
            // lands in the catch and is dropped from the result.
            if (words[i] > 128) {// 只转换128以上的字符
                try {
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(words[i], format)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(words[i]);// 非汉字直接加入
            }
        }
        return sb.toString();
    }

    public static void main(String[] args) {
        String hanzi = "我是你爸爸";
        String filter = "爸爸不是";
        // The content becomes "woshinibaba" and the filter becomes "bababushi", which it does not
        // contain, so this prints 不包含.
        if (pinyinContain(hanzi, filter)) {
            System.out.println("包含");
        } else {
            System.out.println("不包含");
        }
    }
}
