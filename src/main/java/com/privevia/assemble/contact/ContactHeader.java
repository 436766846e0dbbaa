/*
 * A section header row of the contact list that holds only a title. getType reports TYPE_HEADER,
 * so the adapter binds it with the header layout.
 */
package com.privevia.assemble.contact;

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
    return ContactBase.TYPE_HEADER;
  }
}
