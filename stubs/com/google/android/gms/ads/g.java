// Stand-in for Google's interstitial ad (ad service, not rebuilt here). A load reports "loaded" to
// the listener set by then, on the main thread; show displays nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    private a_2 listener;

    public g(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) listener.a();
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void b() {
    }
}
