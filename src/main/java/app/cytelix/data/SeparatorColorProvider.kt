/*
 * Lets a data model expose an optional separator color.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.ColorData

interface SeparatorColorProvider {
    val separatorColor: ColorData?
}
