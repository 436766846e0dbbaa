package com.privevia.assemble.jni;

import android.content.Context;

public class Native {

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    /* 获取3DES秘钥 */
    public static native byte[] getThreeDesKey(Context context);

    /* 获取3DES秘钥（自主拨号） */
    public static native byte[] getThreeDesKeyOfAutoDial();

    /* 获取3DES秘钥（BluCloud） */
    public static native byte[] getThreeDesKeyOfBluCloud();

    // Loads the 'native-lib' library when this class is initialized.
    static {
        // Runs once when the class first loads; if the library is missing, that first use fails
        // with an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
}
