/*
 * Binds SelectedLocationData into a LocationViewHolder inflated from new_menu_location_item.
 * bindView styles the title and its prefix, and shows the change and secondary action buttons only
 * when their action strings are non-empty. It also sets the subtitle, disclaimer, background and
 * accessibility text, and finally lets addressSnippetColorConfig override colours. Because that
 * config block runs last, any non-null colour it yields replaces the one set earlier in the same
 * bind. The click listeners wrap the holder, which carries the constructor's Communicator.
 */
package app.menu.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.ActionButtonClickListener
import app.menucart.holders.ChangeButtonClickListener
import app.menucart.holders.LocationViewHolder
import app.menucart.holders.SecondaryClickListener
import app.snippet.misc.TypefaceSpan
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.resources3.ResourceUtils
import com.library.zomato.ordering.menucart.rv.data.SelectedLocationData
import com.zomato.ui.android.utils.ViewUtils

import d.k.d.j.e.k.r0

class SelectedLocationRenderer(
    private val listener: LocationViewHolder.Communicator
) : TrackableViewRenderer<SelectedLocationData, RecyclerView.ViewHolder>(SelectedLocationData::class.java) {
    override fun bindView(data: SelectedLocationData, holder: RecyclerView.ViewHolder?) {
        holder as LocationViewHolder?
        super.bindView(data, holder)
        holder?.apply {
            // A titleColor of 0 counts as unset and falls back to r0.B1 for the context; any other
            // int is used as given.
            val titleFontColor = if (data.titleColor == 0) r0.B1(itemView.context) else data.titleColor
            titleView.text = data.title
            // truncateTitle caps the title at two lines; otherwise the limit is effectively none.
            titleView.maxLines = if (data.truncateTitle) 2 else Integer.MAX_VALUE
            titleView.setTextColor(titleFontColor)

            // The builder holds titlePrefix, a space and title. With prefix "To" and title "Home"
            // it reads "To Home", and the spans cover indices 0 until 2, so only the prefix is
            // styled. Setting the builder below replaces the plain title set above.
            val builder = SpannableStringBuilder(data.titlePrefix)
            builder.append(" ").append(data.title)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the prefix out of the
            // span.
            builder.setSpan(
                TypefaceSpan(regularTypeface, titleFontColor, ResourceUtils.getDimension(DimenRes.sushi_textsize_300)),
                0, data.titlePrefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // With no addressSnippetColorConfig the argument is null; the ForegroundColorSpan is
            // added only when the result is non-null.
            val colorInt = r0.W0(
                itemView.context,
                data.addressSnippetColorConfig?.titleColor
            )

            colorInt?.let {
                builder.setSpan(
                    ForegroundColorSpan(colorInt),
                    0,
                    data.titlePrefix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            titleView.setText(builder)
            titleIconView.text = data.titleIconfont
            // As with the title, an icon colour of 0 falls back to r0.B1.
            titleIconView.setTextColor(data.titleIconfontColor.takeIf { it != 0 } ?: r0.B1(itemView.context))

            // TextUtils.isEmpty treats null as empty. This branch clears the click listeners on
            // both itemView and locationContainer, so a recycled holder loses listeners from an
            // earlier bind. The else branch sets listeners on changeButton and locationContainer
            // but never on itemView.
            if (TextUtils.isEmpty(data.primaryAction)) {
                changeButton.visibility = View.GONE
                itemView.setOnClickListener(null)
                locationContainer.setOnClickListener(null)
            } else {
                changeButton.visibility = View.VISIBLE
                changeButton.setTextColor(data.primaryActionColor)
                changeButton.setOnClickListener(ChangeButtonClickListener(this))
                locationContainer.setOnClickListener(ActionButtonClickListener(this))
            }
            // When hidden, the button keeps any listener from an earlier bind, but it is gone from
            // the layout.
            if (TextUtils.isEmpty(data.secondaryAction)) {
                actionButton.visibility = View.GONE
            } else {
                actionButton.visibility = View.VISIBLE
                actionButton.text = data.secondaryAction
                actionButton.setOnClickListener(SecondaryClickListener(this))
            }
            r0.l4(subtitleView, data.subtitle, 0, 2)
            r0.l4(disclaimerView, data.disclaimer, 0, 2)

            // The config's bgColor below calls setBackgroundColor on this same container,
            // replacing this background when present.
            ViewUtils.setRoundedRippleBackground(
                locationContainer,
                data.backgroundColor,
                0f,
                ResourceUtils.getColorById(ColorRes.grey_nitro_feedback)
            )

            // The accessibility text is formatted from the title alone, without the prefix, and
            // goes both to titleView through r0.g4 and to the row's contentDescription.
            val accessibilityText = ResourceUtils.getStringWithArgs(
                StringRes.accessibility_menu_location_snippet,
                data.title
            )

            r0.g4(titleView, accessibilityText)
            itemView.contentDescription = accessibilityText

            val addressSnippetColorConfig = data.addressSnippetColorConfig

            // Each config colour is resolved and applied only when non-null, so a partial config
            // overrides just those fields. The config titleColor sets the whole title's text
            // colour, while the spans added above still colour the prefix.
            if (addressSnippetColorConfig != null) {
                val bgColor = r0.W0(itemView.context, addressSnippetColorConfig.bgColor)
                if (bgColor != null) {
                    locationContainer.setBackgroundColor(bgColor)
                }

                val titleColor = r0.W0(itemView.context, addressSnippetColorConfig.titleColor)
                if (titleColor != null) {
                    titleView.setTextColor(titleColor)
                }

                val subtitleColor = r0.W0(itemView.context, addressSnippetColorConfig.subTitleColor)
                if (subtitleColor != null) {
                    subtitleView.setTextColor(subtitleColor)
                }

                val disclaimerColor = r0.W0(itemView.context, addressSnippetColorConfig.disclaimerColor)
                if (disclaimerColor != null) {
                    disclaimerView.setTextColor(disclaimerColor)
                }

                val leftIconColor = r0.W0(itemView.context, addressSnippetColorConfig.leftIconColor)
                if (leftIconColor != null) {
                    titleIconView.setTextColor(leftIconColor)
                }

                val rightIconColor = r0.W0(itemView.context, addressSnippetColorConfig.rightIconColor)
                if (rightIconColor != null) {
                    // This replaces the primaryActionColor set on changeButton earlier in this
                    // bind.
                    changeButton.setTextColor(rightIconColor)
                }

                val actionButtonColor = r0.W0(itemView.context, addressSnippetColorConfig.actionButtonColor)
                if (actionButtonColor != null) {
                    actionButton.setButtonColor(actionButtonColor)
                }

                val actionButtonBgColor = r0.W0(itemView.context, addressSnippetColorConfig.actionButtonBgColor)
                if (actionButtonBgColor != null) {
                    // actionButtonBgColor is applied to containerView, not to actionButton.
                    containerView.setBackgroundColor(actionButtonBgColor)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.new_menu_location_item, parent, false)
        return LocationViewHolder(view, listener)
    }
}
