package com.zomato.ui.lib.utils.extensions

import android.view.View
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2

/** Shows the text data in this view (hidden without data). */
fun ZTextView.bindTextData(data: TextData?) = r0.k4(this, data)

/** Sets this view's paddings from the config's dimension resources. */
fun View.applyLayoutConfigPadding(config: LayoutConfigData?) {
    config ?: return
    setPaddingRelative(
        ViewUtils2.getDimensionPixelSize(context, config.paddingStart),
        ViewUtils2.getDimensionPixelSize(context, config.paddingTop),
        ViewUtils2.getDimensionPixelSize(context, config.paddingEnd),
        ViewUtils2.getDimensionPixelSize(context, config.paddingBottom)
    )
}

/** Sets this view's margins from the config's dimension resources. */
fun View.applyLayoutConfigMargin(config: LayoutConfigData?) {
    config ?: return
    ViewUtils2.setMargins(this, config.marginStart, config.marginTop, config.marginEnd, config.marginBottom)
}
