package com.privevia.assemble.ringset.utility;

/**
 * The ringtone manager for stock Android.
 */
public class RingtoneManagerStanderd implements RingtoneManagerInterface {
}
