/*
 * Plays the game's start under Robolectric, with the stubs standing in for the vivo SDKs and
 * Unity: it builds the activity, calls VivoSdk as Unity's scripts would and prints each result.
 * Stub dialogs are fetched through Robolectric's shadows and closed by hand, and the main looper
 * is idled so posted work runs before the next print.
 */
package com.evnozo.wjjssj.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, as the README gives it (mvn test -Dtest=Example): Android launches
 * UnityPlayerActivity, then this does the part of Unity's scripts and prints what each call gave.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Log lines, the Unity stub's messages among them, go to standard output.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        VivoSdk sdk = VivoSdk.getInstance();

        sdk.fillRealNameInfo(activity, status -> System.out.println("real-name status: " + status));
        System.out.println("real-name toast: " + ShadowToast.getTextOfLatestToast());

        sdk.ShowBanner(activity);
        sdk.ShowChaping(activity);
        // The interstitial stub shows its ad in a plain Dialog, so the latest dialog is that ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        System.out.println("interstitial showing: " + ad.isShowing());
        ad.dismiss();
        // Closing the dialog is what closes the ad; idling runs whatever that posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();

        sdk.ShowVedioAD(activity);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("check_Time: " + VivoSdk.check_Time() + ", at once again: " + VivoSdk.check_Time());
        System.out.println("get60 " + VivoSdk.get60() + ", get40 " + VivoSdk.get40() + ", get20 " + VivoSdk.get20()
                + ", get80 " + VivoSdk.get80() + ", get5 " + VivoSdk.get5() + ", get10 " + VivoSdk.get10());
        a_2.test();

        sdk.Exit(activity);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("exit dialog: " + shadowOf(exit).getMessage());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("cancelled; activity finishing: " + activity.isFinishing());
    }
}
