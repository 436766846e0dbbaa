/*
 * Plain mutable holder pairing a ringtone's display name with its path.
 */
package com.privevia.assemble.ringset.utility;

public class RingInfo {
    /**
     * 铃声名称
     */
    public String mName;

    /**
     * 铃声路径
     */
    public String mPath;
}
