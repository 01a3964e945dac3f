/*
 * Binds a terms row: the message markup becomes styled, link-capable title text, an optional
 * checkbox reports its state to an optional callback, and tapping the title toggles that box. When
 * data or its inner data is null, the row is hidden.
 */
package app.cart.gold

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Space
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.ui.spannable.MarkupParser
import app.ui.util.ViewUtils2
import app.view.ids.ViewIds
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.GoldPurchaseTncRvData
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

class GoldPurchaseTncViewHolder(
    view: View,
    private val checkedChangeListener: CheckedChangeCallback?
) : BindingViewHolder<GoldPurchaseTncRvData, ItemReceiver<GoldPurchaseTncRvData>>(view, null) {

    init {
        val title = itemView.findViewById<ZTextView>(ViewIds.title)
        // Set once at creation so that clickable spans in the parsed markup respond to taps on
        // every later bind.
        title.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bindItem(data: GoldPurchaseTncRvData?) {
        data?.data?.apply {
            MarkupParser.parseMarkupWithContext(ViewUtils2.protectFromHtmlInjection(message?.text), true, itemView.context).let { markup ->
                val textData = ZTextData.create(
                    type = 23,
                    data = TextData(null, message?.color, message?.font),
                    text = markup,
                    textColorAttr = android.R.attr.textColorPrimary,
                    maxLines = 8
                )

                itemView.findViewById<ZTextView>(ViewIds.title).apply {
                    ViewUtils2.setTextData(this, textData)
                    // While the checkbox is shown, tapping the title toggles it; otherwise the
                    // title is made non-clickable.
                    if (showCheckBox == true) {
                        setOnClickListener {
                            itemView.findViewById<ZCheckBox>(ViewIds.checkbox).toggle()
                        }
                    } else isClickable = false
                }
            }

            itemView.findViewById<ZCheckBox>(ViewIds.checkbox).apply {
                // Detached first so the programmatic isChecked writes below don't fire a listener
                // left over from an earlier bind.
                setOnCheckedChangeListener(null)
                // A non-null isDefaultSelected checks the box and reports it to the callback at
                // once. With no callback, or with no default, the box follows data.selected
                // instead, so a default of true without a callback still leaves data.selected in
                // charge.
                isDefaultSelected?.let {
                    isChecked = it
                    checkedChangeListener?.let {
                        it.onCheckedChanged(isChecked)
                    } ?: run {
                        this@apply.isChecked = data.selected
                    }
                } ?: run {
                    this@apply.isChecked = data.selected
                }

                // Attached only after the initial state is set, so only later toggles, including
                // title taps, reach the callback.
                setOnCheckedChangeListener { _, _ ->
                    checkedChangeListener?.let {
                        it.onCheckedChanged(itemView.findViewById<ZCheckBox>(ViewIds.checkbox).isChecked)
                    }
                }
                visibility = if (showCheckBox == true) View.VISIBLE else View.GONE
            }

            itemView.findViewById<Space>(ViewIds.between_space).visibility =
                if (showCheckBox == true) View.GONE else View.VISIBLE

            // Set explicitly because a recycled holder may have been hidden by an earlier null
            // bind.
            itemView.visibility = View.VISIBLE
        } ?: run {
            itemView.visibility = View.GONE
        }
    }

    interface CheckedChangeCallback {
        fun onCheckedChanged(isChecked: Boolean)
    }
}
