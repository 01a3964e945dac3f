/*
 * Renders a horizontal list row that has a background overlay drawn behind the start of its child
 * list. createViewHolder inflates the row, sets the feature-set text and the type-3 container to
 * half the screen width, and gives the inner list a LeftSpacingItemDecoration of that same width.
 * bindView chooses one of three overlay styles from the background layout data, makes that style's
 * view the only visible one of the three, and then gives the child items to the holder's adapter.
 * For type 2 rows whose first child is an ImageTextSnippetDataType18, bindView first works out a
 * narrower width, stores it on the layout data and applies it to both the list spacing and the
 * overlay image. rebindView applies partial-update payloads (insert, remove, range change) and
 * copies the adapter's list back into the row data, so a later full bind shows the same children.
 */
package app.feature.horizontaloverlay

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bglayout.model.BGLayoutType1Data
import app.bglayout.model.BGLayoutType2Data
import app.bglayout.model.BGLayoutType3Data
import app.rv.anim.LeftSpacingItemDecoration
import app.snippet.misc.SpannableTextFormatter
import app.ui.holders.ButtonClickableSpan
import app.ui.holders.OverlayButtonClickListener
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import shared.utils.ViewUtils

/**
 * Registered for HorizontalOverlayRvData; itemRenderers and interactionListener are only passed on
 * to each HorizontalListOverlayViewHolder built in createViewHolder.
 */
class HorizontalOverlayRenderer(
    val itemRenderers: MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    val interactionListener: HorizontalListOverlayViewHolder.BackgroundActionListener?
) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(HorizontalOverlayRvData::class.java) {

    /**
     * Overwritten by every createViewHolder call, so it only refers to the decoration of the most
     * recently created holder; this is why bindView looks up the decoration on the holder's own
     * list instead.
     */
    var itemDecoration: LeftSpacingItemDecoration? = null

    /**
     * Payloads understood by rebindView; any other payload object is ignored there.
     */
    sealed class OverlayPayload {
        /**
         * With a null position the item is appended, because rebindView falls back to the
         * adapter's current itemCount.
         */
        class ItemDataPayload(val itemData : UniversalRvData, val position : Int? = null) : OverlayPayload()
        /**
         * Index of the child to remove from the inner adapter.
         */
        class PositionPayload(val position : Int) : OverlayPayload()
        /**
         * rebindView uses changeType as the start index of a one-item range change and forwards
         * payload unchanged to the adapter.
         */
        class ChangePayload(val changeType : Int, val payload: Any? = null) : OverlayPayload()
    }

    companion object WidthHelper {
        /**
         * Half the screen width in integer pixels, e.g. 1080 * 50 / 100 = 540; multiplying first
         * keeps the only truncation at the final division.
         */
        fun calculateItemWidth(context: Context): Int {
            return ViewUtils.getScreenWidth(context) * 50 / 100
        }
    }

    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        // The cast throws if a different data type reaches this renderer; viewHolder may be null,
        // and the holder-specific work below is then skipped.
        val overlayData: HorizontalOverlayRvData = data as HorizontalOverlayRvData
        val holder: HorizontalListOverlayViewHolder? = viewHolder as HorizontalListOverlayViewHolder?
        super.bindView(overlayData, holder)

        val bgLayoutData = overlayData.bgLayoutModel?.bgLayoutData
        if (bgLayoutData is BGLayoutType2Data) {
            val firstItem = overlayData.horizontalListItems?.let { items ->
                ViewUtils.getItemAt(items, 0)
            }

            // The narrower width is only applied when the row's first child is a type 18 snippet
            // and there is a holder whose context can be read.
            if (firstItem is ImageTextSnippetDataType18 && holder != null) {
                holder.itemView?.context?.let { context ->
                    val itemsPerScreen = ViewUtils.getFloatDimen(context, R.dimen.items_per_screen_image_text_type_18)
                    // Float division, then truncation, e.g. a 1080 px screen with 2.5 items per
                    // screen gives 432.
                    val newWidth = (ViewUtils.getScreenWidth(context) / itemsPerScreen).toInt()
                    // Stored on the layout data so the type 2 branch further down can resize the
                    // overlay image; the value stays on the model for later binds too.
                    bgLayoutData.newWidth = newWidth
                    // The left spacing of the list matches the overlay width, so the first item
                    // starts just past the image. This updates the decoration attached to this
                    // holder's list.
                    (0 until holder.recyclerView.itemDecorationCount)
                        .map { holder.recyclerView.getItemDecorationAt(it) }
                        .filterIsInstance<LeftSpacingItemDecoration>()
                        .firstOrNull()?.let { decor ->
                        decor.leftSpacing = newWidth
                    }
                }
            }
        }

        holder?.let { h ->
            val b = overlayData.bgLayoutModel?.bgLayoutData

            when (b) {
                is BGLayoutType1Data -> {
                    // Records which overlay style this holder currently shows.
                    h.bgLayoutType = "bg_layout_type_1"
                    val multiLineModels = b.multiLineModel
                    // The feature text is rebuilt only when there is at least one line model.
                    if (multiLineModels?.isNotEmpty() == true) {
                        val featureSetView = h.featureSetView
                        val context = featureSetView.context
                        val actionButton = b.actionButton
                        // A single span instance is created per bind and attached to the action
                        // button text below.
                        val clickableSpan = ButtonClickableSpan(h, b)
                        var featureSetText = SpannableStringBuilder("")
                        multiLineModels?.forEach { model ->
                            val text = model.textData?.text ?: "" // Ensure text is non-null
                            // Plain text is the default; when a prefix icon exists it is replaced
                            // by the "$ " + text string after formatPlaceholders fills the
                            // placeholder with the icon code, sized to sushi_textsize_300 and
                            // tinted yellow.
                            var modelText = SpannableStringBuilder(text)

                            // Apply prefix icon handling
                            model.textData?.prefixIcon?.code?.let { prefixIcon ->
                                modelText = SpannableStringBuilder(
                                    SpannableTextFormatter.formatPlaceholders(
                                        context,
                                        "\$ $text",
                                        arrayOf(prefixIcon),
                                        null,
                                        null,
                                        false,
                                        ViewUtils.getDimensionPixelSize(
                                            context,
                                            R.dimen.sushi_textsize_300
                                        ).toFloat(),
                                        ContextCompat.getColor(context, R.color.sushi_yellow_600)
                                    )
                                )
                            }

                            // Apply color handling
                            model.textData?.color?.let { colorData ->
                                val color = ViewUtils.getColorFromData(context, colorData) ?: ViewUtils.getDefaultTextColor(context)
                                // The span covers all of modelText, so with a prefix icon the icon
                                // text is recoloured as well.
                                modelText.setSpan(
                                    ForegroundColorSpan(color),
                                    0,
                                    modelText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // Apply font size handling
                            model.textData?.font?.let { font ->
                                modelText.setSpan(
                                    AbsoluteSizeSpan(
                                        context.resources.getDimensionPixelSize(
                                            ZTextView.getTextSizeRes(
                                                ViewUtils.getTextSizeType(
                                                    font
                                                )
                                            )
                                        )
                                    ),
                                    0,
                                    modelText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // apply returns the same builder, so every line is followed by a
                            // newline and the button text starts on its own line.
                            featureSetText = featureSetText.apply {
                                // Add feature set text
                                append(modelText)

                                // One line break after each line
                                append("\n")
                            }
                        }

                        // Apply action button
                        actionButton?.let {
                            val buttonText = SpannableStringBuilder(actionButton.text)
                            // The clickable span covers the whole button label; taps only reach it
                            // once a LinkMovementMethod is set on the view.
                            buttonText.setSpan(clickableSpan, 0, buttonText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            featureSetText = featureSetText.append(buttonText)
                        }

                        // Set once after all lines and the button are appended.
                        ViewUtils.setTextWithSpans(featureSetView, featureSetText)
                    }
                    // Needed for ButtonClickableSpan to receive clicks in the TextView.
                    if (b.actionButton != null) {
                        h.featureSetView?.movementMethod = LinkMovementMethod.getInstance()
                    }
                    // Only the feature-set view is shown for type 1; alpha is forced to 1 so it is
                    // opaque whatever a previous binding of this recycled holder left.
                    h.featureSetView.visibility = VISIBLE
                    h.overlayImage?.visibility = GONE
                    h.type3Container?.visibility = GONE
                    h.featureSetView.alpha = 1f
                }
                is BGLayoutType2Data -> {
                    h.bgLayoutType = "bg_layout_type_2"
                    // Builds the image model from the layout data's image, with
                    // android.R.attr.windowBackground as the second argument.
                    val imageData = ZImageData.fromImageData(
                        b.image,
                        android.R.attr.windowBackground
                    )
                    ViewUtils.loadZImage(h.overlayImage, imageData)

                    // Int.MIN_VALUE marks that no width was computed, in which case the image
                    // keeps its current layout width.
                    if (b.newWidth != Int.MIN_VALUE) {
                        h.overlayImage?.let { imageView ->
                            val params = imageView.layoutParams
                            params.width = b.newWidth
                            // Reassigning the params is what makes the view pick up the changed
                            // width.
                            imageView.layoutParams = params
                        }
                    }
                    h.featureSetView.visibility = GONE
                    h.overlayImage?.visibility = VISIBLE
                    h.type3Container?.visibility = GONE
                    h.overlayImage?.alpha = 1f
                }
                is BGLayoutType3Data -> {
                    // Type 3 shows an image, a title and an action button inside type3Container.
                    h.bgLayoutType = "bg_layout_type_3"
                    h.type3Container?.findViewById<ZRoundedImageView>(R.id.image)?.let { image ->
                        ViewUtils.loadImage(image, b.image)
                        // The image is hidden when the URL is null or blank.
                        image.visibility = if (b.image?.url.isNullOrBlank()) GONE else VISIBLE
                    }
                    h.type3Container?.findViewById<ZTextView>(R.id.title)?.let { title ->
                        ViewUtils.setTextData(
                            title,
                            ZTextData.create(
                                12,
                                b.title
                            )
                        )
                    }

                    // Bind the action button
                    h.type3Container?.findViewById<ZButton>(R.id.action_button)?.let { actionButton ->
                        actionButton.bindData(b.actionButton)
                        // Shown only for a non-blank label, and clickable only when the button has
                        // a click action.
                        actionButton.visibility = if (b.actionButton?.text.isNullOrBlank()) GONE else VISIBLE
                        actionButton.setOnClickListener(OverlayButtonClickListener(h, b))
                        actionButton.isClickable = b.actionButton?.clickAction != null
                    }

                    h.featureSetView.visibility = GONE
                    h.overlayImage?.visibility = GONE
                    h.type3Container?.visibility = VISIBLE
                    h.type3Container?.alpha = 1f
                }
                else -> {}
            }
            // Passing false leaves the current child views in place instead of removing and
            // recycling them.
            h.recyclerView.swapAdapter(h.adapter, false)
            // A null child list is bound as an empty list, which clears any children from a
            // previous binding.
            h.adapter.setItems(overlayData.horizontalListItems ?: ArrayList())
        }


    }

    override fun rebindView(
        data: UniversalRvData,
        viewHolder: RecyclerView.ViewHolder?,
        paylodList: List<Any?>
    ) {
        // Unlike bindView, the holder is cast to a non-null type here, so a null holder throws.
        val overlayData = data as HorizontalOverlayRvData
        val holder = viewHolder as HorizontalListOverlayViewHolder
        super.rebindView(overlayData, holder, paylodList)

        paylodList!!.forEach { payload ->
            when (payload) {
                is OverlayPayload.ItemDataPayload -> {
                    val data = payload.itemData
                    // The adapter's itemCount is used when no position is given, which appends the
                    // item.
                    val position = payload.position ?: holder.adapter.itemCount
                    holder.adapter.insertAt(data, position)

                    // Copies the adapter's list back into the row data so a later full bindView
                    // restores the same children; this only happens when horizontalListItems is a
                    // MutableList at runtime.
                    val itemData = holder.adapter.items
                    if (itemData != null) {
                        (overlayData.horizontalListItems as? MutableList<UniversalRvData>)?.apply {
                            clear()
                            addAll(itemData)
                        }
                    }
                }
                is OverlayPayload.PositionPayload -> {
                    val pos = payload.position
                    // Removes the child at that index from the adapter.
                    holder.adapter.removeAt(pos)

                    // Same copy-back as for insertion, so the row data reflects the removal.
                    val itemData = holder.adapter.items
                    if (itemData != null) {
                        (overlayData.horizontalListItems as? MutableList<UniversalRvData>)?.apply {
                            clear()
                            addAll(itemData)
                        }
                    }
                }
                is OverlayPayload.ChangePayload -> {
                    val type = payload.changeType
                    val pos = payload.payload
                    // Refreshes one child: ChangePayload(3, "x") calls notifyItemRangeChanged(3,
                    // 1, "x"), so item 3 is re-bound with payload "x".
                    holder.adapter.notifyItemRangeChanged(type, 1, pos)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_horizontal_overlay_list,
            parent,
            false
        )

        // Calculate dynamic width
        val context = parent.context
        // Both the feature-set view and the type-3 container take this half-screen width, so types
        // 1 and 3 cover the same area.
        val itemWidth = WidthHelper.calculateItemWidth(context)

        val featureSetView = view.findViewById<ZTextView>(R.id.tv_feature_set)
        // The inflated view's params are changed before it is attached to a parent, so no separate
        // layout request is made here.
        featureSetView.layoutParams.width = itemWidth

        val type3Container = view.findViewById<ViewGroup>(R.id.type_3_container)
        type3Container.layoutParams.width = itemWidth

        view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            setRecycledViewPool(null)
            // Store the item decorator reference to update it later if needed
            val spacing = calculateItemWidth(this.context)
            itemDecoration = LeftSpacingItemDecoration(spacing)
            this.addItemDecoration(itemDecoration!!)
        }
        // Each holder gets the shared renderer list and the interaction listener passed to this
        // renderer.
        return HorizontalListOverlayViewHolder(view, itemRenderers, interactionListener)
    }
}
