/*
 * Holds a DetailData row, starting all-empty, and builds its display title. setItem ignores null,
 * stores the item and notifies bindings.
 */
package plan.viewmodel

import android.text.TextUtils
import app.gold.benefit.item.DetailData
import app.ui.adapter.AdapterItemViewModel

class TitleSubtitleViewModel(val listener: TitleSubtitleListener?) : AdapterItemViewModel<Any>() {
    var titleData: DetailData = DetailData("", "", "", "", "", "", "")

    /**
     * A null name counts as empty. TextUtils.isEmpty treats a null price and an empty price alike,
     * and either one skips the suffix.
     */
    fun getDisplayTitle(): CharSequence {
        val sb = StringBuilder()
            .append(titleData.name ?: "")

        if (!TextUtils.isEmpty(titleData.price)) {
            sb.append(" $")
        }

        return sb.toString()
    }

    override fun setItem(item: Any?) {
        val data = item as DetailData? ?: return
        titleData = data
        notifyChange()
    }

    interface TitleSubtitleListener {
        fun onTitleSubtitleClicked(data: DetailData)
    }
}
