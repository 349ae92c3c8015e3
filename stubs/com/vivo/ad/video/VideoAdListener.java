// Stand-in for the vivo ad SDK's video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(String reason);

    void onNetError(String reason);

    void onRequestLimit();

    void onVideoCloseAfterComplete();

    void onFrequency();

    void onVideoClose(int position);
}
