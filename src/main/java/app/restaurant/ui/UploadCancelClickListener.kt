/*
 * Passes the owner's upload state type (null if unset) and owner.state to listener.onViewClicked.
 * A null listener ignores the click.
 */
package app.restaurant.ui

import android.view.View

class UploadCancelClickListener(private val owner: UploadProgressViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener?.onViewClicked(owner.uploadData?.state?.type, owner.state)
    }
}
