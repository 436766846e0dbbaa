package com.privevia.assemble.router.i;

import com.privevia.assemble.router.parse.Rule;

import java.util.HashMap;
import java.util.List;

/**
 * 路由表的接口
 */

public interface IRouterTable {
    /**
     * 获得hashmap类型的路由表
     */
    HashMap<String, Rule> getRouterTable();


    /**
     * 从解析出来的列表导入
     * 首先会clear一遍
     */
    void importRouterTable(List<Rule> routerTablte);

    /**
     * 向表中添加路由规则
     *
     * @param uri  key
     * @param rule 路由规则
     */
    void addRouterRule(String uri, Rule rule);

    /**
     * 删除某一个路由规则
     *
     * @param uri 字段
     */
    void delRouterRule(String uri);

    /**
     * 修改某一个路由规则
     *
     * @param uri  字段
     * @param rule 路由规则
     */
    void modRouterRule(String uri, Rule rule);


    /**
     * 根据 schema 找到对应的rule
     *
     * @param schema 用于判断的uri
     * @return 路由规则obj
     */
    Rule getRule(String schema);
}
