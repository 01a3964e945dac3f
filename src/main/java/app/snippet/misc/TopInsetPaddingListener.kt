/*
 * Sets the wrapped view's top padding to the window's top system inset and zeroes its other
 * paddings. It returns the insets unconsumed, and it does nothing when the view is null.
 */
package app.snippet.misc

import android.view.View
import android.view.WindowInsets

class TopInsetPaddingListener(private val view: View?) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View?, insets: WindowInsets): WindowInsets {
        view?.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }

}
