// Stand-in for Google's ad listener (ad service, not rebuilt here): a() is "loaded", b() the other event.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }

    public void b() {
    }
}
