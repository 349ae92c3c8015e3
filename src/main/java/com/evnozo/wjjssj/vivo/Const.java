package com.evnozo.wjjssj.vivo;

/**
 * Flags shared with Unity's scripts.
 */
public class Const {

    // Unity's scripts set it; a failed interstitial clears it.
    public static boolean isyuanClose;
}
