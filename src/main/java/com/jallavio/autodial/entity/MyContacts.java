/*
 * Serializable contact with a name, a phone number and a checked flag that the contact-picking
 * screen toggles for selection.
 */
package com.jallavio.autodial.entity;

import java.io.Serializable;

public class MyContacts implements Serializable {
    public String name;
    public String phone;
    public boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Leaves out isChecked, so two logged contacts may look alike while differing in
        // selection.
        return "MyContacts{" +
          "name='" + name + '\'' +
          ", phone='" + phone + '\'' +
          '}';
    }

    public MyContacts() {
    }

    /**
     * Takes the phone before the name, the reverse of field order, so swapped arguments still
     * compile.
     */
    public MyContacts(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }
}
