/*
 * One page of phone number search results, whose counters use snake_case keys unlike the other
 * page types.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class MobileSearchPageResult implements Serializable {

    /**
     * list : []
     * total_size : 5001
     * page_size : 5000
     * page_index : 1
     */

    public int total_size;
    /**
     * In the sample, a total_size of 5001 with a page_size of 5000 spans two pages.
     */
    public int page_size;
    public int page_index;
    public List<OperatorsDO> list;
}
