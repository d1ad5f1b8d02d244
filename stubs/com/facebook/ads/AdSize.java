// Stand-in for Facebook's banner ad size (ad service, not rebuilt here).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
