/*
 * Holds the data for an action card: a title, subtitle, call-to-action text, optional extra text
 * and the action to fire. createItem turns raw text and button data into styled ZTextData and
 * bundles them into an item. setItem stores that item and refreshes bindings.
 * InfinityActionCardClickListener later reads item.clickAction and hands it to listener.
 */
package app.infinity.widgets

import app.recyclerview.core.TypedItem
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

class InfinityActionCardVM(val listener: ActionClickListener?) : AdapterItemViewModel<Any>() {

    interface ActionClickListener {
        fun onActionClick(actionItemData: ActionItemData)
    }

    @JvmField var item: InfinityActionCardItemData? = null

    companion object {
        fun createItem(
                titleData: TextData?,
                subtitleData: TextData?,
                buttonData: ButtonData?,
                extraData: TextData?
        ): InfinityActionCardItemData {
            // Only the text of the title and subtitle is copied into fresh TextData, so their
            // other properties are dropped before styling with types 27 and 12.
            val title = ZTextData.create(27, TextData(titleData?.text))
            val subtitle = ZTextData.create(12, TextData(subtitleData?.text))
            // The button's text, color and icons become the CTA text; a null button still yields a
            // CTA whose fields are all null.
            val ctaData = ZTextData.create(32, TextData(
                    text = buttonData?.text,
                    color = buttonData?.color,
                    prefixIcon = buttonData?.prefixIcon,
                    suffixIcon = buttonData?.suffixIcon
            ))

            val clickAction = buttonData?.clickAction

            // Extra text is the only optional part: it keeps the whole TextData and is null when
            // none is given.
            val extraTextData = if (extraData != null) {
                ZTextData.create(31, extraData)
            } else {
                null
            }

            return InfinityActionCardItemData(
                    title,
                    subtitle,
                    ctaData,
                    clickAction,
                    extraTextData
            )
        }

        class InfinityActionCardItemData(@JvmField var title: ZTextData,
                                         @JvmField var subtitle: ZTextData,
                                         @JvmField var ctaData: ZTextData,
                                         @JvmField var clickAction: ActionItemData?,
                                         @JvmField var extraText : ZTextData?) : TypedItem {
            override fun getType(): Int = 113
        }
    }

    override fun setItem(item: Any?) {
        (item as InfinityActionCardItemData?)?.let {
            this.item = it

            notifyChange()
        }
    }
}
