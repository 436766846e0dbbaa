package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

/**
 * A "has APP / official account / microblog / website" filter group; listHave holds its options
 * (desc "有"/"无", value).
 */
public class SocialParentDO implements Serializable {
    /**
     * name : 微信公众号
     * desc : 拥有公众号
     * condition :
     * type : num
     * num :
     * listHave : [{"id":1,"create_time":"2018-12-31 11:51:37","desc":"广东","value":"1","condition":""}]
     */
    public String name;
    public String desc;
    public String condition;
    public String type;
    public String num;
    public List<CopyRightDO> listHave;
}
