/*
 * Common type for list rows, with getType choosing header or contact layout.
 */
package com.jallavio.autodial.ui.model;

public interface ContactWrapperModel {
    int TYPE_HEADER = 1;
    int TYPE_NORMAL = 2;

    int getType();
}
