package com.privevia.assemble.reminder.bean;

import java.io.Serializable;

/**
 * One reminder event of the system calendar: eventId is the calendar event id, startTime the
 * display text of startTimeLong (millis), rruel its recurrence rule and heavy its priority.
 */
public class Calendarer implements Serializable {

    private int eventId;
    private String eventTitle;
    private String description;
    private String startTime;
    private long startTimeLong;
    private String rruel;
    private int heavy;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getStartTimeLong() {
        return startTimeLong;
    }

    public void setStartTimeLong(long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public String getRruel() {
        return rruel;
    }

    public void setRruel(String rruel) {
        this.rruel = rruel;
    }

    public int getHeavy() {
        return heavy;
    }

    public void setHeavy(int heavy) {
        this.heavy = heavy;
    }
}
