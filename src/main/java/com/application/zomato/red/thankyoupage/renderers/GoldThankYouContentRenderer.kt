/*
 * Binds a GoldThankYouModel into a ContentViewHolder inside a RecyclerView list. createViewHolder
 * builds each holder with the optional DeeplinkListener. On every bind, the renderer loads the
 * profile image, fills five text views and sets up two action buttons from the model. Button
 * clicks go to PrimaryButtonClickListener and SecondaryButtonClickListener, which receive both the
 * holder and the bound Data. Data wraps the model and is tied to this renderer through the class
 * object passed to the base renderer.
 */
package com.application.zomato.red.thankyoupage.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import d.c.a.o0.goldthankyou.DeeplinkListener
import d.c.a.o0.goldthankyou.viewholder.ContentViewHolder
import d.c.a.o0.goldthankyou.viewholder.PrimaryButtonClickListener
import d.c.a.o0.goldthankyou.viewholder.SecondaryButtonClickListener
import app.shared.helpers.view.text.common.ViewUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.application.zomato.R
import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

/**
 * bindView never reads callback; it only reaches each ContentViewHolder built in createViewHolder.
 */
class GoldThankYouContentRenderer(val callback: DeeplinkListener? = null) : TrackableViewRenderer<GoldThankYouContentRenderer.Data, RecyclerView.ViewHolder>(GoldThankYouContentRenderer.Data::class.java) {


    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        // The cast assumes holders come from createViewHolder, and a holder of any other type
        // throws ClassCastException. A null holder passes the cast and skips all binding below.
        holder as ContentViewHolder?
        super.bindView(data, holder)
        if (holder != null) {
            // The placeholder drawable is taken from the same profileImage view that receives the
            // URL.
            ZImageLoader.loadUrlWithDrawable(
                    holder.profileImage,
                    null,
                    data.goldThankYouModel.profileImageUrl,
                    0,
                    ViewUtils.getPlaceholderDrawable(null, holder.profileImage))
            // The greeting, subtext and plan texts use the primary text color; validity and footer
            // use the secondary color.
            ViewUtils.setTextData(holder.labelText, ZTextData.Companion.create(
                    26,
                    text = data.goldThankYouModel.greetingText,
                    textColorAttr = android.R.attr.textColorPrimary))
            ViewUtils.setTextData(holder.titleText, ZTextData.Companion.create(
                    14,
                    text = data.goldThankYouModel.greetingSubText,
                    textColorAttr = android.R.attr.textColorPrimary))
            ViewUtils.setTextData(holder.membershipText, ZTextData.Companion.create(
                    36,
                    text = data.goldThankYouModel.planText,
                    textColorAttr = android.R.attr.textColorPrimary))
            ViewUtils.setTextData(holder.validityText, ZTextData.Companion.create(
                    23,
                    text = data.goldThankYouModel.validityText,
                    textColorAttr = android.R.attr.textColorSecondary))
            ViewUtils.setTextData(holder.footerText, ZTextData.Companion.create(
                    21,
                    text = data.goldThankYouModel.footerText,
                    textColorAttr = android.R.attr.textColorSecondary))
            holder.primaryButton?.apply {
                // takeIf maps an empty title to null, so a missing button and a title of "" both
                // hide the button.
                val title = data.goldThankYouModel.actionButton?.title?.takeIf { it.isNotEmpty() }
                if (title != null) {
                    text = ViewUtils.buildIconText(
                            context,
                            false,
                            ViewUtils.getIconFontCode(data.goldThankYouModel.actionButton?.icon),
                            title,
                            ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_textsize_300),
                            -1
                    )
                    // Visibility is set on both branches because holders are recycled, so a button
                    // hidden by an earlier bind would otherwise stay hidden.
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                // The listener is set even when the button is hidden, which replaces any listener
                // left from a previous bind with one tied to the current data.
                setOnClickListener(PrimaryButtonClickListener(holder, data))

            }
            holder.secondaryButton?.apply {
                val title = data.goldThankYouModel.actionButton2?.title?.takeIf { it.isNotEmpty() }
                if (title != null) {
                    // This matches the primary button except that it reads actionButton2 and
                    // passes the sushi_red_500 color instead of -1.
                    this.text = ViewUtils.buildIconText(
                            context,
                            false,
                            ViewUtils.getIconFontCode(data.goldThankYouModel.actionButton2?.icon),
                            title,
                            ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_textsize_300),
                            this.resources.getColor(R.color.sushi_red_500))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                setOnClickListener(SecondaryButtonClickListener(holder, data))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ContentViewHolder(parent,callback)
    }

    data class Data(val goldThankYouModel: GoldThankYouModel) : UniversalRvData {}
}
