/*
 * Shows a timed offer card. Its views are looked up once into fields, and init paints the timer's
 * oval and the container's bordered card background. bindItem casts the item to TimerTextItem,
 * sets the ribbon, title, subtitle, footer and timer texts, and attaches a RibbonClickHandler that
 * carries that item. bindWithPayloads always does a full bind first, then lets a String first
 * payload override the timer text.
 */
package plan.holder

import android.view.View
import android.widget.FrameLayout
import app.gold.benefit.item.TimerTextItem
import app.ui.adapter.BindingViewHolder
import app.ui.util2.getElementOrNull
import app.ui.util2.setCardBackground
import app.ui.util2.setOvalBackground
import app.ui.util.setTextData
import com.application.zomato.R
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.zdatakit.restaurantModals.ClickActionData

/**
 * listener stays public because RibbonClickHandler reads it through the holder.
 */
class GoldLightningViewHolder(
    view: View,
    val listener: OnRibbonClickListener?,
) : BindingViewHolder<Any?, Nothing>(view, null) {

    /**
     * Each field is non-null, so construction throws if the layout lacks any of these ids.
     */
    private val ribbon: ZTextView = view.findViewById(R.id.tv_lightning_ribbon)
    private val title: ZTextView = view.findViewById(R.id.title)
    private val subtitle: ZTextView = view.findViewById(R.id.subtitle)
    private val footer: ZTextView = view.findViewById(R.id.footer)
    private val timer: ZTextView = view.findViewById(R.id.tv_lightning_timer)
    private val container : FrameLayout = view.findViewById(R.id.fl_gold_lightning_container)
    private val mainContainer : View = view.findViewById(R.id.main_container)

    init {
        setOvalBackground(
            timer,
            view.resources.getColor(R.color.sushi_pink_100),
            view.resources.getColor(R.color.sushi_pink_400),
            view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )
        setCardBackground(
            mainContainer,
            view.resources.getColor(R.color.sushi_white),
            view.resources.getDimensionPixelOffset(R.dimen.corner_radius),
            view.resources.getColor(R.color.sushi_pink_400),
            view.resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
        )
    }

    override fun bindItem(data: Any?) {
        val item = data as TimerTextItem?
        super.bindItem(item)
        ribbon.setTextData(item?.primaryText)
        title.setTextData(item?.secondaryText)
        subtitle.setTextData(item?.tertiaryText)
        footer.setTextData(item?.ctaText)
        // A missing item or timer text clears the timer instead of leaving text from a recycled
        // row.
        val timer  = item?.timerText ?: ""
        this.timer.text = timer
        // A new handler on each bind captures this item, so a click reports the click action of
        // the item currently shown.
        container.setOnClickListener(RibbonClickHandler(this, item))
    }

    override fun bindWithPayloads(
        data: Any?,
        payloads: MutableList<Any>?,
    ) {
        // Without a String payload this is the same as a full bind; a non-String payload is
        // ignored.
        bindItem(data)
        // A String payload carries only the updated timer text
        (payloads?.getElementOrNull(0) as? String)?.let {
            this.timer.text = it
        }
    }

    interface OnRibbonClickListener {
        fun onRibbonClick(clickAction: ClickActionData?)
    }

    companion object {
    }
}
