package com.privevia.assemble.reminder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Calendar events picked for deletion, kept in SerialCache under "sp_key_multiple".
 */
public class CalendarBean implements Serializable {

    private List<Calendarer> listId;

    public CalendarBean() {
    }

    public CalendarBean(List<Calendarer> listId) {
        this.listId = listId;
    }

    public List<Calendarer> getListId() {
        return listId;
    }

    public void setListId(List<Calendarer> listId) {
        this.listId = listId;
    }
}
