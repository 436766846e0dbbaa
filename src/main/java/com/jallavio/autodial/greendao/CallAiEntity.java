package com.jallavio.autodial.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * AI call script line: the words for one script step (type) and the recording played for it.
 */
@Entity
public class CallAiEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public int type;
    public String words;
    public String record_name;
    public String record_file;

    public CallAiEntity(Long id, int type, String words, String record_name, String record_file) {
        this.id = id;
        this.type = type;
        this.words = words;
        this.record_name = record_name;
        this.record_file = record_file;
    }

    public CallAiEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWords() {
        return this.words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getRecord_name() {
        return this.record_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public String getRecord_file() {
        return this.record_file;
    }

    public void setRecord_file(String record_file) {
        this.record_file = record_file;
    }

}
