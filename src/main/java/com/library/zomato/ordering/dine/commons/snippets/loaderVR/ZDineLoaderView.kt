/*
 * Shows a centred spinner in a list row whose height comes from ZDineLoaderData. The ProgressBar
 * is added once in init. setData only changes the row's height, and a null bind leaves the height
 * unchanged.
 */
package com.library.zomato.ordering.dine.commons.snippets.loaderVR

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

import app.rv.anim.DataBindable
import app.core.view.ktx.extensions.utils.setViewHeight

class ZDineLoaderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), DataBindable<ZDineLoaderData> {

    init {
        addView(ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Keeps the wrap-sized spinner centred in the frame whatever height is set.
                gravity = Gravity.CENTER
            }
        })
    }

    override fun setData(data: ZDineLoaderData?) {
        data ?: return
        setViewHeight(data.height)
    }
}
