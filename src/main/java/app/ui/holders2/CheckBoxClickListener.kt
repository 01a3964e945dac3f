/*
 * Makes a click on the attached view toggle the holder's checkbox, which then fires its
 * checked-change listener.
 */
package app.ui.holders2

import android.view.View

class CheckBoxClickListener(
    private val holder: CheckBoxViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cb = holder.checkBox
        cb.toggle()
    }
}
