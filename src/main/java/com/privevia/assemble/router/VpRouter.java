/*
 * Concrete router: load parses a routing XML asset and stores its schema prefixes and default
 * webview schema in static fields, then fills the RouterTable singleton with its rules. The
 * overridden getters hand these statics and the singleton to AbsRouter, so load has to run before
 * routing reads them; until then they return null.
 */
package com.privevia.assemble.router;

import android.content.Context;

import com.privevia.assemble.router.parse.RouterParser;
import com.privevia.assemble.router.parse.RouterXml;
import com.privevia.assemble.utils.LogUtil;

import java.util.List;

/**
 * 实现路由API的类
 */

public class VpRouter extends AbsRouter {
    /**
     * Static, so one load serves every VpRouter instance.
     */
    private static List<String> mSchemaPrefixList;
    private static String mDefaultWebviewSchema;

    /**
     * 单例持有者
     */
    static class InstanceHolder {
        static final VpRouter instance = new VpRouter();
    }

    public static VpRouter getInst() {
        return VpRouter.InstanceHolder.instance;
    }

    public VpRouter() {
        super();
    }

    /**
     * 加载路由表，该方法为全局，手动调用
     *
     * @param mContext     上下文，用来加载asset
     * @param xmlAssetName 路由表的文件名称
     */
    public static void load(Context mContext, String xmlAssetName) {
        // Any exception, such as a missing asset or malformed XML, is caught and logged; the
        // prefixes, webview schema and table then keep their previous values.
        try {
            RouterXml routerXml = RouterParser.parse(mContext, xmlAssetName);
            if (routerXml != null) {
                mSchemaPrefixList = routerXml.getSchemaPrefixList();
                mDefaultWebviewSchema = routerXml.getDefaultWebviewSchema();
                LogUtil.d("导入路由表。。。");
                // importRouterTable clears the table first, so a second load replaces every
                // earlier rule.
                RouterTable.get().importRouterTable(routerXml.getRuleList());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("加载xml出错");
        }
    }

    @Override
    VpRouter getInstance() {
        return getInst();
    }

    @Override
    List<String> getSchemaPrefixList() {
        return mSchemaPrefixList;
    }


    @Override
    String getDefaultWebviewSchema() {
        return mDefaultWebviewSchema;
    }
}
