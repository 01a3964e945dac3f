/*
 * Handles taps on the snippet's button: it passes the button's click action and the snippet to the
 * listener, then tracks the click with its watch duration.
 */
package app.obdetor

import android.view.View

class ShowcaseClickListener
    (private val viewHolder: ObdeTorViewHolder) : View.OnClickListener {

        override fun onClick(v: View?) {

            viewHolder.listener?.get()?.onObdeTorButtonClicked(viewHolder.
                snippetData?.button?.clickAction, viewHolder.snippetData)

            ObdeTorViewHolder.trackObdeTorClick(viewHolder)
        }


}
