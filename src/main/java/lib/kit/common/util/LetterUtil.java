package lib.kit.common.util;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Index letter of a name's first character.
 */
public class LetterUtil {

    /**
     * 'a' gives 'A', a Chinese character gives the upper-case initial of its pinyin ('张' gives
     * 'Z'), anything else gives ' '.
     */
    public static char toInitial(char c) {
        if (c < 128) {
            return Character.isLetter(c) ? Character.toUpperCase(c) : ' ';
        }
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin == null || pinyin.length == 0 || pinyin[0].length() == 0) {
            return ' ';
        }
        return Character.toUpperCase(pinyin[0].charAt(0));
    }
}
