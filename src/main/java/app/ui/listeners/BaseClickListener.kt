package app.ui.listeners

import android.view.View

/**
 * A click listener whose subclasses handle the click in [onViewClicked].
 */
abstract class BaseClickListener : View.OnClickListener {

    abstract fun onViewClicked(v: View?)

    override fun onClick(v: View?) {
        onViewClicked(v)
    }
}
