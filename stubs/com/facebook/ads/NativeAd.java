// Stand-in for Facebook's native ad (ad service, not rebuilt here). A load reports the ad as
// loaded on the main thread; its texts say that it is a stand-in, and it has no icon to download.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public String getAdTitle() {
        return "Stand-in ad";
    }

    public String getAdBody() {
        return "No ad service here";
    }

    public String getAdSocialContext() {
        return "Stand-in";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getAdIcon() {
        return null;
    }

    public static void downloadAndDisplayImage(String icon, ImageView view) {
    }

    public void registerViewForInteraction(View view) {
    }
}
