/*
 * Radio button that passes its arguments to SushiRadioButton, with radioButtonStyle from
 * app.resources4.Attr as the default style attribute.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import app.resources4.Attr
import com.zomato.sushilib.molecules.inputfields.SushiRadioButton

class ZRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = Attr.radioButtonStyle
) : SushiRadioButton(context, attrs, defStyle)
