/*
 * Wraps the vivo union, vivo ad and Umeng libraries behind one lazily created singleton. Init sets
 * up analytics and the union SDK and stores the application, and InitAD sets up the ad manager
 * that the Show methods load interstitial, video and bottom banner ads through. The interstitial
 * and the banner share the banner container field: showing an interstitial hides the banner, and
 * closing it rebuilds the banner through ShowBanner. A finished video posts a JSON message to the
 * handler on UnityPlayerActivity, and static helpers supply a one-minute throttle and fixed-odds
 * random checks.
 */
package com.evnozo.wjjssj.vivo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSdk {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static VivoSdk instance = null;
    /**
     * Null until Init runs; it is public and static, so it can be read anywhere once Init has
     * stored the application.
     */
    public static Application Myapp = null;

    private static String TAG = "aaaaaaaa";
    public UnityPlayerActivity mActivity;
    /**
     * ShowChaping assigns a new ad here on every call, and onAdReady shows whatever ad this field
     * holds when the callback runs.
     */
    public VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Null until the first ShowBanner call; after that it is the container that ShowBanner last
     * added to the content view, which the interstitial hides when it shows.
     */
    private FrameLayout mBannerContainer;
    protected UnityPlayer mUnityPlayer;

    /**
     * Set together with mBannerContainer in ShowBanner, and destroyed whenever ShowBanner replaces
     * a non-null container.
     */
    private VivoBannerAd mBottomVivoBannerAd;



    //视频广告

    private VivoVideoAd mVivoVideoAd;








    private VivoSdk() {

    }

    /**
     * The method is synchronized, so two threads calling at once cannot both see null and each
     * build an instance.
     */
    public synchronized static VivoSdk getInstance()
    {
        if(instance==null)
            instance=new VivoSdk();
        return instance;

    }

    /**
     * Initialises Umeng with manual page collection and process events enabled, then the union
     * SDK. Call it before any code that reads Myapp.
     */
    public void Init(Application application) {

        Myapp = application;

        //Umeng初始化
        UMConfigure.init(Myapp, "YOUR_UMENG_APP_KEY", "vivo", 1, null);
        //统计页面时长
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);
        // 初始化
        VivoUnionSDK.initSdk(application, "YOUR_VIVO_APP_ID", false);

    }

    /**
     * The union SDK receives the wrapper rather than the caller's callback, and callback may be
     * null.
     */
    public void fillRealNameInfo(final Activity activity, final FillRealNameCallback callback){

        // Each status from 0 to 5 maps to a toast. Any other value is only logged. The status then
        // goes on to the caller's callback, when one is given.
        VivoUnionSDK.fillRealNameInfo(activity, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                Log.e(TAG,"onRealNameStatus: "+status);
                switch (status){
                    case 0:
                        Toast.makeText(activity, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(activity, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                }
                if (callback != null) callback.onRealNameStatus(status);
            }
        });
    }

    /**
     * Init does not call this, so the ad manager must be initialised here before any Show method
     * loads an ad. SDK logging is switched on.
     */
    public void InitAD(Application application){
        VivoAdManager.getInstance().init(application, "YOUR_VIVO_MEDIA_ID");
        // 日志开关，true为打开，false为关闭
        VOpenLog.setEnableLog(true);
    }

    /**
     * Only a confirmed exit does anything; cancelling leaves the app running untouched.
     */
    public void Exit(final Activity activity){
        VivoUnionSDK.exit(activity,new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                //关闭应用
                System.exit(0);
                activity.finish();
            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    /**
     * Pair each onResume with onPause so Umeng can measure the time between them.
     */
    public void onResume(Context context){
        //统计时长
        MobclickAgent.onResume(context);
    }
    public void onPause(Context context){

        MobclickAgent.onPause(context);

    }







    //60概率配置

    public static int Zong = 0;
    /**
     * rate and rate1 bound the window for get60: a draw from 0 to 9999 wins only when it lies
     * strictly between them.
     */
    public static int rate = 0;
    public static int rate1 = 6000;

    //rate3-rate4 40%
    public static int rate3 = 0;
    /**
     * Each pair below works like rate and rate1, but for its own get method. Because the fields
     * are public static, writing them changes the odds at run time.
     */
    public static int rate4 = 4000;

    //rate5-rate6 20%
    public static int rate5 = 0;
    public static int rate6 = 2000;

    //rate7-rate8 80%
    public static int rate7 = 0;
    public static int rate8 = 8000;

    //rate9-rate10 5%
    public static int rate9 = 0;
    public static int rate10 = 500;

    //rate11-rate12 10%
    public static int rate11 = 0;
    public static int rate12 = 1000;

    /**
     * Time of the last true result from check_Time, in milliseconds; starting at 0 makes the first
     * call return true.
     */
    public static long lastTime1 = 0;


    // 距上次返回true至少60秒时返回true
    public static boolean check_Time(){

        // Example: with lastTime1 at 100000, a call at 150000 gives 50000, so it returns false and
        // leaves lastTime1 as it is; a call at 160000 returns true and stores the current time.
        if(System.currentTimeMillis() - lastTime1>=60000) {

            lastTime1 = System.currentTimeMillis();
            return true;

        }else{

            return false;

        }

    }


    /**
     * 60%的概率
     */


    public static boolean get60() {

        // Example: nextInt(10000) gives 0 to 9999; with rate 0 and rate1 6000, draws 1 through
        // 5999 return true, which is 5999 out of 10000.
        int result = new Random().nextInt(10000);

        if (result > rate && result < rate1) {//60%的概率

            Log.e("result =========",""+result);
            Log.e("result =========",""+result);
            return true;

        } else {
            return false;


        }
    }

    public static boolean get40() {

        // Same window test, using rate3 and rate4: a draw of 3999 returns true, while 0 and 4000
        // return false.
        int result = new Random().nextInt(10000);

        if (result > rate3 && result < rate4) {//40%的概率

            Log.e("result =========",""+result);
            Log.e("result =========",""+result);
            return true;

        } else {
            return false;


        }
    }


    public static boolean get20() {

        // With rate5 at 0 and rate6 at 2000, draws 1 through 1999 return true.
        int result = new Random().nextInt(10000);

        if (result > rate5 && result < rate6) {//20%的概率

            Log.e("result =========",""+result);
            Log.e("result =========",""+result);
            return true;

        } else {
            return false;


        }
    }

    //80%的概率
    public static boolean get80() {

        // With rate7 at 0 and rate8 at 8000, draws 1 through 7999 return true.
        int result = new Random().nextInt(10000);

        if (result > rate7 && result < rate8) {//80%的概率

            Log.e("result =========",""+result);
            Log.e("result =========",""+result);
            return true;

        } else {
            return false;


        }
    }

    //5%的概率
    public static boolean get5() {

        // With rate9 at 0 and rate10 at 500, draws 1 through 499 return true.
        int result = new Random().nextInt(10000);

        if (result > rate9 && result < rate10) {//5%的概率

            Log.e("result =========",""+result);
            Log.e("result =========",""+result);
            return true;

        } else {
            return false;


        }
    }

    //10%的概率
    public static boolean get10() {

        // With rate11 at 0 and rate12 at 1000, draws 1 through 999 return true.
        int result = new Random().nextInt(10000);

        if (result > rate11 && result < rate12) {//10%的概率

            Log.e("result =========",""+result);
            Log.e("result =========",""+result);
            return true;

        } else {
            return false;


        }
    }





    //插屏广告
    public void ShowChaping(final Activity activity) {

        // 插屏广告位id
        String chapingPositionId = "YOUR_INTERSTITIAL_POSITION_ID";
        // 插屏广告逻辑参数对象
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(chapingPositionId);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);

        // 创建插屏广告对象
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {

            // Shows the ad as soon as it loads, so ShowChaping works as load-and-show. The field
            // is assigned before load is called.
            @Override
            public void onAdReady() {

                Log.e(TAG, "插屏onAdReady: ");
                if (mVivoInterstitialAd != null) {

                    Log.e(TAG, "插屏onAdReady: 1111");
                    mVivoInterstitialAd.showAd();

                }

            }

            @Override
            public void onAdShow() {

                Log.e(TAG, "插屏onAdShow: ");

                // Hides the bottom banner, when ShowBanner has built one.
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                    // Setting the container to GONE, instead of removing it, keeps it attached, so
                    // the next ShowBanner can still find its parent and remove it.
                    mBannerContainer.setVisibility(View.GONE);
                }


            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Clears the shared flag on Const when the interstitial fails; nothing else in
                // this file reads or writes that flag.
                Const.isyuanClose = false;
                Log.e(TAG, "插屏 onAdFailed: " + vivoAdError);

            }

            @Override
            public void onAdClick() {


            }

            @Override
            public void onAdClosed() {


                // Closing the interstitial rebuilds the bottom banner from scratch, which also
                // replaces the container hidden in onAdShow.
                ShowBanner(activity);



            }
        });

        // 发起加载插屏广告请求
        mVivoInterstitialAd.load();

    }

    public void ShowVedioAD(final Activity activity) {


        // Sets hardware acceleration on the activity window before the video ad is created; the
        // flag stays set after the ad ends.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        //视频流广告

        // 视频流广告位id
        String videoPositionId = "YOUR_VIDEO_POSITION_ID";
        // view广告逻辑参数对象
        VideoAdParams.Builder videoAdParams = new VideoAdParams.Builder(videoPositionId);
        // 创建视频广告对象
        mVivoVideoAd = new VivoVideoAd(activity, videoAdParams.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {
                // 视频就绪
                Log.e(TAG, "视频 ------ onAdLoad: " );

                // Plays the video as soon as it loads, in the activity passed to this call.
                mVivoVideoAd.showAd(activity);

            }

            @Override
            public void onAdFailed(String error) {
                // 视频加载失败
                Log.e(TAG, "视频 ------ onAdFailed: "+error );

            }

            @Override
            public void onVideoStart() {
                // 视频播放开始

                Log.e(TAG, "视频 ------ onVideoStart: " );

            }

            @Override
            public void onVideoCompletion() {
                // 视频播放结束


                Log.e(TAG, "视频 ------ onVideoCompletion: " );

                // Builds the JSON object with cmd "8" and flag "1" and posts it as message 777 to
                // UnityPlayerActivity.mMainHandler. It is sent only when playback completes, not
                // on error or on an early close.
                JSONObject object = new JSONObject();
                try {
                    object.put("cmd", "8");
                    object.put("flag", "1");
                    Message msg = new Message();
                    msg.what = 777;
                    msg.obj = object.toString();
                    UnityPlayerActivity.mMainHandler.sendMessage(msg);

                } catch (JSONException e) {
                    // put with a non-null key and a string value does not throw, so this branch is
                    // not expected to run for these pairs.
                    e.printStackTrace();
                }


            }

            // Playback and network errors are only logged; no message is posted to the handler.
            @Override
            public void onVideoError(String error) {
                // 视频播放异常


                Log.e(TAG, "视频 ------ onVideoError: " +error);
            }

            @Override
            public void onNetError(String error) {
                // 网络错误

                Log.e(TAG, "视频 ------ onNetError: " + error);

            }

            // The limit, frequency and close callbacks below do nothing, so a video closed early
            // posts no message.
            @Override
            public void onRequestLimit() {
                // 请求拦截
            }

            @Override
            public void onVideoCloseAfterComplete() {
                // 视频播放完成后的点击
            }

            @Override
            public void onFrequency() {
                // 频次限制
            }

            @Override
            public void onVideoClose(int i) {
                // 视频播放中的关闭
            }
        });

        // 发起加载视频广告请求
        mVivoVideoAd.loadAd();




    }





    /**
     * Every call removes the previous container and destroys its banner ad, then inflates a new
     * container and adds it to the content view.
     */
    public void ShowBanner(final Activity activity) {




        // 设置广告位置为底部居中
        int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;

        // Removing the old container from its parent and destroying its ad before building new
        // ones keeps a single banner in the content view.
        if (mBannerContainer != null) {
            ((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
            mBottomVivoBannerAd.destroy();
        }

        // 创建Banner外部承载容器
        mBannerContainer = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.activity_banner_bottom, null);

        mBannerContainer.setAlpha(1);

        // 通过addContentView直接添加
        activity.addContentView(mBannerContainer, params);


        // 创建Banner广告逻辑View
        // banner位id
        String bannerPositionId = "YOUR_BANNER_POSITION_ID";
        BannerAdParams.Builder bannerAdParams = new BannerAdParams.Builder(bannerPositionId);
        // The listener only logs. The ad view is read through getAdView right after construction,
        // not in onAdReady.
        mBottomVivoBannerAd = new VivoBannerAd(activity, bannerAdParams.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                // 广告资源就绪
                Log.e(TAG, "banner onAdReady: ");

            }

            @Override
            public void onAdShow() {

                // banner广告展示
                Log.e(TAG, "banner onAdShow: ");

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {

                // banner广告资源请求或下载失败。

                Log.e(TAG, "banner onAdFailed: "+vivoAdError);

            }

            @Override
            public void onAdClick() {
                // 点击
                Log.e(TAG, "banner onAdClick: ");
            }

            @Override
            public void onAdClosed() {
                // 点击关闭按钮
                Log.e(TAG, "banner onAdClosed: ");

            }
        });

        View bannerView = mBottomVivoBannerAd.getAdView();
        // If getAdView returns null, the container stays empty but attached until the next
        // ShowBanner replaces it.
        if (bannerView != null) {

            mBannerContainer.addView(bannerView);

        }

    }







}
