/*
 * Draws one FwPromoData as a promo card row. On creation the view inflates its layout into itself
 * and adds a press-scale state animator. setData then fills the title, subtitle, image, apply
 * button, voucher code, photo list visibility, tag and extra subtitles. Child views come from
 * findCachedView, which remembers each lookup by id, so rebinding a recycled row skips the tree
 * search. Taps go out through the optional PromoActionListener, and the applicability step runs
 * last to decide the apply button's colour and click behaviour.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.android.buttons.ZTextButton
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.android.utils.fonts.FontWrapper
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader

import app.databinding.AnimatorResources
import app.databinding.ColorResources
import app.databinding.IdResources
import app.databinding.LayoutResources
import app.databinding.ResourceIds
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import app.snippet.misc.TypefaceSpan
import d.k.d.j.e.k.r0

class FwPromoVH @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val listener: PromoActionListener? = null
) :
    LinearLayout(context, attrs, defStyleAttr), DataBindable<FwPromoData> {

    /**
     * The click lambdas read this field when they fire, so they report whichever item was bound
     * most recently.
     */
    private var promoData : FwPromoData? = null
    /**
     * Created on the first findCachedView call and never cleared, so it lives as long as the view.
     */
    private var viewCache : HashMap<Int,View>? = null

    /**
     * Rows are recycled, so each view touched here is set both ways (shown or hidden, text or
     * color) to clear state left by the item bound before.
     */
    override fun setData(data: FwPromoData?) {
        promoData = data

        // The layout must contain each looked-up id with the cast type; otherwise findCachedView
        // or the cast throws.
        val title = findCachedView(IdResources.title) as ZTextView
        title?.text = promoData?.title

        val subTitle = findCachedView(IdResources.subtitle) as ZTextView

        if (!TextUtils.isEmpty(promoData?.subTitle)) {
            subTitle?.visibility = View.VISIBLE
            // The link is added only when both the link text and the terms are present; otherwise
            // the subtitle is shown as plain text.
            if (!TextUtils.isEmpty(promoData?.knowMoreText) && !ListUtils.isNullOrEmpty(promoData?.terms)) {
                val description = promoData?.subTitle ?: ""
                val seeMore = promoData?.knowMoreText ?: ""
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        listener?.onKnowMoreClicked(promoData)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // ClickableSpan underlines its text by default; this turns that off.
                        ds.isUnderlineText = false
                    }
                }
                val boldGreySpan = TypefaceSpan(
                    FontWrapper.getTypeface(FontWrapper.Fonts.Semibold),
                    ResourceUtils.getColorById(ColorResources.sushi_grey_700),
                    ResourceUtils.getDimensionPixelSize2(ResourceIds.nitro_side_padding).toFloat()
                )
                // Example: description "Flat 50 off" (11 chars) and seeMore "Know more" (9 chars)
                // make a 21-char string. Both spans then cover index 11 up to 11 + 9 + 1 = 21,
                // which is the joining space plus the link text.
                val spannableString = SpannableString(description + " " + seeMore)
                spannableString.setSpan(
                    clickableSpan,
                    description.length,
                    description.length + seeMore.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    boldGreySpan,
                    description.length,
                    description.length + seeMore.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
                subTitle?.movementMethod = LinkMovementMethod.getInstance()
                subTitle?.setText(spannableString, TextView.BufferType.SPANNABLE)
            } else {
                subTitle?.text = promoData?.subTitle
            }
        } else {
            subTitle?.visibility = View.GONE
        }

        // The image view is shown on every bind, whether or not a URL is present.
        val image = findCachedView(IdResources.image) as ZRoundedImageView
        image?.visibility = View.VISIBLE
        ZImageLoader.loadUrlWithProgress(image, null, promoData?.image)

        val applyText = findCachedView(IdResources.apply_button) as ZTextView
        val separator = findCachedView(IdResources.separator) as NitroZSeparator

        // The apply button and its separator are shown or hidden together.
        if (!TextUtils.isEmpty(promoData?.applyText)) {
            applyText?.visibility = View.VISIBLE
            applyText?.text = promoData?.applyText
            applyText?.setOnClickListener {
                listener?.onApplyClicked(promoData)
            }
            separator?.visibility = View.VISIBLE
        } else {
            separator?.visibility = View.GONE
            applyText?.visibility = View.GONE
        }

        // The view-details button is hidden for every promo.
        val view = findCachedView(IdResources.view_details) as ZTextButton
        view?.visibility = View.GONE

        // The theme colors are set again on each bind because the error path below can recolor
        // subtitle3 and the apply button.
        title?.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorPrimary))
        subTitle?.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorSecondary))

        val applyVoucher = findCachedView(IdResources.voucher_code) as ZTextView
        if (!TextUtils.isEmpty(promoData?.voucherCode)) {
            applyVoucher?.visibility = View.VISIBLE
            applyVoucher?.setText(promoData?.voucherCode)
            ViewUtils.setRoundedBackgroundWithStroke(
                applyVoucher, ResourceUtils.getColorById(ColorResources.sushi_red_100),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.twodp),
                ResourceUtils.getColorById(ColorResources.sushi_red_400)
            )
        } else {
            // Hidden here; the branch above sets it back to VISIBLE when a voucher code is
            // present.
            applyVoucher?.visibility = View.GONE
        }

        // Only visibility is set here; this method gives the list no items.
        val photoRecyclerView = findCachedView(IdResources.photo_recycler_view) as RecyclerView
        if (ListUtils.isNullOrEmpty(promoData?.photos)) {
            photoRecyclerView?.visibility = View.GONE
        } else {
            photoRecyclerView?.visibility = View.VISIBLE
        }

        val tag = promoData?.tag

        // The tag view is looked up in both branches, so its cached entry exists either way.
        if (tag != null) {
            val tagView = findCachedView(IdResources.promo_tag) as ZTag
            tagView.visibility = View.VISIBLE
            tagView.setTagData(tag)
        } else {
            val tagView = findCachedView(IdResources.promo_tag) as ZTag
            tagView.visibility = View.GONE
        }

        val subTitle2 = findCachedView(IdResources.subtitle2) as ZTextView
        r0.i4(subTitle2, promoData?.subTitle2, Int.MIN_VALUE, ColorResources.sushi_grey_700)

        val subTitle3 = findCachedView(IdResources.subtitle3) as ZTextView
        r0.i4(subTitle3, promoData?.subTitle2, Int.MIN_VALUE, ColorResources.sushi_grey_700)

        // Inside run, isIsApplicablePromo and errorMessage refer to the Applicability receiver.
        // The ?: run block handles a null applicability with the same styling as an applicable
        // promo.
        promoData?.applicability?.run {
            if (isIsApplicablePromo) {
                val subtitle3 = findCachedView(IdResources.subtitle3) as ZTextView
                subtitle3?.visibility = View.GONE
                applyText?.setTextColor(ResourceUtils.getThemeColor(android.R.attr.colorAccent))
                applyText?.setOnClickListener {
                    listener?.onApplyClicked(promoData)
                }
                applyVoucher?.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorPrimary))
                ViewUtils.setRoundedBackgroundWithStroke(
                    applyVoucher, ResourceUtils.getColorById(ColorResources.sushi_red_100),
                    ResourceUtils.getDimensionPixelOffset2(ResourceIds.twodp),
                    ResourceUtils.getColorById(ColorResources.sushi_red_400)
                )
            } else {
                // The property is copied into a local so the same value is both tested and shown.
                val errorMessage = errorMessage

                // When the error message is empty, subtitle3 stays hidden and the shake below
                // moves an invisible view.
                val subtitle3 = findCachedView(IdResources.subtitle3) as ZTextView
                if (TextUtils.isEmpty(errorMessage)) {
                    subtitle3?.visibility = View.GONE
                } else {
                    subtitle3?.visibility = View.VISIBLE
                    subtitle3?.text = errorMessage
                    subtitle3?.setTextColor(ResourceUtils.getColorById(ColorResources.sushi_red_700))
                }
                // For a non-applicable promo, the apply button is greyed out and its tap never
                // reaches the listener.
                applyText?.setTextColor(ResourceUtils.getColorById(ColorResources.sushi_grey_400))
                applyText?.setOnClickListener {
                    // Shake the error message since the promo cannot be applied
                    val animator = ObjectAnimator.ofFloat(
                        findCachedView(IdResources.subtitle3), "translationX",
                        0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
                    )
                    // Ten keyframes give nine steps over 300 ms, about 33 ms each. The last value
                    // is 0, so the view comes back to rest.
                    animator.setDuration(300)
                    animator.start()
                }
                // The voucher chip turns grey here, matching the disabled apply button.
                applyVoucher?.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorSecondary))
                ViewUtils.setRoundedBackgroundWithStroke(
                    applyVoucher, ResourceUtils.getColorById(ColorResources.sushi_grey_100),
                    ResourceUtils.getDimensionPixelOffset2(ResourceIds.twodp),
                    ResourceUtils.getColorById(ColorResources.sushi_grey_400)
                )
            }
        } ?: run {
            // Same styling and click handling as the applicable branch, for data with no
            // applicability at all.
            val subTitle3 = findCachedView(IdResources.subtitle3) as ZTextView
            subTitle3?.visibility = View.GONE
            applyText?.setTextColor(ResourceUtils.getThemeColor(android.R.attr.colorAccent))
            applyText?.setOnClickListener {
                listener?.onApplyClicked(promoData)
            }
            applyVoucher?.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorPrimary))
            ViewUtils.setRoundedBackgroundWithStroke(
                applyVoucher, ResourceUtils.getColorById(ColorResources.sushi_red_100),
                ResourceUtils.getDimensionPixelOffset2(ResourceIds.twodp),
                ResourceUtils.getColorById(ColorResources.sushi_red_400)
            )
        }
    }

    /**
     * Callbacks receive the currently bound item, which may be null if setData was given null.
     */
    interface PromoActionListener {
        fun onApplyClicked(promoData: FwPromoData?)
        fun onKnowMoreClicked(promoData: FwPromoData?)
    }

    init {
        // Passing this as root attaches the layout's children to this LinearLayout; that must
        // happen before any findCachedView call.
        View.inflate(context, LayoutResources.fw_item_promo, this)
        // Gives the row a press-state animation loaded from the scale animator resource.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
    }

    // Looks up a child view once and keeps it cached by its id
    fun findCachedView(id: Int): View {
        // Example: the first call for the title id searches the tree and stores the result; later
        // calls for that id return the stored view directly.
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        var view = viewCache?.get(id)
        if (view != null) {
            return view
        }

        // The !! throws when the id is not in the inflated layout, so a missing view fails here
        // rather than later.
        view = findViewById<View>(id)!!
        viewCache!![id] = view
        return view
    }

}
