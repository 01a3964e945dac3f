/*
 * Binds one filter option to a check label as its data. It shows the option's text with a
 * separator and no image or subtitle. It reports check requests to the FilterCallback without
 * changing the selection itself.
 */
package app.filter.nitro.items

import app.ui.adapter.AdapterItemViewModel
import com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data.FilterInnerItemData
import com.zomato.ui.android.buttonsNew.ZCheckLabel

class FilterCheckItemViewModel(private val callback: FilterCallback) : AdapterItemViewModel<Any?>(), ZCheckLabel.LabelData2 {

    private lateinit var data: FilterInnerItemData

    override fun setItem(data: Any?) {
        this.data = data as FilterInnerItemData
        notifyChange()
    }

    override fun getImageUrl(): String? = null

    override fun getTitle(): CharSequence = data.text

    override fun getSubTitle(): CharSequence? = null

    override fun isShowSeparator(): Boolean = true

    override fun isChecked(): Boolean = data.isSelected

    /**
     * Leaves data.isSelected as it is and calls onItemChecked only when the request differs from
     * the stored state, so checked=true on a selected item does nothing.
     */
    override fun setChecked(checked: Boolean) {
            if (data.isSelected != checked) {
                callback.onItemChecked(data)
            }
        }

}
