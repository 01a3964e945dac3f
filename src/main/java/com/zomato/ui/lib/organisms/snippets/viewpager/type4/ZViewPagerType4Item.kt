/*
 * Renders one type 4 page. It inflates the item layout into itself once, at construction. After
 * that, each setData call binds the image, title, subtitle, background colour and layout spacing
 * from the item data. Each bind looks up the three child views by id again.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import com.zomato.ui.lib.utils.extensions.applyLayoutConfigMargin
import com.zomato.ui.lib.utils.extensions.applyLayoutConfigPadding
import com.zomato.ui.lib.utils.extensions.bindTextData
import app.view.utils.ViewUtils2.getColorFromData
import app.ui.util.loadImage

class ZViewPagerType4Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPagerItemView<ViewPagerSnippetType4ItemData>(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.item_viewpager_type4, this)
    }

    override fun setData(data: ViewPagerSnippetType4ItemData?) {
        // Null data leaves every child, the background and the spacing as the last bind set them.
        if (data == null) {
            return
        }
        // Each optional part is shown and filled when present and set to GONE when null. Binding
        // new data to the same view therefore never leaves an earlier image or text showing. For
        // example, an item with a title but no subtitle hides the subtitle row.
        data.imageData?.let {
            findViewById<ZRoundedImageView>(R.id.viewPagerType4Image).apply {
                visibility = View.VISIBLE
                loadImage(it)
            }
        } ?: run {
            findViewById<ZRoundedImageView>(R.id.viewPagerType4Image).visibility = View.GONE
        }

        data.titleData?.let {
            findViewById<ZTextView>(R.id.viewPagerType4Title).apply {
                visibility = View.VISIBLE
                bindTextData(it)
            }
        } ?: run {
            findViewById<ZTextView>(R.id.viewPagerType4Title).visibility = View.GONE
        }

        data.subtitleData?.let {
            findViewById<ZTextView>(R.id.viewPagerType4Subtitle).apply {
                visibility = View.VISIBLE
                bindTextData(it)
            }
        } ?: run {
            findViewById<ZTextView>(R.id.viewPagerType4Subtitle).visibility = View.GONE
        }

        // Unlike the parts above, a null colour, or one that does not resolve, leaves the
        // background unchanged, so an earlier colour stays.
        data.bgColor?.let {
            context?.let { context ->
                getColorFromData(context, it)
            }?.let { color ->
                setBackgroundColor(color)
            }
        }
        // Padding and margin come from the layout config inherited from the base item data and are
        // applied on every non-null bind.
        applyLayoutConfigPadding(data.layoutConfigData)
        applyLayoutConfigMargin(data.layoutConfigData)
    }
}
