/*
 * Abstract base for one page view in ZBaseViewPager: a FrameLayout that binds a single
 * BaseViewPagerItemData subtype through DataBindable.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import app.rv.anim.DataBindable

/**
 * DATA matches the item type that ZBaseViewPager's ADAPTER binds to each page view.
 */
abstract class ZBaseViewPagerItemView<DATA : BaseViewPagerItemData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DATA>
