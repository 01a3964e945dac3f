package sushi.ui.lib.base.views

import android.view.View

/** Gives the view the extra start padding in pixels (room that the font's own side bearing lacks). */
fun View.setFontExtraPaddingLeft(padding: Int) {
    setPadding(padding, paddingTop, paddingRight, paddingBottom)
}
