package com.jallavio.autodial.api;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A call recording kept on the server and its speech-to-text result (record_text, empty until
 * transcribed).
 */
public class RecordFileDO implements Serializable {
    public Long id;
    public Integer user_id;
    public String called_phone;
    /**
     * 拨打时间 yyyy-MM-dd HH:mm:ss
     */
    public String datetime;
    public String record_url;
    public String record_text;

    public String getRecord_text() {
        return record_text;
    }

    public void setRecord_text(String record_text) {
        this.record_text = record_text;
    }

    /**
     * The transcript for an Excel cell: one sentence per line, "" when there is none.
     */
    public String getFromatRecordText2() {
        if (TextUtils.isEmpty(record_text)) {
            return "";
        }
        return record_text.trim().replaceAll("([。？！?!])\\s*", "$1\n").trim();
    }

    @Override
    public String toString() {
        return "RecordFileDO{id=" + id + ", user_id=" + user_id + ", called_phone='" + called_phone + "', datetime='"
                + datetime + "', record_url='" + record_url + "', record_text='" + record_text + "'}";
    }
}
