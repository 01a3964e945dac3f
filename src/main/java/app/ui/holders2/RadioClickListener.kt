/*
 * A click on the attached view only checks the radio button and never unchecks it.
 */
package app.ui.holders2

import android.view.View

class RadioClickListener(
    private val holder: RadioViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.radioButton.isChecked = true
    }
}
