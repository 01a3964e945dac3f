/*
 * Reports every check-state change of the credits checkbox to the holder's listener, passing only
 * the new checked value.
 */
package app.cart.holders

import android.widget.CompoundButton

class CreditsCheckListener(internal val holder: CreditsViewHolder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        holder.listener.onCreditsChecked(isChecked)
    }
}
