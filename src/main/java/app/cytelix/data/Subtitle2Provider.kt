/*
 * Lets a data model expose an optional second subtitle.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.text.TextData

interface Subtitle2Provider {
    val subtitle2: TextData?
}
