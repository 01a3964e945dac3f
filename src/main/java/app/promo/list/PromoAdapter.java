/*
 * Lists promo rows for a RecyclerView: a header, promo cards and two kinds of separators, each
 * chosen by the item's integer type. onCreateViewHolder inflates one layout per type and hands the
 * shared action listener to promo cards. onBindViewHolder re-reads the item's type at the bound
 * position and casts both item and holder to match, so the type given for the view and the type
 * the item reports must agree. Binding a promo card logs one impression per data object, then
 * fills text, image, photos, tag, voucher code and apply button, styled by whether the promo is
 * valid and whether it is applicable. Views are set in both directions on each bind because
 * holders are recycled.
 */
package app.promo.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.newpromos.PromoHeaderData;
import com.library.zomato.ordering.newpromos.PromoPhotosRecyclerViewAdapter;
import com.library.zomato.ordering.newpromos.PromoVHData;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.data.TagData;
import com.zomato.zimageloader.ZImageLoader;

import app.menucart.analytics.CartTrackingHelper;
import app.snippet.misc.TypefaceSpan;
import app.recyclerview.core.ItemSpacingDecoration;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import d.k.d.j.e.k.r0;

import java.util.ArrayList;
import java.util.List;

public class PromoAdapter extends SexyAdapter {

    /**
     * Passed to every PromoViewHolder this adapter creates; click handlers in that holder cast it
     * to PromoActivity.PromoActionHandler.
     */
    public PromoViewHolder.PromoActionListener actionListener;

    public PromoAdapter(List<CustomRecyclerViewData> items, PromoViewHolder.PromoActionListener actionListener) {
        setItems(items);
        this.actionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the header, 2 a promo card, 3 a padded separator and 4 a broad separator;
        // cases 3 and 4 use anonymous holders because they bind nothing.
        switch (viewType) {
            case 1: {
                View itemView = createItemView(LayoutIds.item_promo_header, parent);
                return new PromoHeaderViewHolder(itemView);
            }
            case 2: {
                View itemView = createItemView(LayoutIds.item_promo_new, parent);
                return new PromoViewHolder(itemView, actionListener);
            }
            case 4: {
                View itemView = createItemView(LayoutIds.item_broad_separator, parent);
                return new RecyclerView.ViewHolder(itemView) {
                };
            }
            case 3: {
                View itemView = createItemView(LayoutIds.item_separator_side_padding, parent);
                return new RecyclerView.ViewHolder(itemView) {
                };
            }
        }

        // Any other view type gets no holder, and RecyclerView cannot work with a null holder, so
        // every type the items report must be listed above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is read from the item at position i, so the holder passed in must have been
        // created for that same type or the casts below throw ClassCastException.
        CustomRecyclerViewData item = items.get(i);
        switch (items.get(i).getType()) {
            case 1:
                PromoHeaderData data = (PromoHeaderData) item;
                PromoHeaderViewHolder promoHeaderViewHolder = (PromoHeaderViewHolder) holder;

                // Enabled and disabled headers fill their text the same way and differ only in
                // colours: a black title with a grey subtitle, or both in red.
                if (data.isEnabled()) {
                    // An empty title clears the recycled view's previous text.
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        promoHeaderViewHolder.titleView.setText(data.getTitle());
                    } else {
                        promoHeaderViewHolder.titleView.setText(null);
                    }
                    // Subtitle visibility is set in both directions because a recycled holder may
                    // still show the previous header's subtitle.
                    if (!TextUtils.isEmpty(data.getSubtitle())) {
                        promoHeaderViewHolder.subtitleView.setVisibility(View.VISIBLE);
                        promoHeaderViewHolder.subtitleView.setText(data.getSubtitle());
                    }  else {
                        promoHeaderViewHolder.subtitleView.setVisibility(View.GONE);
                    }

                    // Colours are set on every bind, in both branches, because a recycled header
                    // may have been drawn red.
                    promoHeaderViewHolder.titleView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_black));
                    promoHeaderViewHolder.subtitleView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_500));
                } else {
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        promoHeaderViewHolder.titleView.setText(data.getTitle());
                    } else {
                        promoHeaderViewHolder.titleView.setText(null);
                    }
                    if (!TextUtils.isEmpty(data.getSubtitle())) {
                        promoHeaderViewHolder.subtitleView.setVisibility(View.VISIBLE);
                        promoHeaderViewHolder.subtitleView.setText(data.getSubtitle());
                    } else {
                        promoHeaderViewHolder.subtitleView.setVisibility(View.GONE);
                    }
                    promoHeaderViewHolder.titleView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_red_500));
                    promoHeaderViewHolder.subtitleView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_red_500));
                }
                break;

            case 2:
                // getVoucher() must return non-null for every promo item, because it is
                // dereferenced throughout this case.
                PromoVHData promoData = (PromoVHData) item;
                PromoViewHolder promoViewHolder = (PromoViewHolder) holder;

                // isTracked is a flag on the data object, so each item logs one impression no
                // matter how often it scrolls back into view.
                if (!promoData.isTracked()) {
                    // The impression carries restaurant id, voucher code, offer id, payment type,
                    // position and mode, with the remaining string slots passed empty.
                    CartTrackingHelper.INSTANCE.trackEvent("PromoPagePromoImpression",
                            Integer.toString(promoData.getResID()), promoData.getVoucher().getVoucherCode(), Integer.toString(promoData.getVoucher().getOfferId()),
                            promoData.getPaymentMethodType(), Integer.toString(promoData.getPosition()), promoData.getMode(), "",
                            "", "", "", "", "", "", "", "", "",
                            promoData.isPickupFlow());
                    promoData.setTracked(true);
                }

                // Valid promos get the full card; invalid ones fall to the else branch, which
                // shows only text and hides every control.
                if (promoData.isValid()) {
                    promoViewHolder.titleView.setText(promoData.getVoucher().getTitle());
                    if (!TextUtils.isEmpty(promoData.getVoucher().getSubTitle())) {
                        promoViewHolder.subtitleView.setVisibility(View.VISIBLE);
                        // The know-more link is added only when there is both link text and a
                        // non-empty terms list, so the details span always has terms to copy.
                        if (!TextUtils.isEmpty(promoData.getVoucher().getKnowMoreText()) && !ListUtils.isNullOrEmpty(promoData.getVoucher().getTerms())) {
                            String knowMoreText = promoData.getVoucher().getKnowMoreText();
                            PromoDetailsSpan span = new PromoDetailsSpan(promoViewHolder, promoData);
                            String subTitleText = promoData.getVoucher().getSubTitle();
                            // TypefaceSpan receives a semibold typeface, a grey colour and a pixel
                            // size taken from resources.
                            TypefaceSpan typefaceSpan = new TypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.Semibold), ResourceUtils.getColorById(ColorRes.sushi_grey_700), ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_side_padding));


                            // With a 7-character subtitle and 7-character know-more text, both
                            // spans cover indices 7 to 15 (end exclusive), which is 8 characters
                            // starting right after the subtitle.
                            SpannableString spannableString = new SpannableString(CommonUtils.concat3(subTitleText, " ", knowMoreText));
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is
                            // inserted at either edge.
                            spannableString.setSpan(span, subTitleText.length(), subTitleText.length() + knowMoreText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(typefaceSpan, subTitleText.length(), subTitleText.length() + knowMoreText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // LinkMovementMethod routes touches to the ClickableSpan; without it,
                            // tapping the know-more text does nothing.
                            promoViewHolder.subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
                            promoViewHolder.subtitleView.setText(spannableString, TextView.BufferType.SPANNABLE);
                        } else {
                            // This plain text replaces any spanned text left by an earlier bind of
                            // the same holder.
                            promoViewHolder.subtitleView.setText(promoData.getVoucher().getSubTitle());
                        }
                    } else {
                        promoViewHolder.subtitleView.setVisibility(View.GONE);
                    }

                    // The image is made visible again because the invalid branch hides it on
                    // holders that get recycled.
                    promoViewHolder.imageView.setVisibility(View.VISIBLE);
                    ZImageLoader.loadUrlWithProgress(promoViewHolder.imageView, null, promoData.getVoucher().getImage());


                    if (!TextUtils.isEmpty(promoData.getVoucher().getApplyText())) {
                        promoViewHolder.applyButton.setVisibility(View.VISIBLE);
                        promoViewHolder.applyButton.setText(promoData.getVoucher().getApplyText());
                        // This listener is always replaced in the applicability branch below, so
                        // the handler that actually runs is chosen there.
                        promoViewHolder.applyButton.setOnClickListener(view ->
                                promoViewHolder.onApplyClicked(promoData, view));
                        promoViewHolder.separator.setVisibility(View.VISIBLE);
                    } else {
                        promoViewHolder.separator.setVisibility(View.GONE);
                        promoViewHolder.applyButton.setVisibility(View.GONE);
                    }

                    promoViewHolder.viewDetailsButton.setVisibility(View.GONE);

                    // Text colours come from the theme here, undoing the secondary colour that an
                    // invalid bind may have left on the title.
                    promoViewHolder.titleView.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorPrimary));
                    promoViewHolder.subtitleView.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorSecondary));

                    if (!TextUtils.isEmpty(promoData.getVoucher().getVoucherCode())) {
                        promoViewHolder.voucherCodeView.setVisibility(View.VISIBLE);
                        promoViewHolder.voucherCodeView.setText(promoData.getVoucher().getVoucherCode());
                        // These bubble colours are a default; every applicability branch below
                        // sets the bubble again, so the final colours come from there.
                        ViewUtils.setBubbleBackground(promoViewHolder.voucherCodeView,
                                ResourceUtils.getColorById(ColorRes.sushi_blue_050),
                                ResourceUtils.getDimensionPixelOffset2(DimenRes.twodp),
                                ResourceUtils.getColorById(ColorRes.sushi_blue_400));
                    } else {
                        promoViewHolder.voucherCodeView.setVisibility(View.GONE);
                    }

                    //photos:
                    if (ListUtils.isNullOrEmpty(promoData.getVoucher().getPhotos())) {
                        promoViewHolder.photoRecycler.setVisibility(View.GONE);
                    } else {
                        promoViewHolder.photoRecycler.setVisibility(View.VISIBLE);
                        // Each ImageData is wrapped as a PromoPhotoData row for the photo strip's
                        // own adapter.
                        List<ImageData> images = promoData.getVoucher().getPhotos();
                        ArrayList<CustomRecyclerViewData> imageItems = new ArrayList<>();
                        for (ImageData image : images) {
                            imageItems.add(new PromoPhotosRecyclerViewAdapter.PromoPhotoData(image));
                        }

                        // A new horizontal layout manager and a new adapter are built on every
                        // bind, so the strip always matches the current voucher's photos.
                        promoViewHolder.photoRecycler.setLayoutManager(new LinearLayoutManager(promoViewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        // The spacing decoration is added only once, so a recycled holder keeps a
                        // single decoration.
                        if (promoViewHolder.photoRecycler.getItemDecorationCount() == 0) {
                            promoViewHolder.photoRecycler.addItemDecoration(new ItemSpacingDecoration(ResourceUtils.getDimensionPixelOffset2(DimenRes.sushi_spacing_page_side), Integer.MIN_VALUE));
                        }
                        PromoPhotosRecyclerViewAdapter recyclerViewAdapter = new PromoPhotosRecyclerViewAdapter(imageItems);
                        promoViewHolder.photoRecycler.setAdapter(recyclerViewAdapter);
                    }

                    // tag:
                    TagData tag = promoData.getVoucher().getTag();
                    // Only a null tag hides the tag view; the tag's contents are not checked.
                    if (tag != null) {
                        promoViewHolder.tagView.setVisibility(View.VISIBLE);
                        promoViewHolder.tagView.setTagData(tag);
                    } else {
                        promoViewHolder.tagView.setVisibility(View.GONE);
                    }

                    // subtitle2 and subtitle3 are filled here first; the applicability branch
                    // below then overrides subtitle3's visibility in every case, so this order
                    // matters.
                    r0.i4(promoViewHolder.subtitle2View, promoData.getVoucher().getSubTitle2(), Integer.MIN_VALUE, ColorRes.sushi_grey_700);
                    r0.i4(promoViewHolder.subtitle3View, promoData.getVoucher().getSubTitle3(), Integer.MIN_VALUE, ColorRes.sushi_grey_700);

                    // Three outcomes: an applicable promo and one with no applicability data both
                    // get an accent button and a blue code bubble, while a non-applicable promo
                    // gets a grey button, a disabled click handler and a grey bubble.
                    if (promoData.getVoucher().getApplicability() != null) {
                        // Applicable promos route taps to onRestrictedApplyClicked; promos without
                        // applicability data use onUnrestrictedApplyClicked below.
                        if (promoData.getVoucher().getApplicability().isApplicable) {
                            promoViewHolder.subtitle3View.setVisibility(View.GONE);
                            promoViewHolder.applyButton.setColor(ResourceUtils.getThemeColor(android.R.attr.colorAccent));
                            promoViewHolder.applyButton.setOnClickListener(view ->
                                    promoViewHolder.onRestrictedApplyClicked(promoData, view));

                            promoViewHolder.voucherCodeView.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorPrimary));
                            ViewUtils.setBubbleBackground(promoViewHolder.voucherCodeView,
                                    ResourceUtils.getColorById(ColorRes.sushi_blue_050),
                                    ResourceUtils.getDimensionPixelOffset2(DimenRes.twodp),
                                    ResourceUtils.getColorById(ColorRes.sushi_blue_400));
                        } else {

                            // When an error message is present it takes subtitle3's place in red;
                            // otherwise subtitle3 is hidden.
                            if (TextUtils.isEmpty(promoData.getVoucher().getApplicability().errorMessage)) {
                                promoViewHolder.subtitle3View.setVisibility(View.GONE);
                            } else {
                                promoViewHolder.subtitle3View.setVisibility(View.VISIBLE);
                                promoViewHolder.subtitle3View.setText(promoData.getVoucher().getApplicability().errorMessage);
                                promoViewHolder.subtitle3View.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_red_700));
                            }

                            promoViewHolder.applyButton.setColor(ResourceUtils.getColorById(ColorRes.sushi_grey_400));
                            // Taps on a non-applicable promo go to DisabledPromoClickListener
                            // instead of an apply handler.
                            promoViewHolder.applyButton.setOnClickListener(new DisabledPromoClickListener(promoViewHolder));

                            // The code text drops to the secondary colour with a grey bubble,
                            // matching the disabled button.
                            promoViewHolder.voucherCodeView.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorSecondary));
                            ViewUtils.setBubbleBackground(promoViewHolder.voucherCodeView,
                                    ResourceUtils.getColorById(ColorRes.sushi_grey_100),
                                    ResourceUtils.getDimensionPixelOffset2(DimenRes.twodp),
                                    ResourceUtils.getColorById(ColorRes.sushi_grey_400));
                        }
                    } else {
                        promoViewHolder.subtitle3View.setVisibility(View.GONE);
                        promoViewHolder.applyButton.setColor(ResourceUtils.getThemeColor(android.R.attr.colorAccent));
                        promoViewHolder.applyButton.setOnClickListener(view ->
                                promoViewHolder.onUnrestrictedApplyClicked(promoData, view));

                        promoViewHolder.voucherCodeView.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorPrimary));
                        ViewUtils.setBubbleBackground(promoViewHolder.voucherCodeView,
                                ResourceUtils.getColorById(ColorRes.sushi_blue_050),
                                ResourceUtils.getDimensionPixelOffset2(DimenRes.twodp),
                                ResourceUtils.getColorById(ColorRes.sushi_blue_400));
                    }

                } else {

                    // Invalid promos show title and subtitle in the secondary colour, and every
                    // other control is hidden so nothing remains from a recycled valid card. The
                    // subtitle is plain text here, with no know-more span.
                    promoViewHolder.titleView.setText(promoData.getVoucher().getTitle());
                    if (!TextUtils.isEmpty(promoData.getVoucher().getSubTitle())) {
                        promoViewHolder.subtitleView.setVisibility(View.VISIBLE);
                        promoViewHolder.subtitleView.setText(promoData.getVoucher().getSubTitle());
                    } else {
                        promoViewHolder.subtitleView.setVisibility(View.GONE);
                    }

                    r0.i4(promoViewHolder.subtitle2View, promoData.getVoucher().getSubTitle2(), Integer.MIN_VALUE, ColorRes.sushi_grey_700);
                    r0.i4(promoViewHolder.subtitle3View, promoData.getVoucher().getSubTitle3(), Integer.MIN_VALUE, ColorRes.sushi_grey_700);

                    promoViewHolder.imageView.setVisibility(View.GONE);
                    promoViewHolder.applyButton.setVisibility(View.GONE);
                    promoViewHolder.separator.setVisibility(View.GONE);
                    promoViewHolder.photoRecycler.setVisibility(View.GONE);
                    promoViewHolder.tagView.setVisibility(View.GONE);
                    promoViewHolder.viewDetailsButton.setVisibility(View.GONE);

                    promoViewHolder.titleView.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorSecondary));
                    promoViewHolder.subtitleView.setTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorSecondary));
                    promoViewHolder.voucherCodeView.setVisibility(View.GONE);
                }
                break;
            // Separator rows carry no data, so binding leaves their layouts as inflated.
            case 3:
            case 4:
                break;
        }
    }
}
