/*
 * Binds the restaurant header row of a RecyclerView: one holder object takes a
 * RestaurantBasicInfoRendererData through bindData and fills the title, subtitle, rating snippet,
 * timings, cost, call and link buttons, feature grid, background colour and two extra titles. The
 * integer viewType passed to the constructor selects which of these parts show and how they are
 * styled. Click handlers are set once in init and forward to the nullable Listener, with the link
 * button reading the rendererData field that bindData stores. Because holders are reused, bindData
 * resets visibility and clears child views before filling them again.
 */
package app.elsavo.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.elsavo.R
import app.resources3.ResourceUtils
import app.ui.binding.ViewBindings
import app.ui.util.getColorFromData
import app.util.setImageData
import app.ui.util.setTextData
import app.util.setupTextView
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZIconSupportTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.FlowLayout
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.zimageloader.ZImageLoader
import java.util.Locale

/**
 * Each safe call on listener turns a tap into a no-op when no listener is given.
 */
class RestaurantBasicInfoViewHolder(
    itemView: View,
    val listener: Listener?,
    val ratingLayout: View,
    val viewType: Int,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * findViewById returns null when the inflated layout has no view with this id, so each of
     * these fields is nullable and every step that uses one is skipped for layouts that lack it.
     */
    val titleText: ZTextView? = itemView.findViewById(R.id.restaurantTitle)
    val subtitleText: ZTextView? = itemView.findViewById(R.id.restaurantType)
    val timingsText: ZIconSupportTextView? = itemView.findViewById(R.id.restarurantTimings)
    val locationText: ZTextView? = itemView.findViewById(R.id.restaurantLocation)

    val costForText: ZTextView? = itemView.findViewById(R.id.costForDetails)
    val callButton: ZIconFontTextView? = itemView.findViewById(R.id.callButton)
    val ratingText: ZIconSupportTextView? = itemView.findViewById(R.id.rating)
    val linkButton: ZLinkButton? = itemView.findViewById(R.id.linkButton)
    val reviewCountText: ZTextView? = itemView.findViewById(R.id.reviewCount)
    val reviewText: ZTextView? = itemView.findViewById(R.id.reviewText)
    val featuresLayout: FlowLayout? = itemView.findViewById(R.id.coreFeaturesFlowLayout)
    val ratingSnippet: RatingSnippetItem? = itemView.findViewById(R.id.ratingSnippet)
    val o2DdtTitle: ZTextView? = itemView.findViewById(R.id.o2DdtTitle)
    val o2RunnerTitle: ZTextView? = itemView.findViewById(R.id.o2RunnerTitle)
    /**
     * Computed once per holder, then used as a Float argument to the shadow in init.
     */
    val spacingMini = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()

    /**
     * Written by bindData and read later by the link button's click handler, so a click always
     * acts on the data from the most recent bind; it is null until the first bind.
     */
    var rendererData: RestaurantBasicInfoRendererData? = null

    interface Listener {
        fun onCallClicked()
        fun onTextClicked(text: String?)
        fun onActionClicked(action: ActionItemData?, rendererData: RestaurantBasicInfoRendererData?)
        fun onFeatureClicked(imageView: View?, data: RestaurantHeaderExtraData?)
        fun onMenuItemSelected(actionType: String?)
    }

    init {
        // Runs once per holder, so the rating layout's shadow is not reapplied on rebinding; both
        // pixel sizes are converted to Float.
        ViewBindings.applyShadow(
            ratingLayout,
            spacingMini,
            ContextCompat.getColor(ratingLayout.context, R.color.z_color_background),
            ResourceUtils.getColorById(R.color.sushi_grey_100),
            ResourceUtils.getDimensionPixelOffset(R.dimen.half_dp).toFloat(),
        )
        ratingLayout.setOnClickListener {
            listener?.onMenuItemSelected("review_count_button_menu")
        }

        linkButton?.setOnClickListener {
            // Does nothing if the link button is tapped before any bind, or if any step of the
            // header data chain or its click action is null.
            rendererData?.let {
                val data = it.restaurantBasicInfoData?.headerData?.data
                val headerExtraData = data
                headerExtraData?.linkButtonData?.clickAction?.let {
                    listener?.onActionClicked(it, rendererData)
                }
            }
        }

        ratingSnippet?.setOnClickListener {
            listener?.onMenuItemSelected("review_count_button_menu")
        }

        callButton?.setOnClickListener {
            listener?.onCallClicked()
        }

        // Applied once at construction rather than on each bind.
        reviewCountText?.setupTextView()
        reviewText?.setupTextView()
    }

    fun bindData(rendererData: RestaurantBasicInfoRendererData) {
        this.rendererData = rendererData

        val restaurantBasicInfoData = rendererData.restaurantBasicInfoData
        val extraData = restaurantBasicInfoData?.headerData?.data
        val ratingData = extraData?.ratingSnippet

        // Precedence matters: viewType 1 always hides the snippet, even when rating data is
        // present; other view types show it only when the header data carries a rating snippet.
        if (viewType == 1) {
            ratingSnippet?.visibility = View.GONE
        } else if (ratingData != null) {
            ratingSnippet?.visibility = View.VISIBLE
            // These changes are made on the data object itself before it is passed to the snippet:
            // a rating of type "tag" whose data is a TagData gets the "tiny" size, and any
            // RatingData is set to underline.
            if (ratingData.ratingType == "tag") {
                (ratingData.ratingData as? TagData)?.tagSize = "tiny"
            }
            (ratingData.ratingData as? RatingData)?.shouldUnderline = true
            ratingSnippet?.setRatingSnippetItem(ratingData)
        } else {
            ratingSnippet?.visibility = View.GONE
        }

        // Title styling differs by view type: type 2 uses size 26 with the theme's primary text
        // colour attribute, types 1 and 3 use size 28 in sushi_black, and any other value leaves
        // the title untouched.
        when (viewType) {
            2 -> {
                val titleTextData = ZTextData.create(
                    26,
                    restaurantBasicInfoData?.headerData?.title,
                    textColorAttr = android.R.attr.textColorPrimary,
                )
                titleText?.setTextData(titleTextData)
            }
            1, 3 -> {
                val titleTextData = ZTextData.create(
                    28,
                    restaurantBasicInfoData?.headerData?.title,
                    textColor = R.color.sushi_black,
                )
                titleText?.setTextData(titleTextData)
            }
        }

        subtitleText?.let {
            val subTitleTextData = ZTextData.create(
                13,
                restaurantBasicInfoData?.headerData?.subtitle,
                textColor = R.color.sushi_grey_800,
            )
            // Only type 2 limits the subtitle to one line and ends overflow with an ellipsis.
            if (viewType == 2) {
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
            }
            it.setTextData(subTitleTextData)
        }

        itemView.findViewById<ImageView>(R.id.headerImage)?.setImageData(restaurantBasicInfoData?.headerData?.image)
        var timings = SpannableStringBuilder("")
        var timingText = SpannableStringBuilder("")
        var statusText = SpannableStringBuilder("")

        // Builds the coloured status prefix; for an openNow text of "Open now" the result is "Open
        // now – " (11 chars), and the colour span covers indexes 0 to 11. ZColorData.create is
        // given sushi_grey_700 as its default colour.
        extraData?.let {
            it.openNow?.let {
                statusText.append(it.text ?: "")
                if (!it.text.isNullOrEmpty()) {
                    statusText.append(" \u2013 ")
                }
                val color = ZColorData.create(it.color, defaultColor = R.color.sushi_grey_700).getColor(itemView.context)
                statusText.setSpan(ForegroundColorSpan(color), 0, statusText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (extraData?.timingDesc != null) {
            timingText.append(extraData.timingDesc?.text ?: "")
            if (!extraData.timingDesc?.text.isNullOrEmpty()) {
                timingText.append("$")
            }
            // The span is built with this holder, the extra data and the timing text itself, and
            // is laid over the whole timing text.
            val timingTextClickableSpan = ColoredLinkSpan(extraData.timingDesc?.color, this, extraData, timingText)

            timingText.setSpan(timingTextClickableSpan, 0, timingText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The status part comes first and the timing part second; either one may be empty.
        timings.append(statusText).append(timingText)

        // When both parts are empty the timings view is hidden; otherwise LinkMovementMethod lets
        // the clickable spans in the text take taps, and the text is shown with a small
        // down-triangle icon.
        if (TextUtils.isEmpty(timings)) {
            timingsText?.visibility = View.GONE
        } else {
            if (timingsText != null) {
                timingsText.movementMethod = LinkMovementMethod.getInstance()
                timingsText.setIconText(timings, arrayOf(timingsText.context.getString(R.string.icon_font_down_triangle_small)), null, null)
                timingsText.visibility = View.VISIBLE
            }
        }

        // Cost details are shown only for types 1 and 3, on a single line with an ellipsis.
        if (viewType == 1 || viewType == 3) {
            costForText?.visibility = View.VISIBLE
            costForText?.let {
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
                val tagTextData = ZTextData.create(
                    13,
                    extraData?.costForDetails,
                    textColor = R.color.sushi_grey_700,
                )
                it.setTextData(tagTextData)
            }
        } else {
            costForText?.visibility = View.GONE
        }
        ratingLayout.visibility = View.GONE
        // The call button appears only for type 1 when call data exists. Its text colour comes
        // from the call data's bgColor and falls back to sushi_red_400 when getColorFromData
        // returns null. Its text is the suffix icon's code.
        if (viewType == 1 && extraData?.callData != null) {
            callButton?.visibility = View.VISIBLE
            callButton?.let {
                val color = it.context.getColorFromData(extraData.callData?.bgColor) ?: ContextCompat.getColor(
                    it.context,
                    R.color.sushi_red_400,
                )
                it.setTextColor(color)
            }
            callButton?.text = extraData.callData?.suffixIcon?.code
        } else {
            callButton?.visibility = View.GONE
        }

        // The location view does double duty: type 1 shows the location, type 2 shows timingData
        // at size 23 in sushi_grey_500, and any other type hides it.
        when (viewType) {
            1 -> {
                val locationTextData = ZTextData.create(
                    13,
                    extraData?.location,
                    textColor = R.color.sushi_grey_800,
                )
                locationText?.setTextData(locationTextData)
            }
            2 -> {
                val timingTextData = ZTextData.create(
                    23,
                    restaurantBasicInfoData?.timingData,
                    textColor = R.color.sushi_grey_500,
                )
                locationText?.setTextData(timingTextData)
            }
            else -> locationText?.visibility = View.GONE
        }

        // Hidden first so a reused holder never keeps a button from earlier data; it becomes
        // visible again only when the link button data has non-empty text.
        linkButton?.visibility = View.GONE
        restaurantBasicInfoData?.headerData?.let {
            val headerFeatureData = it.data
            // When there is no link button data at all the button stays hidden.
            headerFeatureData?.linkButtonData?.let { linkButtonData ->
                if (!linkButtonData.text.isNullOrEmpty()) {
                    linkButton?.let { button ->
                        val color = ZColorData.create(linkButtonData.color).getColor(button.context)
                        button.setLinkColor(color)
                        button.setLinkUnderlineColor(color)
                        button.setLinkText(linkButtonData.text ?: "")
                        button.visibility = View.VISIBLE
                    }
                } else {
                    linkButton?.visibility = View.GONE
                }
            }
        }

        // Cleared before adding so feature items do not pile up across binds.
        featuresLayout?.removeAllViews()

        val resFeatures = restaurantBasicInfoData?.grids
        if (resFeatures != null) {
            for (feature in resFeatures) {
                val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                val layout = inflater?.inflate(R.layout.item_res_features_menu, featuresLayout, false)
                layout?.let {
                    val icon = it.findViewById<ZCircularImageView>(R.id.image)
                    // For example, a title of "PURE VEG" is lowercased with the default locale to
                    // "pure veg" and shown as "Pure veg".
                    it.findViewById<ZTextView>(R.id.title).text = feature.title?.toLowerCase(Locale.getDefault())?.capitalize()
                    ZImageLoader.loadUrl(icon, feature.imageUri?.url)
                    // Each item gets its own listener holding this holder, its feature and its
                    // inflated view.
                    it.setOnClickListener(FeatureItemClickListener(this, feature, it))
                    featuresLayout?.addView(it)
                }
            }
        }
        // A missing or unparseable background colour falls back to transparent, so a reused holder
        // never keeps an older colour.
        val backgroundColor = itemView.context.getColorFromData(restaurantBasicInfoData?.bgColor)
            ?: ResourceUtils.getColorById(R.color.color_transparent)
        itemView.setBackgroundColor(backgroundColor)

        // When restaurantBasicInfoData is null neither title is rebound, so both keep whatever
        // they showed before.
        rendererData.restaurantBasicInfoData?.let {
            o2DdtTitle?.bindO2Title(it.o2DdtObject)
            o2RunnerTitle?.bindO2Title(it.o2Runnerobject)
        }
    }

    /**
     * A null title hides the view; a non-null title is shown by setTextData, which hides it again
     * when its text is empty.
     */
    fun ZTextView.bindO2Title(titleData: TextData?) {
        titleData?.let {
            val textData = ZTextData.create(21, titleData)
            this.setTextData(textData)
            this.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        } ?: run {
            this.visibility = View.GONE
        }
    }
}
