/*
 * Passes the owner's upload state type (null if unset) and owner.state to
 * listener.onCancelClicked. A null listener ignores the click.
 */
package app.restaurant.ui

import android.view.View

class UploadDismissClickListener(private val owner: UploadProgressViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener?.onCancelClicked(owner.uploadData?.state?.type, owner.state)
    }
}
