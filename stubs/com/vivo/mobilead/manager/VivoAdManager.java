// Stand-in for the vivo ad SDK, an ad service: no ad is fetched. Every ad fails until init gives
// a media id; after that each shows a placeholder, a solid colour with the word 广告.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String id) {
        mediaId = id;
    }

    public static TextView placeholder(Context context, int colour) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        return view;
    }
}
