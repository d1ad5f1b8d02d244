// Stand-in for Google's ad request and its builder (ad service, not rebuilt here).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
