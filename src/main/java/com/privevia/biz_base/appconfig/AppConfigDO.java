package com.privevia.biz_base.appconfig;

/**
 * 一条应用配置：config_value 为 JSON 文本
 */
public class AppConfigDO {
    public String config_key;
    public String config_value;
}
