/*
 * Holds one page of company search results together with the paging counters the server reports.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class CompanyPageResultDO implements Serializable {

    /**
     * list : []
     * totalpage : 72
     * totalSize : 1433901
     * currentPageIndex : 1
     */

    public int currentPageIndex;
    public int totalpage;
    /**
     * A long, unlike the int page counters, so the running total is not bound by int range.
     */
    public long totalSize;
    public List<CompanyDO> list;

}
