/*
 * Forwards any click to onBackClicked on the owning observer's fragment.
 */
package app.quicklinks.ui

import android.view.View

class BackClickListener(private val owner: NavigationHeaderObserver<*>) : View.OnClickListener {
    override fun onClick(p0: View?) {
        owner.fragment.onBackClicked()
    }
}
