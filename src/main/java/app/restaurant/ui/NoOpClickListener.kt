/*
 * One shared click listener whose taps have no effect.
 */
package app.restaurant.ui

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        //Do Nothing
    }
}
