/*
 * This holds the texts, colours, paddings and layout flags for a text block. The texts and colours
 * are fixed after construction, except the tertiary text, while paddings, centering and maxLines
 * stay mutable.
 */
package app.ui.models.style

import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData

class TextLayoutData {
    val primaryText: ZTextData?
    val secondaryText: ZTextData?
    var tertiaryText: ZTextData?
    val primaryColor: ZColorData?
    val secondaryColor: ZColorData?
    var topPadding : Int
    var bottomPadding : Int
    var leftPadding: Int
    var rightPadding: Int
    // default center
    var centered : Boolean
    // default max lines is 4
    var maxLines : Int

    /**
     * Only the four padding values are required, and each startX argument sets the matching X
     * padding property.
     */
    constructor(primaryText: ZTextData? = null, secondaryText: ZTextData? = null, tertiaryText: ZTextData? = null, primaryColor: ZColorData? = null,
                secondaryColor: ZColorData? = null,
                startTopPadding: Int, startBottomPadding: Int, startLeftPadding: Int, startRightPadding: Int,
                centered: Boolean = true, maxLines: Int = 4 ) {
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.tertiaryText = tertiaryText
        this.maxLines = maxLines
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.topPadding = startTopPadding
        this.bottomPadding = startBottomPadding
        this.leftPadding = startLeftPadding
        this.rightPadding = startRightPadding
        // Every property is assigned here because none has an initialiser and there is no primary
        // constructor, and Kotlin requires each to be set before construction ends.
        this.centered = centered
    }

}
