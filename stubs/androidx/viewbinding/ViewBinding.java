package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's interface (not served as a plain jar): what every generated
 * binding class implements.
 */
public interface ViewBinding {
    View getRoot();
}
