// Stand-in for Facebook's banner view (ad service, not rebuilt here): an empty view; a load does nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class g extends View {

    public g(Context context, String placementId, f size) {
        super(context);
    }

    public void a() {
    }
}
