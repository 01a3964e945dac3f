/*
 * A single page of the type3 view pager. The page's layout is inflated once, when the view is
 * built. setData first sizes the image from hasNonScrollableParent, then shows or hides the image,
 * title and subtitle according to whether each is null. It finally passes layoutConfigData to Z3
 * and T3.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView

import d.k.d.j.e.k.r0.J1
import d.k.d.j.e.k.r0.J3
import d.k.d.j.e.k.r0.T3
import d.k.d.j.e.k.r0.Z3
import d.k.d.j.e.k.r0.k4

class ZViewPagerType3Item @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ZBaseViewPagerItemView<ViewPagerSnippetType3ItemData>(context, attrs, defStyle) {

    private val heightPercent = 22

    init {
        // This must run before setData, because every findViewById below looks up views from this
        // layout.
        inflate(context, app.R.layout.item_viewpager_type3, this)
    }

    override fun setData(data: ViewPagerSnippetType3ItemData?) {
        // Null data leaves the views exactly as the previous bind left them.
        data?.apply {
            if (data.hasNonScrollableParent) {
                val layoutParams = findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image)?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Integer arithmetic: if context.J1() returns 1000, the height is 1000 * 22 / 100
                // = 220. A value of 999 gives 219, because the fraction is dropped.
                layoutParams?.height = findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image).context.J1() * heightPercent / 100
                findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image)?.layoutParams = layoutParams

            }else {
                // Both branches set width and height explicitly. A view reused after a
                // fixed-height bind therefore returns to full width with wrapped height.
                val layoutParams = findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image)?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image)?.layoutParams = layoutParams
            }

            // Visibility is set in both the present and the absent case. A reused view therefore
            // never keeps a previous item's image visible.
            imageData?.apply {
                findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image).visibility = VISIBLE
                findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image)?.J3(imageData)
            } ?: run { findViewById<ZRoundedImageView>(app.R.id.viewPagerType3Image).visibility = GONE }

            // The title and the subtitle follow the same rule: each is shown and bound when
            // non-null, and hidden with GONE otherwise.
            titleData?.apply {
                findViewById<ZTextView>(app.R.id.viewPagerType3Title).visibility = VISIBLE
                findViewById<ZTextView>(app.R.id.viewPagerType3Title)?.k4(this)
            }
                ?: run { findViewById<ZTextView>(app.R.id.viewPagerType3Title).visibility = GONE }

            subtitleData?.apply {
                findViewById<ZTextView>(app.R.id.viewPagerType3Subtitle).visibility = VISIBLE
                findViewById<ZTextView>(app.R.id.viewPagerType3Subtitle)?.k4(this)
            } ?: run { findViewById<ZTextView>(app.R.id.viewPagerType3Subtitle).visibility = GONE }

            // These calls run after the content is bound and receive this view with the item's
            // layoutConfigData.
            Z3(this@ZViewPagerType3Item, layoutConfigData)
            T3(this@ZViewPagerType3Item, layoutConfigData)


        }
    }
}
