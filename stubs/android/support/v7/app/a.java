// Stand-in for the old support library's action bar (outside code that cannot be had here):
// each member hands on to the platform ActionBar.
package android.support.v7.app;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void b(int options) {
        actionBar.setDisplayOptions(options);
    }

    public void a(int customViewLayout) {
        actionBar.setCustomView(customViewLayout);
    }

    public void a(Drawable background) {
        actionBar.setBackgroundDrawable(background);
    }

    public void a(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
