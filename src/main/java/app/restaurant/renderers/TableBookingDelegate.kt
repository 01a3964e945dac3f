/*
 * Renders a table-booking card: createViewHolder inflates the card layout into a
 * TimingsViewHolder, and bindView fills it from TableBookingItemRendererData. Binding first
 * applies top and bottom margins from the layout config, then the title, subtitles and a click
 * listener on the subtitle row, then hands the timings list to the holder's nested timings
 * adapter. The action button is shown only outside active mode and only when its data has
 * non-empty text; its icon, type, size, enabled state, color and shadow all come from that
 * ButtonData.
 */
package app.restaurant.renderers

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.ui.TableBookingClickListener
import app.restaurant.ui.TimingsViewHolder
import app.ui.binding.ViewBindings
import app.library.icons.font.data.IconFontData.IconFontBuilder as ButtonDataBuilder
import app.view.utils.ViewUtils2 as ViewUtils
import app.ui.util.setTextData
import app.resources3.ResourceUtils
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemRendererData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The renderer for table booking items
 */
class TableBookingDelegate(private val restaurantInteractionListener: RestaurantAdapterInteractionImpl) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(TableBookingItemRendererData::class.java) {
    /**
     * The item arrives as UniversalRvData and is cast, so an item of another class throws
     * ClassCastException; the holder cast is nullable, and a null holder skips all view work after
     * the base bindView.
     */
    public override fun bindView(
        universalRvData: UniversalRvData,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        val rendererData: TableBookingItemRendererData =
            universalRvData as TableBookingItemRendererData
        val holder: TimingsViewHolder? = viewHolder as TimingsViewHolder?
        super.bindView(rendererData, holder)
        if (holder != null) {
            // setting the layout config data
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Fresh LayoutParams (full width, wrap-content height) replace the old ones on every
            // bind, so a reused view takes both margins from this item's layoutConfigData only.
            lp.bottomMargin =
                ResourceUtils.getDimensionPixelOffset(rendererData.layoutConfigData.marginBottom)
            lp.topMargin =
                ResourceUtils.getDimensionPixelOffset(rendererData.layoutConfigData.marginTop)
            holder.itemView.layoutParams = lp

            // The title, subtitles, subtitle click listener and timings list are all set only when
            // tableBookingItemData is present.
            val data: TableBookingItemData? = rendererData.tableBookingItemData
            if (data != null) {
                holder.title.setTextData(
                    ZTextData.Companion.create(
                        25,
                        data.title,
                        colorAttr = android.R.attr.textColorPrimary
                    )
                )
                // adding subtitle1
                if (data.subtitle1 != null) {
                    // subtitle1 text is written only when both subtitle1 and its text are
                    // non-null.
                    if (data.subtitle1!!.text != null) {
                        holder.subtitle1.text = data.subtitle1!!.text
                    }
                }

                if (rendererData.isActiveMode) {
                    if (data.subtitle2 != null) {
                        if (data.subtitle2!!.text != null) {
                            // subtitle2 is shown only in active mode and gets a leading space; for
                            // example the text "Closed" is set as " Closed".
                            holder.subtitle2.text = " " + data.subtitle2!!.text
                        }
                    }
                }

                // The listener receives the whole renderer data and the holder, and replaces any
                // listener set by an earlier bind.
                holder.subtitleView.setOnClickListener(
                    TableBookingClickListener(
                        rendererData, holder
                    )
                )
                // Null timings hide the list; non-null timings show it again.
                if (data.timings != null) {
                    holder.timingsRecyclerView.visibility = View.VISIBLE
                    // The timings are handed to the holder's own timings adapter, which fills the
                    // nested list.
                    holder.timingsAdapter.setItems(data.timings)
                } else {
                    holder.timingsRecyclerView.visibility = View.GONE
                }
            }
            // The branches are checked in order: active mode hides the button whatever its data,
            // then a missing button hides it, then empty text does; for example, isActiveMode
            // false with text "Book" shows the button, while text "" hides it.
            if (rendererData.isActiveMode) {
                holder.buttonParent.visibility = View.GONE
            } else if (rendererData.tableBookingItemData?.button == null) {
                holder.buttonParent.visibility = View.GONE
            } else {
                val button: ButtonData? = rendererData.tableBookingItemData?.button
                if (button?.text.isNullOrEmpty()) {
                    holder.buttonParent.visibility = View.GONE
                } else {
                    holder.buttonParent.visibility = View.VISIBLE
                    holder.actionButton.apply {
                        // The icon data is rebuilt on every bind using the micro spacing
                        // dimension.
                        this.setIconData(
                            ButtonDataBuilder(context).also {
                                it.setSpacing(R.dimen.sushi_spacing_micro)
                                // The icon code is set only when the button carries a suffix icon.
                                button?.suffixIcon?.code?.let { code -> it.setIconCode(code) }
                            }.iconData
                        )
                        this.text = button?.text
                        // The type and size strings are mapped through ViewUtils and are passed as
                        // null when the button lacks them.
                        this.buttonType = ViewUtils.getButtonType(button?.type)
                        this.buttonDimension = ViewUtils.getButtonDimension(button?.size)
                        // The button is disabled only when isActionDisabled equals 1.
                        this.isEnabled = button?.isActionDisabled != 1
                        // When bgColor is present it is set as the button's color data; when it
                        // also resolves to a color, that color is passed twice to
                        // ViewBindings.applyShadow on buttonParent, together with two dimension
                        // offsets converted to floats.
                        button?.bgColor?.let { it1 ->
                            this.setButtonColorData(it1)
                            ViewUtils.getColorFromData(holder.itemView.context, it1)?.let { color ->
                                ViewBindings.applyShadow(
                                    holder.buttonParent,
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
                                    color,
                                    color,
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.separator_height).toFloat()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = CommonUtils.inflateView(
            parent,
            R.layout.item_res_table_booking,
            parent,
            false
        )
        // Each holder is created with the interaction listener given to this delegate.
        return TimingsViewHolder(itemView, restaurantInteractionListener)
    }
}
