/*
 * Marks list rows as section headers or contact entries by type code.
 */
package com.privevia.assemble.contact;

public interface ContactWrapperModel {
    int TYPE_HEADER = 1;
    int TYPE_NORMAL = 2;

    int getType();
}
