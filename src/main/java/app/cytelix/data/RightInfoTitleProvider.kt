/*
 * Lets a data model expose an optional title for the right info area.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.text.TextData

interface RightInfoTitleProvider {
    val rightInfoTitle: TextData?
}
