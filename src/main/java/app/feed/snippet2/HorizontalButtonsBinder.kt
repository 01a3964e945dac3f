/*
 * Binds a row of preset button views to a horizontal buttons snippet. A bind first hides every
 * child slot of the container, then shows and styles one slot per button, up to the smaller of the
 * child count and the list size, so extra buttons are dropped and unused slots stay hidden. Layout
 * config sets vertical padding and margins on each button and start and end padding on the
 * container. A like payload for the same post updates the stored selection of like-type buttons
 * and restyles their slots in place.
 */
package app.feed.snippet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.action.payload.LikePostPayload
import app.feed.snippet.HorizontalButtonsViewHolder
import app.feed.snippet.wrapper.HorizontalButtonsWrapper
import app.snippet.support.ToggleButtonStyler
import com.zomato.ui.lib.utils.ViewUtils
import app.ui.util.CommonUtils
import app.view.ids.LayoutIds
import com.library.zomato.ordering.feed.snippet.model.HorizontalButtonsSnippetData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData
import kotlin.math.min

class HorizontalButtonsBinder(
    private val interactionListener: HorizontalButtonsViewHolder.Listener
) : TrackableViewRenderer<HorizontalButtonsSnippetData, RecyclerView.ViewHolder>(HorizontalButtonsSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_horizontal_buttons_snippet, parent, false)
        val wrapper = HorizontalButtonsWrapper()
        return HorizontalButtonsViewHolder(view, wrapper, interactionListener)
    }

    override fun bindView(item: HorizontalButtonsSnippetData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)

        val viewHolder = holder as? HorizontalButtonsViewHolder ?: return
        viewHolder.viewModel?.buttonsData = item
        val buttonContainer = viewHolder.bgLayout
        val maxButtons = buttonContainer.childCount

        // Hiding every slot first clears buttons left visible by an earlier, longer bind of this
        // recycled holder.
        for (index in 0 until maxButtons) {
            val buttonView = viewHolder.bgLayout.getChildAt(index)
            buttonView?.visibility = View.GONE
        }

        viewHolder.viewModel?.buttonsData?.horizontalButtons?.let { buttons ->
            val buttonCount = min(maxButtons, buttons.size)

            // Example: 3 child slots and 5 buttons give buttonCount 3, so buttons 4 and 5 are not
            // shown; 3 slots and 1 button show only slot 0.
            for (index in 0 until buttonCount) {
                val buttonData = ViewUtils.getItemOrNull(buttons, index)
                val buttonView = viewHolder.bgLayout.getChildAt(index)
                buttonView?.visibility = View.VISIBLE

                // A slot that is not a ZButton stays visible but unstyled, and the loop moves on
                // to the next index.
                val zButton = buttonView as? ZButton ?: continue

                // Each shown button is reset to the large size before toggle styling is applied
                // from the view model's button at the same index.
                val buttonConfig = ButtonData()
                buttonConfig.size = "large"
                zButton.bindDataStatic(buttonConfig)

                ToggleButtonStyler.bindToggleButtonDefaults(
                    zButton,
                    viewHolder.viewModel?.getButton(index)
                )

                viewHolder.viewModel?.buttonsData?.layoutConfigData?.let { layoutConfig ->
                    with(zButton) {
                        val paddingTop = CommonUtils.resolvePaddingTop(context, "context", layoutConfig, context)
                        val paddingBottom = ViewUtils.getDimensionPixelSize(context, layoutConfig.paddingBottom)
                        setPaddingRelative(0, paddingTop, 0, paddingBottom)
                        // Margins change only when the button's layout params are LinearLayout
                        // params; other params leave the margins as they were.
                        val lp = layoutParams as? LinearLayout.LayoutParams
                        lp?.bottomMargin = ViewUtils.getDimensionPixelSize(context, layoutConfig.marginBottom)
                        lp?.topMargin = ViewUtils.getDimensionPixelSize(context, layoutConfig.marginTop)
                    }
                }
            }
        }

        // The container's top and bottom padding are forced to 0, so vertical spacing comes only
        // from each button's padding and margins set above.
        viewHolder.viewModel?.buttonsData?.layoutConfigData?.let { layoutConfig ->
            with(viewHolder.bgLayout) {
                val paddingStart = CommonUtils.resolvePaddingStart(context, "context", layoutConfig, context)
                val paddingEnd = ViewUtils.getDimensionPixelSize(context, layoutConfig.paddingEnd)
                setPaddingRelative(paddingStart, 0, paddingEnd, 0)
            }
        }
    }

    override fun rebindView(
        item: HorizontalButtonsSnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {
        super.rebindView(item, holder, payloads)

        val viewHolder = holder as? HorizontalButtonsViewHolder ?: return

        payloads.forEach { payload ->
            when (payload) {
                is LikePostPayload -> {
                    // For like-type buttons, the stored button data takes the payload's liked
                    // state before the slot at the same index is restyled from it.
                    if (item.arePostsSame(payload.postId)) {
                        viewHolder.viewModel?.buttonsData?.horizontalButtons?.let { buttons ->
                            buttons.forEachIndexed { index, buttonData ->
                                if (buttonData.toggleType == "like") {
                                    buttonData.isSelected = payload.isLiked
                                    // stop updating the buttons once a slot is not a ZButton
                                    val likeButton = viewHolder.bgLayout.getChildAt(index) as? ZButton ?: return@let
                                    ToggleButtonStyler.bindToggleButtonDefaults(likeButton, buttonData)
                                }
                            }
                        }
                        // Ends this payload's handling only; later payloads in the list are still
                        // processed.
                        return@forEach
                    }
                }
            }
        }
    }
}
