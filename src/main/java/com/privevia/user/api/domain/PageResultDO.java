/*
 * Wraps one page of a paged result: the total item count, the current page index, the number of
 * pages and the items on this page.
 */
package com.privevia.user.api.domain;

import java.util.List;

public class PageResultDO<T> {
    public long totalSize;
    public int currentPageIndex;
    public int totalpage;
    public List<T> list;

    /**
     * Leaves list null and every count at zero until the fields are filled in.
     */
    public PageResultDO() {
    }

    public PageResultDO(long totalSize, int currentPageIndex, int totalpage, List list) {
        this.totalSize = totalSize;
        this.currentPageIndex = currentPageIndex;
        this.totalpage = totalpage;
        this.list = list;
    }

    @Override
    public String toString() {
        return "PageResultDO{" +
                "totalSize=" + totalSize +
                ", currentPageIndex=" + currentPageIndex +
                ", totalpage=" + totalpage +
                ", list=" + list +
                '}';
    }
}
