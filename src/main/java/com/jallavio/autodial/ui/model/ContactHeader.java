/*
 * Header row in the contact list: holds a section title and reports TYPE_HEADER so a list can tell
 * it apart from contact rows.
 */
package com.jallavio.autodial.ui.model;

public class ContactHeader implements ContactWrapperModel {
    private String mHeaderTitle;

    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        mHeaderTitle = headerTitle;
    }

    @Override
    public int getType() {
        return ContactWrapperModel.TYPE_HEADER;
    }
}
