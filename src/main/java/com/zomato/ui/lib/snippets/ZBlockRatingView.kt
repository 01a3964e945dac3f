/*
 * Binds a BlockRatingItemData to an inflated layout of a star icon, a title and a subtitle, or
 * collapses the whole view when given null. setRatingSnippetData is the only entry point, and each
 * non-null call sets the icon's padding and text size again, so the view can be bound again with
 * new data.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.StringRes
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/**
 * View representing the type [BlockRatingItemData].
 */
class ZBlockRatingView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * When inflate gets a non-null root, it attaches the layout to this view and returns the root,
     * so textRatingView is this view and its visibility shows or hides the whole widget.
     */
    private val textRatingView: View = LayoutInflater.from(context).inflate(LayoutIds.block_rating_view, this)
    private val starIconView: ZIconFontTextView = textRatingView.findViewById(ResourceIds.ratingStarItemFont)
    private val titleView: ZTextView = textRatingView.findViewById(ResourceIds.ratingStarItemTitle)
    private val subtitleView: ZTextView = textRatingView.findViewById(ResourceIds.ratingStarItemSubtitle)

    /**
     * Sets data on the underlying views, or hides the view when there is no data.
     */
    fun setRatingSnippetData(data: BlockRatingItemData?) {
        if (data != null) {
            textRatingView.visibility = View.VISIBLE
            r0.c4(
                    textRatingView,
                    r0.W0(context, data.blockColor) ?: ContextCompat.getColor(context, ColorRes.sushi_grey_100),
                    resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano)
            )
            (starIconView).apply {
                r0.G3(this, data.iconData, 0, 2)
                // The star-box glyph is drawn flush and larger. An iconData code equal to
                // icon_font_star_box gets zero padding and textsize_200; any other code, or a null
                // iconData, gets nano padding (pico on top) and textsize_100.
                if (resources.getString(StringRes.icon_font_star_box) != data.iconData?.code) {
                    setPadding(resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano),
                            resources.getDimensionPixelOffset(Dimen.sushi_spacing_pico),
                            resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano),
                            resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(Dimen.sushi_textsize_100))
                } else {
                    // Padding is reset here because a reused view may still carry the padding from
                    // an earlier bind with a different icon.
                    setPadding(0, 0 ,0, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(Dimen.sushi_textsize_200))
                }
            }
            // This runs only when starBgColor resolves to a colour; otherwise the star icon keeps
            // whatever background it already had.
            r0.W0(context, data.starBgColor)?.let {
                r0.c4(starIconView, it, resources.getDimensionPixelOffset(Dimen.sushi_spacing_nano))
            }
            // The title and subtitle use font types 32 and 22 with the grey_900 and grey_500
            // colour resources.
            r0.l4(titleView, ZTextData.Companion.create(32, data.titleData, colorResId = ColorRes.sushi_grey_900), 0, 2)
            r0.l4(subtitleView, ZTextData.Companion.create(22, data.subtitleData, colorResId = ColorRes.sushi_grey_500), 0, 2)
        } else {
            // GONE rather than INVISIBLE, so a null item takes no space in the parent.
            textRatingView.visibility = View.GONE
        }
    }
}
