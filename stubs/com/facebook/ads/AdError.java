// Stand-in for Facebook's ad error (ad service, not rebuilt here).
package com.facebook.ads;

public class AdError {
}
