package com.jallavio.autodial.util;

/**
 * 录音文件处理
 */
public class PersonalRecordFileProcessor {

}
