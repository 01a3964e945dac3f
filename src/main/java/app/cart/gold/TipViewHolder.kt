/*
 * Binds a tip card row from TipData: an optional rider block (image, tag, title and two
 * subtitles), a total line with a reset button, up to four tip amount toggles and an optional
 * save-tip checkbox. bind runs the whole pass and calls bindTotal, which is public and can also
 * refresh just the total and the reset button. The toggles and the reset button get listeners
 * built from this holder on each bind. The checkbox listener is created once in init and reused.
 */
package app.cart.gold

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics2.OrderUtils
import com.library.zomato.ordering.crystal.v4.view.ImageTextTag
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.TipData
import com.zomato.ui.android.buttons.TipToggle
import com.zomato.ui.android.buttons.ZTextButton
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.resources3.ResourceUtils
import app.extensions.getSafely
import app.ui.util.loadImage
import app.ui.util.setTextData

class TipViewHolder(
    val rootView: View,
    val tipSelectionListener: TipActionListener?
) : RecyclerView.ViewHolder(rootView) {

    val titleView: ZTextView = itemView.findViewById(R.id.title)
    var shouldApplyAlwaysTitleView: ZTextView = itemView.findViewById(R.id.shouldApplyAlwaysTitle)
    val subtitle1View: ZTextView = itemView.findViewById(R.id.subtitle1)
    val subtitle2View: ZTextView = itemView.findViewById(R.id.subtitle2)
    val imageTextTag: ImageTextTag = itemView.findViewById(R.id.image_text_tag)
    val imageView: ZRoundedImageView = itemView.findViewById(R.id.image)
    val totalView: ZTextView = itemView.findViewById(R.id.total)
    var checkBox: ZCheckBox = itemView.findViewById(R.id.checkbox)
    /**
     * Filled in init in the order tip1 to tip4, so list index i in bind maps to the i-th toggle.
     */
    val tipToggles = ArrayList<TipToggle>()
    val resetButton: ZTextButton = itemView.findViewById(R.id.reset_button)
    /**
     * Built once in init and reattached after each programmatic checkbox update in bind.
     */
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener

    init {
        tipToggles.add(itemView.findViewById(R.id.tip1))
        tipToggles.add(itemView.findViewById(R.id.tip2))
        tipToggles.add(itemView.findViewById(R.id.tip3))
        tipToggles.add(itemView.findViewById(R.id.tip4))

        checkedChangeListener = TipCheckChangeListener(tipSelectionListener)

        resetButton.setColor(ResourceUtils.getColorById(R.color.sushi_red_500))
    }

    fun bind(vhData: TipData) {
        val rider = vhData.riderDetails
        if (rider != null) {
            val image = rider.image
            if (image != null) {
                imageView.visibility = View.VISIBLE

                val type = image.type
                if (type != null) {
                    // Chooses by enum declaration position: 0 gives the size_36 radius, 2 gives
                    // the sushi_spacing_mini radius, and 1 or any later position gives a zero
                    // radius. Reordering the enum constants changes the shape each type gets.
                    when (type.ordinal) {
                        0 -> imageView.cornerRadius = rootView.resources.getDimension(R.dimen.size_36)
                        1 -> imageView.cornerRadius = rootView.resources.getDimension(R.dimen.dimen_0)
                        2 -> imageView.cornerRadius = rootView.resources.getDimension(R.dimen.sushi_spacing_mini)
                        else -> imageView.cornerRadius = rootView.resources.getDimension(R.dimen.dimen_0)
                    }
                } else {
                    imageView.cornerRadius = rootView.resources.getDimension(R.dimen.dimen_0)
                }
                imageView.loadImage(image)
            } else {
                imageView.visibility = View.GONE
            }

            val tag = rider.tag
            // The tag is shown only alongside an image; a tag without an image stays hidden.
            if (tag != null && rider.image != null) {
                imageTextTag.setData(tag)
                imageTextTag.visibility = View.VISIBLE
            } else {
                imageTextTag.visibility = View.GONE
            }

            val title = rider.title
            // A null text field leaves the matching view as it is rather than clearing it.
            if (title != null) {
                val titleData = ZTextData.create(24, title, textColorRes = R.color.color_black)
                titleView.setTextData(titleData)
            }
            val subtitle1 = rider.subtitle1
            if (subtitle1 != null) {
                val subtitle1Data = ZTextData.create(11, subtitle1, textColorRes = R.color.sushi_green_500)
                subtitle1View.setTextData(subtitle1Data)
            }
            val subtitle2 = rider.subtitle2
            if (subtitle2 != null) {
                val subtitle2Data = ZTextData.create(12, subtitle2, textColorRes = R.color.sushi_grey_700)
                subtitle2View.setTextData(subtitle2Data)
            }
        }

        bindTotal(vhData)

        // All four toggles are hidden first so a recycled holder does not keep toggles from an
        // earlier, longer tip list; the loop below shows only as many as there are amounts.
        tipToggles.getSafely(0)?.visibility = View.GONE
        tipToggles.getSafely(1)?.visibility = View.GONE
        tipToggles.getSafely(2)?.visibility = View.GONE
        tipToggles.getSafely(3)?.visibility = View.GONE

        // A null total counts as no tip, as in bindTotal.
        if (vhData.total?.let { it.amount > 0 } == true) {
            // A total above zero shows reset with ResetTipClickListener; otherwise reset is hidden
            // and given ClearTipClickListener, matching the visibility bindTotal set just before.
            resetButton.visibility = View.VISIBLE
            resetButton.setOnClickListener(ResetTipClickListener(this))
        } else {
            resetButton.setOnClickListener(ClearTipClickListener(this))
            resetButton.visibility = View.GONE
        }

        val tipAmountList = vhData.tipAmounts
        if (tipAmountList != null) {
            // With more than four amounts, the extra indices have no toggle; each call uses a safe
            // call on getSafely's nullable result, so nothing is set when it returns null.
            for (i in tipAmountList.indices) {
                val tipAmount = tipAmountList[i]

                tipToggles.getSafely(i)?.visibility = View.VISIBLE
                tipToggles.getSafely(i)?.setTip(OrderUtils.formatCurrencyInt(tipAmount.label, tipAmount.amount, tipAmount.selected))
                tipToggles.getSafely(i)?.setTipToggleClickListener(TipToggleListener(this, vhData, tipAmount))
            }
        }
        val saveTipCheckBox = vhData.saveTipCheckBox
        if (saveTipCheckBox != null) {
            checkBox.visibility = View.VISIBLE
            shouldApplyAlwaysTitleView.visibility = View.VISIBLE
            shouldApplyAlwaysTitleView.text = saveTipCheckBox.title
            // The listener is removed before isChecked is set so the programmatic update does not
            // report onSaveTipCheckedChanged, then restored so user taps do. A null isChecked
            // shows as unchecked.
            checkBox.setOnCheckedChangeListener(null)
            val isChecked = saveTipCheckBox.isChecked
            checkBox.isChecked = isChecked == true
            checkBox.setOnCheckedChangeListener(checkedChangeListener)
        } else {
            checkBox.visibility = View.GONE
            shouldApplyAlwaysTitleView.visibility = View.GONE
        }
    }

    /**
     * Shows the formatted total and the reset button only when the total exists and its amount is
     * above zero. For example, amount 0 or a null total hides both, and amount 20 shows both.
     */
    fun bindTotal(data: TipData) {
        val total = data.total
        if (total != null && total.amount > 0) {
            totalView.text = OrderUtils.formatCurrencyInt(total.label, total.amount, total.selected)
            totalView.visibility = View.VISIBLE
            resetButton.visibility = View.VISIBLE
        } else {
            totalView.visibility = View.GONE
            resetButton.visibility = View.GONE
        }
    }

    /**
     * Forwards every checked change to onSaveTipCheckedChanged; with a null tipSelectionListener
     * the change is dropped.
     */
    class TipCheckChangeListener(
        val tipSelectionListener: TipActionListener?
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            tipSelectionListener?.onSaveTipCheckedChanged(isChecked)
        }
    }
}
