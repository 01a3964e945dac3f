/*
 * Lets an item carry an optional, mutable background color.
 */
package app.snippet.support

import com.zomato.ui.lib.data.ColorData

interface BackgroundColorable {
    var bgColor: ColorData?
}
