/*
 * Shows payment-method rows of five kinds. getItemViewType maps each item kind to a number from 1
 * to 5, and onCreateViewHolder builds the holder for that number. onBindViewHolder picks its
 * branch by holder type and casts the item at the same position back to its kind. Every kind
 * except the divider takes a different click component from the ModuleProvider.
 */
package j5.a.d.x.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import d.k.d.j.e.k.r0
import app.paymentoptions.ModuleProvider
import app.sectiondivider.DividerViewHolder
import app.sectionfooter.FooterClickHandler
import app.sectionfooter.FooterLinkSpan
import app.sectionfooter.FooterViewHolder
import app.sections.header.ImageHeaderClick
import app.sections.header.ImageHeaderViewHolder
import app.sections.paymentoption.PaymentOptionViewHolder
import app.textheader.TextHeaderViewHolder

class PaymentMethodsAdapter(val clickEvent: ModuleProvider) :
    ListAdapter<PaymentMethodViewItem, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * These numbers must stay paired with the ones in onCreateViewHolder. The when needs no else
     * because the sealed class lists every kind.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PaymentMethodViewItem.ImageHeaderItem -> 2
            is PaymentMethodViewItem.TextHeaderItem -> 1
            is PaymentMethodViewItem.PaymentOptionItem -> 3
            is PaymentMethodViewItem.SectionFooterItem -> 4
            is PaymentMethodViewItem.SectionDividerItem -> 5
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below holds only because the holder was created for this position's view type.
        // A mismatch throws ClassCastException.
        if (holder is TextHeaderViewHolder) {
            val item = getItem(position) as PaymentMethodViewItem.TextHeaderItem
            holder.bind(item.textHeader, clickEvent.getPrimaryComponent())
        } else if (holder is ImageHeaderViewHolder) {
            val item2 = getItem(position) as PaymentMethodViewItem.ImageHeaderItem
            val imageHeader = item2.imageHeader
            val quaternaryComponent = clickEvent.getQuaternaryComponent()
            val imageHeaderViewHolder: ImageHeaderViewHolder = holder
            r0.O3(imageHeaderViewHolder.titleImage, imageHeader.imageUrl)
            r0.n4(imageHeaderViewHolder.subtitleText, imageHeader.subtitle, null, 2)
            r0.o4(imageHeaderViewHolder.rightIcon, imageHeader.rightIcon, null, 2)
            // Only the right icon is clickable. Its listener gets the quaternary component and the
            // header it was bound with.
            imageHeaderViewHolder.rightIcon.setOnClickListener(ImageHeaderClick(quaternaryComponent, imageHeader))
        } else if (holder is PaymentOptionViewHolder) {
            val item3 = getItem(position) as PaymentMethodViewItem.PaymentOptionItem
            holder.bind(item3.paymentOption, clickEvent.getTertiaryComponent())
        } else if (holder is FooterViewHolder) {
            val item4 = getItem(position) as PaymentMethodViewItem.SectionFooterItem
            val sectionFooterData = item4.sectionFooter
            val secondaryComponent = clickEvent.getSecondaryComponent()
            val footerViewHolder: FooterViewHolder = holder
            // The footer text is split around <t1>...</t1>; the enclosed part becomes a clickable span.
            val text = sectionFooterData.text
            // For example, "Read <t1>terms</t1> now" gives "Read " here, "terms" as the middle and
            // " now" as the tail. The tag search is case-sensitive.
            var str = ""
            if (text != null) {
                val indexOf = text.indexOf("<t1>", 0, false)
                if (indexOf != -1) {
                    str = text.substring(0, indexOf)
                } else {
                    // Without <t1>, the whole text becomes the prefix, so the middle and the tail
                    // stay empty.
                    str = text
                }
            }
            val text2 = sectionFooterData.text
            var str2 = ""
            if (text2 != null) {
                val indexOf2 = text2.indexOf("<t1>", 0, false)
                val indexOf3 = text2.indexOf("</t1>", 0, false)
                // A middle part needs both tags. With only <t1>, everything after it is dropped,
                // because the tail also needs </t1>.
                if (indexOf2 != -1 && indexOf3 != -1) {
                    str2 = text2.substring(indexOf2 + 4, indexOf3)
                }
            }
            val text3 = sectionFooterData.text
            var str3 = ""
            if (text3 != null) {
                val indexOf4 = text3.indexOf("</t1>", 0, false)
                if (indexOf4 != -1) {
                    str3 = text3.substring(indexOf4 + 5, text3.length)
                }
            }
            val spannableString = SpannableString(str + str2 + str3)
            // The span covers only the middle, which is offsets 5 to 10 in the example. With no
            // tags, it is a zero-length span at the end of the text.
            spannableString.setSpan(FooterLinkSpan(footerViewHolder), str.length, str2.length + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Null text leaves all three parts empty, so the footer is hidden. Text that is only
            // whitespace is hidden too.
            if (!spannableString.isBlank()) {
                footerViewHolder.footerText.setVisibility(View.VISIBLE)
                footerViewHolder.footerText.setText(spannableString)
                // LinkMovementMethod lets the TextView pass taps to clickable spans, and the
                // transparent highlight stops a pressed span from being tinted.
                footerViewHolder.footerText.setMovementMethod(LinkMovementMethod.getInstance())
                footerViewHolder.footerText.setHighlightColor(Color.TRANSPARENT)
            } else {
                footerViewHolder.footerText.setVisibility(View.GONE)
            }
            // This listener is set in both branches, so it is attached even when the footer is
            // hidden.
            footerViewHolder.footerText.setOnClickListener(FooterClickHandler(secondaryComponent, sectionFooterData))
        } else if (holder is DividerViewHolder) {
            val item5 = getItem(position) as PaymentMethodViewItem.SectionDividerItem
            holder.bind(item5.secionDivider)
        }
    }

    /**
     * Maps the numbers from getItemViewType back to holders. Any other value throws
     * ClassCastException, with the value in the message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return TextHeaderViewHolder.create(parent)
        }
        if (viewType == 2) {
            return ImageHeaderViewHolder.create(parent)
        } else if (viewType == 3) {
            return PaymentOptionViewHolder.create(parent)
        } else {
            if (viewType == 4) {
                return FooterViewHolder.create(parent)
            } else if (viewType == 5) {
                return DividerViewHolder.create(parent)
            } else {
                throw ClassCastException("Unknown viewType $viewType")
            }
        }
    }
}
