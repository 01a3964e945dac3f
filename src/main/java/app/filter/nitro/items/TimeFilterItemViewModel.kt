/*
 * Binds a time-based filter option to a check label. For the "Open at" option, getTitle builds a
 * styled title with a clickable green time. As a side effect it stores the 24-hour time in
 * formattedTime, which FilterCheckLabelListener later copies into the params. Checking only sets
 * data.isSelected; callbacks come from the label's listener.
 */
package app.filter.nitro.items

import android.text.SpannableString
import android.text.TextUtils
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import app.ui.color.SpannableTextUtils
import app.view.ids.ColorRes
import com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data.FilterInnerItemData
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import java.text.SimpleDateFormat
import java.util.Calendar

class TimeFilterItemViewModel(val callback: FilterCallback) : AdapterItemViewModel<Any?>(), ZCheckLabel.LabelData2 {

    lateinit var data: FilterInnerItemData
    var formattedTime = ""

    override fun setItem(data: Any?) {
        this.data = data as FilterInnerItemData
        notifyChange()
    }

    override fun getImageUrl(): String? = data.imageUrl

    override fun getTitle(): CharSequence {
            val builder: SpannableString
            // "Open at" shows the chosen time as a clickable span after the title
            if (data.text == "Open at"){
                var hour = 0
                var minute = 0
                val dateTitle = data.text
                val calendar = Calendar.getInstance()
                // With hour and min both 0 the calendar keeps the current time, so midnight can't
                // be shown as a preset.
                if (data.hour > 0 || data.min > 0){
                    calendar.set(Calendar.HOUR_OF_DAY, data.hour)
                    calendar.set(Calendar.MINUTE, data.min)
                }
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                // Example: hour 21, min 5 gives formattedTime "21:05" and a displayed " 09:05 PM",
                // where the AM/PM text follows the default locale.
                formattedTime = SimpleDateFormat("HH:mm").format(calendar.time)
                val openAtTime = SimpleDateFormat("hh:mm a").format(calendar.time)
                val str = " $openAtTime"
                if (!TextUtils.isEmpty(str.trim())) {
                    val colorSpan = SpannableTextUtils.createClickableSpan(
                        ResourceUtils.getColorById(ColorRes.z_color_green),
                        FilterItemClickListener(this, hour, minute)
                    )
                    builder = SpannableTextUtils.createStyledSpan(
                        dateTitle + "  ",
                        str,
                        null,
                        colorSpan)
                } else {
                    builder = SpannableString("")
                }
                return builder
            }
            return data.text
        }

    override fun getSubTitle(): CharSequence? = null

    override fun isShowSeparator(): Boolean = true

    override fun isChecked(): Boolean = data.isSelected

    /**
     * Sets the state without any callback; FilterCheckLabelListener reports the change.
     */
    override fun setChecked(checked: Boolean) {
            data.isSelected = checked
        }

}
