/*
 * Splits arrays and lists into consecutive groups of a fixed size, keeping element order; main
 * only demonstrates stripping every whitespace character from a string with a regex.
 */
package com.jallavio.autodial.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class ArrUtil {
    public static void main(String[] args) {
        try {
            // 示例字符串
            String text = "这是一个 示例  字符串\t包含\n多种空白字符。";
            // \s+ 匹配任何空白字符（空格、制表符、换行符等）
            // 一次出现或多次出现
            text = text.replaceAll("\\s+", "");
            System.out.println(text);
        } catch (PatternSyntaxException ex) {
            // 处理可能的语法错误
            System.err.println("正则表达式有误: " + ex.getMessage());
        }
    }

    /**
     * 说明: 数组分割  分割成count个一组的小数组
     *
     * @param ary
     * @param count
     * @return
     */
    public static Object[] splitAry(String ary[], int count) {
        // Rounds the group count up so a short tail gets its own group: 7 items with count 3 gives
        // 7 % 3 = 1, so 7 / 3 + 1 = 3 groups of 3, 3 and 1. count must be positive, since 0 throws
        // ArithmeticException here; an empty array gives an empty result.
        int index = ary.length % count == 0 ? ary.length / count : ary.length / count + 1;
        List<List<String>> lists = new ArrayList<List<String>>();
        for (int i = 0; i < index; i++) {
            int form = i * count;
            List<String> aaa = new ArrayList<String>();
            for (int j = 0; j < count; j++) {
                if (form >= ary.length) {
                    break;
                }
                aaa.add(ary[form]);
                form++;
            }
            lists.add(aaa);
        }
        // Each element of the returned Object[] is a String[], so callers must cast it back.
        Object[] listary = new Object[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            List<String> aaa = lists.get(i);
            String[] ggg = new String[aaa.size()];
            for (int j = 0; j < aaa.size(); j++) {
                ggg[j] = aaa.get(j);
            }
            listary[i] = ggg;
        }


        return listary;
    }

    /**
     * 将一个list分成count个一组的小数组
     *
     * @param list
     * @param count
     * @return
     */
    public static <T> List<List<T>> splitList2(List<T> list, int count) {
        int total = list.size();
        List<List<T>> results = new ArrayList<>();
        // When the list is shorter than one group, the input list itself, not a copy, is returned
        // as the only group; an empty list therefore yields one empty group.
        if (total < count) {
            results.add(list);
            return results;
        }
        int pageCount = (total % count == 0) ? total / count : total / count + 1;
        for (int i = 0; i < pageCount; i++) {
            // subList returns views backed by the original list, so a later structural change to
            // that list leaves these groups undefined. Example: total 7, count 3 gives ranges 0–3,
            // 3–6 and 6–7.
            results.add(list.subList(i * count, ((i + 1) * count > total ? total : ((i + 1) * count))));
        }
        return results;
    }
}
