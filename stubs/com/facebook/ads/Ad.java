// Stand-in for Facebook's ad type (ad service, not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
