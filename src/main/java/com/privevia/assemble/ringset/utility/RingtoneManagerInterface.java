package com.privevia.assemble.ringset.utility;

/**
 * Type of the ringtone managers RingtoneManagerFactory hands out (no caller uses one yet).
 */
public interface RingtoneManagerInterface {
}
