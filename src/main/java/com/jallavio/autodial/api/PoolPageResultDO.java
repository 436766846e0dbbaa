package com.jallavio.autodial.api;

/**
 * One page of pool leads.
 */
public class PoolPageResultDO extends PageResultDO<PoolDO> {
}
