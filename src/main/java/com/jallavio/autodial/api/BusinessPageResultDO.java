/*
 * Serializable page of BusinessDO entries plus totalpage, currentPageIndex and a long totalSize.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

/**
 * 外部市场 。企业页对象
 */
public class BusinessPageResultDO implements Serializable {
    public List<BusinessDO> list;
    public int totalpage;
    public int currentPageIndex;
    public long totalSize;
}
