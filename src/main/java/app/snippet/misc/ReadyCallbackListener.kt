/*
 * Turns PendingSnapRunner's ready signal into a call to the given callback, passing the
 * RecyclerView captured at construction.
 */
package app.snippet.misc

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PendingSnapRunner

class ReadyCallbackListener(
    private val recyclerView: RecyclerView,
    private val callback: (RecyclerView) -> Unit
) : PendingSnapRunner.Callback {
    override fun onReady() {
        callback(recyclerView)
    }
}
