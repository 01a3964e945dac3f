/*
 * Holds one image's URL with width and height types, an optional background as ColorData or as a
 * hex string, layout config, and a width and height that default to zero.
 */
package d.b.b.a.q.zimage

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData

data class ZImageViewItemData(var widthType : Int?, var heightType : Int?, val imageURL: String,
                      val bgColor: ColorData? = null,
                      val bgHex: String? = null,
                      var layoutConfigData: LayoutConfigData = LayoutConfigData(),
                      var width: Int = 0,
                      var height: Int = 0

)
