package com.evnozo.wjjssj.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unity3d.player.UnityPlayer;

/**
 * The activity Android starts: it sets up VivoSdk, shows the Unity player and hands VivoSdk's
 * messages on to Unity.
 */
public class UnityPlayerActivity extends Activity {

    // Message 777 carries a JSON string for Unity's scripts.
    public static Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread whichever thread posts. Other message codes are dropped, and
        // msg.obj must be a String or the cast throws.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 777) {
                UnityPlayer.UnitySendMessage("SdkManager", "OnSdkMessage", (String) msg.obj);
            }
        }
    };

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both SDK setups run before the view is made. The tests expect Myapp to be this
        // application and mActivity to be this activity.
        VivoSdk.getInstance().Init(getApplication());
        VivoSdk.getInstance().InitAD(getApplication());
        VivoSdk.getInstance().mActivity = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VivoSdk.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VivoSdk.getInstance().onPause(this);
    }
}
