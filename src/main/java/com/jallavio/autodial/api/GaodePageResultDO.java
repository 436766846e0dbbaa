/*
 * Holds one page of map place results with the server's paging counters.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class GaodePageResultDO implements Serializable {

    /**
     * list :
     * totalpage : 52
     * totalSize : 1255
     * currentPageIndex : 1
     */

    public int currentPageIndex;
    public int totalpage;
    /**
     * An int here, unlike the long total in CompanyPageResultDO.
     */
    public int totalSize;
    public List<GaodeDO> list;

}
