package com.jallavio.autodial.app;

/**
 * App-wide constants.
 */
public class Config {

    // 隐私政策 (the user agreement is page 263 of the same content server)
    public static final String PRIVACY_POLICY_URL = "http://cms.example/content/page?id=264";
}
