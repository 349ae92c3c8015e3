package com.evnozo.wjjssj.vivo;

import android.util.Log;

// Class and native method names are bound to JNI symbols in the native library.
public class a_2 {

    private static final String LIBRARY_NAME = "wqmfs";

    /**
     * Returns false instead of throwing when the native library cannot be loaded.
     */
    public static final boolean loadLibrary() {
        try {
            System.loadLibrary(LIBRARY_NAME);
            return true;
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return false;
    }

    public static native int a(String input);

    public static native int b();
    /**
     * The native methods are called only after a successful load. Calling them earlier would throw
     * UnsatisfiedLinkError.
     */
    public static void test() {
        if (loadLibrary()) {
            Log.e("====>", "re:" + a_2.a("DzH5IymmBq1u7M3GC"));
            Log.e("====>", "re2:" + a_2.b());
        }
    }
}
