/*
 * Binds section title rows from TitleRvData. createViewHolder inflates the title layout into a
 * TitleViewHolder and subscribes its visibility observer to the bound item's hideRightButtonLD
 * only while the view is attached to the window. bindView fills the background, the see-all
 * button, image, title, subtitle, vertical subtitles, margins and padding. Because holders are
 * recycled, bindView first unsubscribes from the previous item before storing the new one. The
 * see-all button is also the click view used for tracking, and its button data is the tracking
 * source.
 */
package app.ui.snippets

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.action.listener.TitleButtonListener
import d.b.b.a.cache.CacheStore
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.tracking.TrackingSource
import app.ui.holders.TitleViewHolder
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import shared.view.appendVerticalSubtitles
import shared.view.formatText
import app.ui.util.getColorFromData
import app.ui.util.getDimensionPixelSize
import app.ui.util.loadImage
import shared.view.setMargins
import app.ui.util.setTextData
import java.util.Locale

/**
 * JvmOverloads lets Java callers construct this without a listener, which then stays null.
 */
class TitleDelegate @JvmOverloads constructor(
    private val listener: TitleButtonListener? = null
) : TrackableViewRenderer<TitleRvData, RecyclerView.ViewHolder>(TitleRvData::class.java) {

    override fun bindView(data: TitleRvData, holder: RecyclerView.ViewHolder?) {
        val vh = holder as TitleViewHolder?
        super.bindView(data, vh)
        if (vh == null) return
        // Drops the observer from the old item's LiveData; otherwise a recycled holder would keep
        // reacting to the previous row's visibility changes.
        vh.titleData?.hideRightButtonLD?.removeObserver(vh.visibilityObserver)

        with(vh.itemView) {
            vh.titleData = data
            val ctx = context

            // With no color the background is cleared, so a recycled row does not keep the
            // previous item's color.
            val bgColor = ctx.getColorFromData(data.bgColor)
            if (bgColor != null) {
                setBackgroundColor(bgColor)
            } else {
                background = null
            }

            val buttonData = data.buttonData
            findViewById<ZButton>(R.id.seeAllTV)?.apply {
                // Falls back to an empty string so stale button text is not left behind; the
                // button's bgColor is used here as its text color.
                text = buttonData?.text ?: ""
                setPrefixIcon(this, buttonData?.prefixIcon?.code)
                setSuffixIcon(this, buttonData?.suffixIcon?.code)
                context.getColorFromData(buttonData?.bgColor)?.let {
                    setTextColor(it)
                }
            }

            // The image shows only for a non-blank URL; a null or blank URL hides it with GONE.
            if (!data.titleImage?.url.isNullOrBlank()) {
                findViewById<ZRoundedImageView>(R.id.titleImage).loadImage(data.titleImage)
                findViewById<ZRoundedImageView>(R.id.titleImage).visibility = View.VISIBLE
            } else {
                findViewById<ZRoundedImageView>(R.id.titleImage).visibility = View.GONE
            }

            val titleData = data.titleData
            // This uppercases the item's own titleData text in place, so the change persists in
            // the data after binding.
            if (data.isAllCaps && titleData != null) {
                titleData.text = titleData.text?.uppercase(Locale.getDefault())
            }

            // formattedTitle is null when CacheStore.appCommunicator is null.
            val formattedTitle = CacheStore.appCommunicator?.let {
                it.formatText(titleData?.text)
            }

            // Explicit textData wins; otherwise the title is built from titleData with the
            // formatted text, at most 3 lines and a black default color.
            if (data.textData != null) {
                findViewById<ZTextView>(R.id.titleTv).setTextData(data.textData)
            } else {
                findViewById<ZTextView>(R.id.titleTv).setTextData(
                    ZTextData.create(
                        36,
                        titleData,
                        text = formattedTitle,
                        defaultColor = R.color.sushi_black,
                        maxLines = 3
                    )
                )
            }

            // The subtitle is set on every bind, including when subtitleData is null.
            findViewById<ZTextView>(R.id.subtitleTv).setTextData(
                ZTextData.create(
                    13,
                    data.subtitleData,
                    defaultColor = R.color.sushi_grey_600
                )
            )

            var verticalSubtitlesText = SpannableStringBuilder()
            // An empty list is treated like null, so the subtitles view is hidden.
            val verticalSubtitles = data.verticalSubtitles?.takeIf { it.isNotEmpty() }
            verticalSubtitles?.let {
                findViewById<ZTextView>(R.id.veritcal_subtitles)?.visibility = View.VISIBLE
                // Items are joined with five spaces, using the sushi_textsize_200 size and grey
                // 700 color.
                verticalSubtitlesText.appendVerticalSubtitles(
                    findViewById<ZTextView>(R.id.veritcal_subtitles).context,
                    it,
                    findViewById<ZTextView>(R.id.veritcal_subtitles).context
                        .getDimensionPixelSize(R.dimen.sushi_textsize_200).toFloat(),
                    ContextCompat.getColor(findViewById<ZTextView>(R.id.veritcal_subtitles).context, R.color.sushi_grey_700),
                    "     "
                )
                findViewById<ZTextView>(R.id.veritcal_subtitles)?.text = verticalSubtitlesText
            } ?: run {
                findViewById<ZTextView>(R.id.veritcal_subtitles)?.visibility = View.GONE
            }

            // Observe the right-button visibility of the newly bound data
            if (isAttachedToWindow) vh.titleData?.hideRightButtonLD?.observeForever(vh.visibilityObserver)

            val layoutConfigData = data.layoutConfigData

            setMargins(
                marginStart = layoutConfigData?.marginStart,
                marginTop = layoutConfigData?.marginTop,
                marginEnd = layoutConfigData?.marginEnd,
                marginBottom = layoutConfigData?.marginBottom
            )

            // Each missing padding value falls back to dimen_0, so a rebind never keeps padding
            // from the previous item.
            setPadding(
                context.getDimensionPixelSize(layoutConfigData?.paddingStart
                    ?: R.dimen.dimen_0),
                context.getDimensionPixelSize(layoutConfigData?.paddingTop
                    ?: R.dimen.dimen_0),
                context.getDimensionPixelSize(layoutConfigData?.paddingEnd
                    ?: R.dimen.dimen_0),
                context.getDimensionPixelSize(layoutConfigData?.paddingBottom
                    ?: R.dimen.dimen_0)
            )
        }
    }

    /**
     * A null view yields null.
     */
    override fun getClickView(view: View?): View? =
        view?.findViewById(R.id.seeAllTV)

    /**
     * Rows without button data have no tracking source.
     */
    override fun getTrackingDataProvider(item: TitleRvData): TrackingSource? =
        item?.buttonData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_title_vr, parent, false)
        val holder = TitleViewHolder(view, listener)
        // observeForever is not tied to a lifecycle, so subscribing on attach and unsubscribing on
        // detach keeps the LiveData from holding the holder while it is off screen. The listener
        // reads holder.titleData at event time, so it follows whichever item is bound at that
        // moment.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                holder.titleData?.hideRightButtonLD?.observeForever(holder.visibilityObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                holder.titleData?.hideRightButtonLD?.removeObserver(holder.visibilityObserver)
            }
        })
        return holder
    }
}
