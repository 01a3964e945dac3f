package shared.kit.extensions.view.common.utils

import android.view.View
import com.zomato.ui.lib.data.text.ZColorData

/**
 * Paints the view's background with the colour that the data resolves to (its server colour, else
 * its attribute or resource).
 */
fun View.setBackgroundColorData(colorData: ZColorData) = setBackgroundColor(colorData.getColor(context))
