package com.privevia.assemble.eventbus;

/**
 * Base type of the app's EventBus events; BaseActivity subscribes to it (normal and sticky).
 */
public class BasicEvent {
}
