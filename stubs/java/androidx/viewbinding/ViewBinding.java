// Stand-in for AndroidX ViewBinding's ViewBinding interface (not served on Maven Central): the common type of the generated binding classes.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding to an inflated view tree.
 */
public interface ViewBinding {

    /** Returns the outermost view of the bound tree. */
    View getRoot();
}
