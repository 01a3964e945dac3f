/*
 * Lets a data model expose an optional list of horizontal subtitles.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.text.TextData

interface HorizontalSubtitlesProvider {
    val horizontalSubtitles: List<TextData?>?
}
