// Stand-in for Facebook's banner ad size (ad service, not rebuilt here).
package com.facebook.ads;

public class f {
    public static final f a = new f();
}
