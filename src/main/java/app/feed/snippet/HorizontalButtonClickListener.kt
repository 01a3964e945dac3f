/*
 * Reports a tap on the button at a fixed child index, passing buttonsData, that index and
 * wrapper.getButton(index) to the listener. Does nothing while the wrapper or buttonsData is null.
 */
package app.feed.snippet

import android.view.View
import app.ui.listeners.BaseClickListener

class HorizontalButtonClickListener(val holder: HorizontalButtonsViewHolder, private val index: Int) : BaseClickListener() {
    override fun onViewClicked(v: View?) {
        holder.viewModel?.let { wrapper ->
            wrapper.buttonsData?.let { data ->
                holder.listener?.onHorizontalButtonClicked(data, index, wrapper.getButton(index))
            }
        }
    }
}
