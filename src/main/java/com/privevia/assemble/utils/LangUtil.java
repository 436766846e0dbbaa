package com.privevia.assemble.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

public class LangUtil {

    /**
     * Upper-case first letter of a Latin letter or of a Chinese character's pinyin ('张' gives
     * 'Z'); ' ' when the character has none.
     */
    public static char getFirstLetter(char ch) {
        if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
            return Character.toUpperCase(ch);
        }
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(ch);
            if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0) {
                char first = Character.toUpperCase(pinyin[0].charAt(0));
                if (first >= 'A' && first <= 'Z') {
                    return first;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ' ';
    }
}
