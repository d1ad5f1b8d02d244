// Stand-in for the old support library's activity base (outside code that cannot be had here):
// only the member the app calls, handing on to the platform action bar.
package android.support.v7.app;

import android.app.Activity;

public class b extends Activity {

    public a f() {
        return new a(getActionBar());
    }
}
