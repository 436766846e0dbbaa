/*
 * Plain holder for the three parts of a parsed routing file: the schema prefix list, the default
 * webview schema and the rule list. SaxHandler fills it and VpRouter.load reads it; setters keep
 * the given references, so later additions to those lists show through.
 */
package com.privevia.assemble.router.parse;

import java.util.List;

public class RouterXml {
    /**
     * Null until a setter runs.
     */
    private List<String> mSchemaPrefixList;
    private String mDefaultWebviewSchema;
    private List<Rule> ruleList;

    /**
     * <schema-prefix>节
     */
    public List<String> getSchemaPrefixList() {
        return mSchemaPrefixList;
    }

    public void setSchemaPrefixList(List<String> mSchemaPrefixList) {
        this.mSchemaPrefixList = mSchemaPrefixList;
    }

    /**
     * <default-webview>节
     */
    public String getDefaultWebviewSchema() {
        return mDefaultWebviewSchema;
    }

    public void setDefaultWebviewSchema(String mDefaultWebviewSchema) {
        this.mDefaultWebviewSchema = mDefaultWebviewSchema;
    }

    /**
     * <rule>节
     */
    public List<Rule> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<Rule> ruleList) {
        this.ruleList = ruleList;
    }
}
