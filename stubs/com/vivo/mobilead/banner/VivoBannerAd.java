// Stand-in for the vivo ad SDK's banner: a placeholder view.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (VivoAdManager.getInstance().mediaId == null) {
            listener.onAdFailed(new VivoAdError(1, "no media id"));
        } else {
            adView = VivoAdManager.placeholder(activity, 0xFF2E7D32);
            listener.onAdReady();
        }
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
