/*
 * A list item wrapping ZButtonItemData with a top margin and a mutable visibility, using the fixed
 * view type 1049. The default visibility of 0 equals View.VISIBLE, so ButtonClickHandler accepts
 * clicks on such items.
 */
package app.ui.button.viewholder

import app.recyclerview.core.TypedItem
import d.b.b.a.q.zbutton.ZButtonItemData

class ButtonViewData(buttonData: ZButtonItemData, topMargin: Int = 0, visibility: Int = 0) : TypedItem {
    val buttonData: ZButtonItemData
    val topMargin: Int
    var visibility: Int

    init {
        this.visibility = visibility
        this.topMargin = topMargin
        this.buttonData = buttonData
    }

    override fun getType(): Int {
        return 1049
    }

    /**
     * Two items are equal only when the class, topMargin, visibility and buttonData all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that: ButtonViewData = other as ButtonViewData
        return topMargin == that.topMargin && visibility == that.visibility && buttonData.equals(that.buttonData)
    }

    /**
     * The fields are folded with 31, so (31*h+8)*31+0 for hash h, margin 8 and visibility 0. Since
     * visibility is mutable, changing it alters the hash of an item held in a hashed collection.
     */
    override fun hashCode(): Int {
        var result: Int = buttonData.hashCode()
        result = 31 * result + topMargin
        result = 31 * result + visibility
        return result
    }

    override fun toString(): String {
        return "ZButtonViewData(" +
                "buttonData=" + buttonData +
                ", topMargin=" + topMargin +
                ", visibility=" + visibility +
                ')'
    }
}
