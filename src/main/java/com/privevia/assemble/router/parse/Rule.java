package com.privevia.assemble.router.parse;

/**
 * One <rule> of the router XML: the schema it answers, the activity class to open and an
 * optional intent action.
 */
public class Rule {
    private String schema;
    private String clazz;
    private String action;

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
