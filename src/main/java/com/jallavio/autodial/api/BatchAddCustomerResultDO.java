/*
 * Serializable batch result: isNeedSyncAll and isReturnAll flags plus a list of CustomerEntity
 * objects.
 */
package com.jallavio.autodial.api;

import com.jallavio.autodial.greendao.CustomerEntity;

import java.io.Serializable;
import java.util.List;

public class BatchAddCustomerResultDO implements Serializable {
    public boolean isNeedSyncAll;
    public boolean isReturnAll;
    public List<CustomerEntity> list;
}
