/*
 * View-type codes returned by getType, which the contact adapter uses to choose each row's layout.
 */
package com.privevia.assemble.contact;

public interface ContactBase {
  int TYPE_HEADER = 1;
  int TYPE_NORMAL = 2;

  int getType();
}
