/*
 * Holds the single in-memory map from schema string to Rule that routing lookups use. The instance
 * and the map both live in InstanceHolder, so even RouterTable objects built with the public
 * constructor share one map. importRouterTable replaces all entries, while the add, delete, modify
 * and get methods work on single entries by schema key.
 */
package com.privevia.assemble.router;

import com.privevia.assemble.router.i.IRouterTable;
import com.privevia.assemble.router.parse.Rule;
import com.privevia.assemble.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 路由表
 */

public class RouterTable implements IRouterTable {

    /**
     * 单例持有者，同时持有路由表map
     */
    static class InstanceHolder {
        static final RouterTable instance = new RouterTable();
        /**
         * Static, so this one map backs every RouterTable object, not only the singleton.
         */
        static final HashMap<String, Rule> routerTable = new HashMap<>();
    }

    public RouterTable() {
    }

    public static RouterTable get() {
        return RouterTable.InstanceHolder.instance;
    }

    @Override
    public HashMap<String, Rule> getRouterTable() {
        return InstanceHolder.routerTable;
    }

    @Override
    public void importRouterTable(List<Rule> routerTablte) {
        // Clearing first makes import a full replace; a null or empty list leaves the table empty.
        getRouterTable().clear();
        if (routerTablte != null && routerTablte.size() > 0) {
            for (Rule rule : routerTablte) {
                // Keys come from each Rule's schema; if two rules share a schema, the later one in
                // the list overwrites the earlier.
                addRouterRule(rule.getSchema(), rule);
            }
        }
    }

    @Override
    public void addRouterRule(String schema, Rule rule) {
        LogUtil.d("add router rule");
        getRouterTable().put(schema, rule);
    }


    @Override
    public void delRouterRule(String schema) {
        LogUtil.d("delete router rule");
        getRouterTable().remove(schema);
    }

    @Override
    public void modRouterRule(String schema, Rule rule) {
        LogUtil.d("mod router rule");
        // Modify only replaces an existing key; an unknown schema logs a warning and adds nothing.
        if (getRouterTable().containsKey(schema)) {
            addRouterRule(schema, rule);
        } else {
            LogUtil.w("can not find schema from router table");
        }
    }


    @Override
    public Rule getRule(String schema) {
        // Returns null when no rule has this schema.
        return getRouterTable().get(schema);
    }
}
