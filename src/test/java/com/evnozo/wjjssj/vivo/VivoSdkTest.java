/*
 * Checks VivoSdk against the stub SDKs under Robolectric, each test starting from a freshly set-up
 * UnityPlayerActivity. VivoSdk is one shared instance with static fields, so a test that changes
 * the stubs' statics, VivoSdk's time or rate fields or its banner container resets them first or
 * puts them back in a finally block, or later tests would see the change. Work posted to the main
 * looper, such as messages to Unity and dialog dismissals, runs only when a test idles it.
 */
package com.evnozo.wjjssj.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VivoSdkTest {

    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;
    private final VivoSdk sdk = VivoSdk.getInstance();

    @Before
    public void start() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The frame that setContentView fills: the Unity player is child 0, and any container VivoSdk
     * adds is expected after it.
     */
    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The UnityPlayer stub is itself a FrameLayout, so with no container added this returns the
     * player instead of failing the cast.
     */
    private FrameLayout lastContainer() {
        return (FrameLayout) content().getChildAt(content().getChildCount() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsUnityAndSetsUpTheSdk() {
        assertTrue(content().getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, sdk.mActivity);
        assertSame(activity.getApplication(), VivoSdk.Myapp);
        // No assertion follows: the test only needs onPause and onResume to reach VivoSdk without
        // throwing.
        controller.pause().resume();
    }

    @Test
    public void realNameStatusPicksItsToast() {
        String[] toasts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
                "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持"};
        try {
            int[] given = {-1};
            for (int status = 0; status < toasts.length; status++) {
                VivoUnionSDK.realNameStatus = status;
                sdk.fillRealNameInfo(activity, s -> given[0] = s);
                assertEquals(toasts[status], ShadowToast.getTextOfLatestToast());
                assertEquals(status, given[0]);
            }
            // Status 6 has no toast of its own, so the toasts are cleared first and none is
            // expected, even with a null callback.
            ShadowToast.reset();
            VivoUnionSDK.realNameStatus = 6;
            sdk.fillRealNameInfo(activity, null);
            assertNull(ShadowToast.getLatestToast());
        } finally {
            VivoUnionSDK.realNameStatus = 5;
        }
    }

    @Test
    public void exitCancelLeavesTheActivityRunning() {
        sdk.Exit(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checkTimeLetsOneCallThroughPerMinute() {
        long saved = VivoSdk.lastTime1;
        try {
            // With lastTime1 at 0 the first call is expected to pass and the next, made at once,
            // to fail; moving lastTime1 back 60000 ms stands for a minute passing.
            VivoSdk.lastTime1 = 0;
            assertTrue(VivoSdk.check_Time());
            assertFalse(VivoSdk.check_Time());
            VivoSdk.lastTime1 -= 60000;
            assertTrue(VivoSdk.check_Time());
        } finally {
            VivoSdk.lastTime1 = saved;
        }
    }

    /**
     * Sets rate, rate3 and the other odd-numbered group to low and rate1, rate4 and the rest to
     * high, so all six windows change together.
     */
    private static void windows(int low, int high) {
        VivoSdk.rate = VivoSdk.rate3 = VivoSdk.rate5 = VivoSdk.rate7 = VivoSdk.rate9 = VivoSdk.rate11 = low;
        VivoSdk.rate1 = VivoSdk.rate4 = VivoSdk.rate6 = VivoSdk.rate8 = VivoSdk.rate10 = VivoSdk.rate12 = high;
    }

    @Test
    public void rollsHitOnlyInsideTheirWindows() {
        try {
            windows(-1, 10000);
            // Bounds of -1 and 10000 are expected to let every roll hit, and bounds of 0 and 0 to
            // let none.
            assertTrue(VivoSdk.get60() && VivoSdk.get40() && VivoSdk.get20()
                    && VivoSdk.get80() && VivoSdk.get5() && VivoSdk.get10());
            windows(0, 0);
            assertFalse(VivoSdk.get60() || VivoSdk.get40() || VivoSdk.get20()
                    || VivoSdk.get80() || VivoSdk.get5() || VivoSdk.get10());
        } finally {
            // Restores fixed values: lows of 0 and highs of 6000, except the five highs set after.
            windows(0, 6000);
            VivoSdk.rate4 = 4000;
            VivoSdk.rate6 = 2000;
            VivoSdk.rate8 = 8000;
            VivoSdk.rate10 = 500;
            VivoSdk.rate12 = 1000;
        }
    }

    @Test
    public void bannerSitsAtTheBottomCentre() {
        sdk.ShowBanner(activity);
        FrameLayout container = lastContainer();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialHidesTheBannerUntilClosed() throws Exception {
        // mBannerContainer is cleared by reflection so a banner left on the shared instance by an
        // earlier test does not count.
        Field built = VivoSdk.class.getDeclaredField("mBannerContainer");
        built.setAccessible(true);
        built.set(sdk, null);
        sdk.ShowChaping(activity);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        sdk.ShowBanner(activity);
        FrameLayout banner = lastContainer();
        sdk.ShowChaping(activity);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // While the interstitial shows, the banner container is expected to be emptied.
        assertEquals(0, banner.getChildCount());
        ad.dismiss();
        idle();
        // After closing, a new container is expected to replace the old one: it is last, holds one
        // view, and content still has only the player and one container.
        assertTrue(lastContainer() != banner);
        assertEquals(1, lastContainer().getChildCount());
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void failedInterstitialClearsIsyuanClose() {
        try {
            // A null media id makes every stub ad fail at once.
            VivoAdManager.getInstance().init(activity.getApplication(), null);
            Const.isyuanClose = true;
            sdk.ShowChaping(activity);
            assertFalse(Const.isyuanClose);
        } finally {
            // Re-runs InitAD, as onCreate does, so the null media id does not reach later tests.
            sdk.InitAD(activity.getApplication());
        }
    }

    @Test
    public void finishedVideoRewardsUnity() {
        sdk.ShowVedioAD(activity);
        // Showing the video is expected to turn on hardware acceleration for the window.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
        // The video stub completes at once; idling lets posted work run, and the Unity stub logs
        // each message as object.method(JSON), so the last line should end with the reward
        // message.
        idle();
        List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag("Unity");
        assertTrue(unity.get(unity.size() - 1).msg.endsWith("({\"cmd\":\"8\",\"flag\":\"1\"})"));
    }

    @Test
    public void nativeLibraryAnswers() {
        assertTrue(a_2.loadLibrary());
        a_2.test();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("====>");
        assertEquals("re:17", logs.get(0).msg);
        assertEquals("re2:1", logs.get(1).msg);
    }
}
