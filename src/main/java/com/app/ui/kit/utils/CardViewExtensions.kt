package com.app.ui.kit.utils

import androidx.cardview.widget.CardView
import app.view.utils.ViewUtils2

/** The card's background: the colour, rounded by the radius (px), with a border. */
fun CardView.setCardBackgroundCorner(bgColor: Int, cornerRadius: Int, strokeColor: Int, strokeWidth: Int) {
    radius = cornerRadius.toFloat()
    ViewUtils2.setRoundedRectBackground(this, bgColor, cornerRadius.toFloat(), strokeColor, strokeWidth)
}
