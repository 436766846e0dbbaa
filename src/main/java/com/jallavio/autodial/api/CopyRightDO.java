package com.jallavio.autodial.api;

import java.io.Serializable;

public class CopyRightDO implements Serializable{
    public int id;
    public String name;
    public String create_time;
    public String desc;
    public String value;
    public String condition;
}
