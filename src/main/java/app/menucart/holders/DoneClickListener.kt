/*
 * Click handler that forwards any click to the done callback of the given pay success holder.
 */
package app.menucart.holders

import android.view.View

class DoneClickListener(private val holder: PaySuccessHolder) : View.OnClickListener{
    override fun onClick(view: View?) {
        holder.interaction.onDoneClicked()
    }
}
