/*
 * Lets a data model expose an optional bottom subtitle text.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.text.TextData

interface BottomSubtitleProvider {
    val bottomSubtitle: TextData?
}
