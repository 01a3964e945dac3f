/*
 * Reports a tap on the whole button row, with buttonsData and its tracking list, to the holder's
 * listener. Does nothing while the wrapper or buttonsData is null.
 */
package app.feed.snippet

import android.view.View

class HorizontalButtonsLayoutClickListener(val holder: HorizontalButtonsViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.viewModel?.let { wrapper ->
            wrapper.buttonsData?.let { data ->
                holder.listener?.onHorizontalButtonLayoutClicked(data, data.feedPostTrackingDataList)
            }
        }
    }
}
