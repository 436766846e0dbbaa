package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 推荐任务：完成可得金币
 */
public class RecommendDO implements Serializable {
    public Integer id;
    public String name;
    public String desc;
    public int gold;
}
