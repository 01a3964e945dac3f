/*
 * Wraps SushiSwitch so it can be built from code or XML, with the app's switch style attribute as
 * its default style.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import app.resources.AttrResources
import com.zomato.sushilib.molecules.inputfields.SushiSwitch

class ZSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrResources.switchStyle,
    defStyleRes: Int = 0
) : SushiSwitch(context, attrs, defStyleAttr, defStyleRes)
