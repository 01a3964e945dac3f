/*
 * Passes the owner's upload state type (null if unset) and owner.state to listener.onRetryClicked.
 * A null listener ignores the click.
 */
package app.restaurant.ui

import android.view.View

class UploadRetryClickListener(private val owner: UploadProgressViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener?.onRetryClicked(owner.uploadData?.state?.type, owner.state)
    }
}
