// Stand-in for Facebook's ad listener (ad service, not rebuilt here).
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad);

    void onAdLoaded(Ad ad);

    void c(Ad ad);

    void onError(Ad ad, AdError error);
}
