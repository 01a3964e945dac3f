/*
 * Handles check-label events for a time filter. When "Open at" is checked, it writes the item's
 * formattedTime without its colon into every param, then reports the item through onItemUpdated.
 */
package app.filter.nitro.items

import com.zomato.ui.android.buttonsNew.ZCheckLabel

class FilterCheckLabelListener(private val item : TimeFilterItemViewModel) : ZCheckLabel.CheckLabelListener<TimeFilterItemViewModel> {

    override fun onUnchecked(label: ZCheckLabel<TimeFilterItemViewModel>?) {
        item.callback.onItemUpdated(item.data)
    }

    override fun onChecked(label: ZCheckLabel<TimeFilterItemViewModel>?) {
        // formattedTime is filled only by TimeFilterItemViewModel.getTitle, so "21:05" becomes
        // "2105" here; before any title render it is still "".
        if (item.data.text == "Open at") {
            for ((key, _) in item.data.params) {
                item.data.params[key] = item.formattedTime.replace(":", "")
            }
        }
        item.callback.onItemUpdated(item.data)
    }

    override fun interceptClick(label: ZCheckLabel<TimeFilterItemViewModel>?): Boolean = true
}
