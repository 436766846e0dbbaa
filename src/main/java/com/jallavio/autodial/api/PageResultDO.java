/*
 * Carries one page of results: the item list, a long total count, the current page index and the
 * page count.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class PageResultDO<T> implements Serializable {
    public int currentPageIndex;
    public List<T> list;
    public long totalSize;
    public int totalpage;

    public PageResultDO() {
    }

    /**
     * Arguments go totalSize, currentPageIndex, totalpage, list, not field order; nothing checks
     * that they agree.
     */
    public PageResultDO(long totalSize, int currentPageIndex, int totalpage, List<T> list) {
        this.totalSize = totalSize;
        this.currentPageIndex = currentPageIndex;
        this.totalpage = totalpage;
        this.list = list;
    }

    public String toString() {
        return "PageResultDO{totalSize=" + this.totalSize + ", currentPageIndex=" + this.currentPageIndex + ", totalpage=" + this.totalpage + ", list=" + this.list + '}';
    }
}
