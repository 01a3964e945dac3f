/*
 * Binds a RestaurantSnippet2 model to a restaurant rating row, covering its texts, colours,
 * visibilities, padding, images, link buttons and click listeners. setRatingData, or a property
 * change on the registered model, sets bits in dirtyFlags. requestRebind then schedules
 * executeBindings, which reads and clears those bits under the object lock and updates only the
 * views whose masks they hit. Bit 0x800, set by invalidateAll, is in every mask and forces a full
 * pass. Bit 0x1, set when the model object is replaced, is in every mask except the one guarding
 * the three click callbacks, which never change after construction.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.buttons.ZLinkButton;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zdatakit.userModals.UserRating;

import java.util.List;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import ui.click2.ClickCallback;
import app.feed.DelegatingClickListener;
import app.feed.DelegatingLinkClickListener;
import app.ui.snippets.nitro.restaurant.data.DetailLinkClickListener;
import app.feed.FeedHeaderClickListener;
import app.feed.IdleClickListener;
import app.feed.NoOpClickListener;
import app.feed.RestaurantSnippet2;
import app.ui.utils.binding.BindingAdapters;
import app.lib.ui.kit.common.image.ImageUtils;

public class RatingSnippetBinding extends RatingSnippetBindingBase implements ClickCallback.ClickHandler {

    /**
     * Maps the ids of three views that carry no binding expressions to their slots, so mapBindings
     * can find them by id. Slots 16 to 18 lie inside the 19-slot array built in the public
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit set of pending rebind work. Every read and write of it in this class goes through
     * synchronized(this). The constructor replaces this initial value through invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor with source id 3. It is attached to secondLinkButton only on
     * a full rebind.
     */
    public final View.OnClickListener clickCallbackThree;
    /**
     * Created once with source id 2 and attached to linkButton only on a full rebind.
     */
    public final View.OnClickListener clickCallbackTwo;
    /**
     * actionButton, logoImage, iconFont and containerLayout are held only by this class. They are
     * taken from binding slots 10, 11, 15 and 8 instead of being passed to the base constructor.
     */
    public final ZTextButton actionButton;
    public final ImageView logoImage;
    public final IconFont iconFont;
    public final LinearLayout containerLayout;
    /**
     * Created once with source id 1 and attached to ratingView only on a full rebind.
     */
    public final View.OnClickListener clickCallbackOne;

    static {
        VIEW_IDS.put(ResourceIds.textContent, 16);
        VIEW_IDS.put(ResourceIds.restaurant_snippet_iconfont_right, 17);
        VIEW_IDS.put(ResourceIds.overflow_button, 18);
    }

    /**
     * 19 is the number of binding slots, and null means the layout has no included bindings.
     */
    public RatingSnippetBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_IDS));
    }

    /**
     * Slot 0 is the root RelativeLayout. The 1 passed to super is the number of observed local
     * fields, which matches the single registration slot 0 used in setRatingData.
     */
    private RatingSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZTextView) bindings[6], (ZTextView) bindings[3], (ZLinkButton) bindings[13], (RelativeLayout) bindings[0], (ZIconFontTextView) bindings[18], (RatingSnippetItem) bindings[5], (ZRatingView) bindings[12], (RoundedImageView) bindings[1], (LinearLayout) bindings[17], (ZLinkButton) bindings[14], (ZTextButton) bindings[9], (ZTextView) bindings[7], (ZTextView) bindings[2], (LinearLayout) bindings[16], (ZTextView) bindings[4]);
        // Clearing each tag drops the marker mapBindings used to find that view. The three views
        // in VIEW_IDS are found by id, so they are not cleared here.
        this.addressView.setTag(null);
        this.detailView.setTag(null);
        this.linkButton.setTag(null);
        this.rootLayout.setTag(null);
        this.actionButton = (ZTextButton) bindings[10];
        this.actionButton.setTag(null);
        this.logoImage = (ImageView) bindings[11];
        this.logoImage.setTag(null);
        this.iconFont = (IconFont) bindings[15];
        this.iconFont.setTag(null);
        this.containerLayout = (LinearLayout) bindings[8];
        this.containerLayout.setTag(null);
        this.ratingSnippetItem.setTag(null);
        this.ratingView.setTag(null);
        this.restaurantImage.setTag(null);
        this.secondLinkButton.setTag(null);
        this.reviewsButton.setTag(null);
        this.cuisinesText.setTag(null);
        this.statusView.setTag(null);
        this.nameText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        this.setRootTag(root);
        // The callbacks are created before invalidateAll because the full pass it schedules
        // attaches them to the views.
        this.clickCallbackThree = new ClickCallback(this, 3);
        this.clickCallbackTwo = new ClickCallback(this, 2);
        this.clickCallbackOne = new ClickCallback(this, 1);
        // Sets dirtyFlags to 0x800 alone, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    /**
     * Entry point for the three ClickCallback listeners. sourceId 1, 2 or 3 identifies ratingView,
     * linkButton or secondLinkButton, following the pairs set in executeBindings. Any other id
     * goes to the default branch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        int id = 0;
        switch (sourceId) {
            case 1: {
                RestaurantSnippet2 data = this.data;
                id = ((data != null) ? 1 : 0);
                if (id != 0 && data == null)
                    throw null;
                break;
            }
            case 2: {
                RestaurantSnippet2 data = this.data;
                id = ((data != null) ? 1 : 0);
                if (id != 0 && data == null)
                    throw null;
                break;
            }
            case 3: {
                RestaurantSnippet2 data = this.data;
                id = ((data != null) ? 1 : 0);
                if (id != 0 && data == null)
                    throw null;
                break;
            }
            default:
                break;
        }
    }

    /**
     * updateRegistration moves the observer in local slot 0 from the previous model to this one
     * before the field is replaced, so later property changes on the new model reach
     * onFieldChange. Bit 0x1 reruns every model-driven block but not the click-callback block. A
     * null argument is stored as is, and executeBindings then falls back to its default values.
     */
    @Override
    public void setRatingData(RestaurantSnippet2 RatingData) {
        this.updateRegistration(0, RatingData);
        this.data = RatingData;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // Uses the same id 151 that setVariable accepts.
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Translates a changed property id of the registered model into dirty bits and reports whether
     * the id was recognised. Id 0, a change to every property, sets bit 0x1, which every model
     * mask contains. For example, id 553 sets 12, that is bits 0x8 and 0x4, so the next pass
     * reloads the restaurant image (mask 0x809) and recomputes its visibility (mask 0x805).
     * Unknown ids return false and schedule nothing.
     */
    public final boolean markDirtyFlag(int mDataObjectId) {
        switch (mDataObjectId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            case 682: {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            case 553: {
                synchronized(this) {
                    this.dirtyFlags |= 12L;
                    return true;
                }
            }
            case 662: {
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            // 551 shares bit 0x4 with 662 and 553, so on its own it only refreshes the restaurant
            // image visibility.
            case 551: {
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            case 343: {
                synchronized(this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
            }
            case 341: {
                synchronized(this) {
                    this.dirtyFlags |= 32L;
                    return true;
                }
            }
            case 342: {
                synchronized(this) {
                    this.dirtyFlags |= 64L;
                    return true;
                }
            }
            case 344: {
                synchronized(this) {
                    this.dirtyFlags |= 128L;
                    return true;
                }
            }
            case 850: {
                synchronized(this) {
                    this.dirtyFlags |= 256L;
                    return true;
                }
            }
            case 557: {
                synchronized(this) {
                    this.dirtyFlags |= 512L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets new bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RestaurantSnippet2 ratingData = this.data;
        // Only rightIconText and containerMargin get initial values, because the blocks below
        // assign each of them in just one branch.
        String rightIconText = null;
        float containerMargin = 0.0F;
        int rootPaddingTop;
        Drawable background;
        View.OnClickListener actionClickListener;
        String address;
        int maxLines;
        String actionText;
        String reviewsText;
        String cuisines;
        List<RatingSnippetItemData> ratingItems;
        int ratingViewVisibility;
        String detail;
        String logoUrl;
        UserRating userRating;
        int snippetType;
        int statusVisibility;
        String statusText;
        int statusTextColor;
        int addressVisibility;
        int cuisinesVisibility;
        View.OnClickListener reviewsClickListener;
        String title;
        int addressTextColor;
        int reviewsVisibility;
        int containerVisibility;
        int ratingMargin;
        int actionVisibility;
        int rightIconVisibility;
        int placeholderImage;
        View.OnClickListener rightIconClickListener;
        String imageUrl;
        int imageVisibility;
        int detailVisibility;
        int logoVisibility;
        int textPaddingTop;
        int ratingItemsVisibility;
        int rootPaddingBottom;
        int horizontalPadding;
        int linkButtonVisibility;
        int firstRatingColor;
        String linkButtonText;
        int secondRatingColor;
        // Each mask selects the bindings that depend on the changed fields; 0x800 marks a full rebind.
        if ((dirty & 0xfffL) != 0L) {
            // Mask 0x801 guards the large view group applied further down. On a full rebind with a
            // null ratingData this mask still matches, so the else values are what reach the
            // views: null texts, visibility 0 and maxLines 0.
            if ((dirty & 0x801L) != 0L && ratingData != null) {
                reviewsText = ratingData.reviewsText;
                // Visibility uses the Android constants 0 (VISIBLE) and 8 (GONE).
                // TextUtils.isEmpty treats null like an empty string, so a missing detail hides
                // the view.
                detailVisibility = TextUtils.isEmpty(ratingData.detail) ? 8 : 0;
                ratingItems = ratingData.ratingItems;
                // verticalPadding applies at the top only when showPaddingTop is set.
                // rootPaddingBottom below follows the same rule with showPaddingBottom.
                rootPaddingTop = ratingData.showPaddingTop ? ratingData.verticalPadding : 0;
                background = ratingData.addBackground ? ResourceUtils.getDrawable(DrawableRes.universal_ripple_effect) : null;
                // New listener objects are built from the model on each pass.
                // DelegatingClickListener is used when the model carries an actionClickListener,
                // otherwise DetailLinkClickListener.
                actionClickListener = ratingData.actionClickListener != null ? new DelegatingClickListener(ratingData) : new DetailLinkClickListener(ratingData);
                cuisines = ratingData.cuisines;
                address = ratingData.address;
                logoVisibility = TextUtils.isEmpty(ratingData.logoUrl) ? 8 : 0;
                addressVisibility = TextUtils.isEmpty(ratingData.address) ? 8 : 0;
                int type = ratingData.snippetType;
                // Snippet types 1 and 6 allow two lines for both the address and the name, and
                // every other type allows one. For example, type 6 gives maxLines 2 and type 3
                // gives 1.
                if (type != 1 && type != 6) {
                    maxLines = 1;
                } else {
                    maxLines = 2;
                }
                detail = ratingData.detail;
                actionText = ratingData.actionText;
                logoUrl = ratingData.logoUrl;
                userRating = ratingData.userRating;
                snippetType = ratingData.snippetType;
                statusVisibility = TextUtils.isEmpty(ratingData.statusText) ? 8 : 0;
                statusText = ratingData.statusText;
                statusTextColor = ratingData.statusTextColor;
                // Type 4 leaves containerMargin at 0. Every other type uses nitro_between_padding,
                // stored as a float for setViewMargin.
                if (ratingData.snippetType != 4) {
                    containerMargin = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_between_padding);
                }
                cuisinesVisibility = TextUtils.isEmpty(ratingData.cuisines) ? 8 : 0;
                title = ratingData.title;
                // The reviews button gets DelegatingLinkClickListener when the model has a
                // reviewsClickListener, otherwise IdleClickListener.
                reviewsClickListener = ratingData.reviewsClickListener != null ? new DelegatingLinkClickListener(ratingData) : new IdleClickListener(ratingData);
                // Type 6 picks sushi_grey_500 and every other type sushi_grey_800. The address
                // switch further down then also forces sushi_grey_500 for type 1.
                addressTextColor = ResourceUtils.getColor(ratingData.snippetType == 6 ? ColorRes.sushi_grey_500 : ColorRes.sushi_grey_800);
                if (ratingData.showPaddingBottom) {
                    rootPaddingBottom = ratingData.verticalPadding;
                } else {
                    rootPaddingBottom = 0;
                }
                reviewsVisibility = TextUtils.isEmpty(ratingData.reviewsText) ? 8 : 0;
                // The container holding the action and reviews buttons is hidden only when both of
                // their texts are empty.
                containerVisibility = TextUtils.isEmpty(ratingData.actionText) && TextUtils.isEmpty(ratingData.reviewsText) ? 8 : 0;
                ratingMargin = ratingData.ratingMargin;
                actionVisibility = TextUtils.isEmpty(ratingData.actionText) ? 8 : 0;
                int paddingType = ratingData.snippetType;
                // Type 5 gives nitro_between_padding, types 1 and 6 give
                // nitro_tab_indicator_height, and any other type gives 0.
                textPaddingTop = paddingType == 5 ? ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_between_padding)
                        : paddingType != 1 && paddingType != 6 ? 0 : ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_tab_indicator_height);
                // Rating items are shown for any non-null list, including an empty one.
                ratingItemsVisibility = ratingData.ratingItems != null ? 0 : 8;
                if (ratingData.showRightIcon) {
                    rightIconVisibility = 0;
                } else {
                    rightIconVisibility = 8;
                }
                // The rating view is shown only when a user rating is present.
                ratingViewVisibility = ratingData.userRating != null ? 0 : 8;
            } else {
                reviewsText = null;
                cuisines = null;
                address = null;
                ratingItems = null;
                actionText = null;
                background = null;
                actionClickListener = null;
                detail = null;
                logoUrl = null;
                userRating = null;
                statusText = null;
                reviewsClickListener = null;
                title = null;
                rightIconVisibility = 0;
                ratingItemsVisibility = 0;
                detailVisibility = 0;
                rootPaddingTop = 0;
                maxLines = 0;
                logoVisibility = 0;
                textPaddingTop = 0;
                ratingViewVisibility = 0;
                snippetType = 0;
                statusVisibility = 0;
                statusTextColor = 0;
                addressVisibility = 0;
                cuisinesVisibility = 0;
                addressTextColor = 0;
                reviewsVisibility = 0;
                containerVisibility = 0;
                ratingMargin = 0;
                actionVisibility = 0;
                rootPaddingBottom = 0;
            }
            // Both rating colours come from the same getRatingColor call with the same userRating
            // argument. Bits 0x20, 0x40 and 0x80, from field ids 341, 342 and 344, refresh only
            // this group.
            if ((dirty & 0x8e1L) != 0L && ratingData != null) {
                firstRatingColor = ZRatingView.getRatingColor(ratingData.userRating);
                secondRatingColor = ZRatingView.getRatingColor(ratingData.userRating);
                linkButtonText = ratingData.linkButtonText;
            } else {
                linkButtonText = null;
                firstRatingColor = 0;
                secondRatingColor = 0;
            }
            // The right icon gets FeedHeaderClickListener when the model has a
            // rightIconClickListener, otherwise NoOpClickListener.
            if ((dirty & 0x901L) != 0L && ratingData != null) {
                if (ratingData.rightIconClickListener != null) {
                    rightIconClickListener = new FeedHeaderClickListener(ratingData);
                } else {
                    rightIconClickListener = new NoOpClickListener(ratingData);
                }
            } else {
                rightIconClickListener = null;
            }
            // A placeholder drawable id is passed with every non-null model, whether or not
            // imageUrl is set.
            if ((dirty & 0x809L) != 0L && ratingData != null) {
                placeholderImage = DrawableRes.icon_ads_place_holder;
                imageUrl = ratingData.imageUrl;
            } else {
                imageUrl = null;
                placeholderImage = 0;
            }
            // The image is hidden only when the model has no imageUrl and does not ask for a
            // placeholder, and with a null model it stays visible. For example, an empty imageUrl
            // with showPlaceholderImage true keeps the view shown, loading icon_ads_place_holder.
            if ((dirty & 0x805L) != 0L && ratingData != null && (TextUtils.isEmpty(ratingData.imageUrl) && !ratingData.showPlaceholderImage)) {
                imageVisibility = 8;
            } else {
                imageVisibility = 0;
            }
            // Both link buttons share this value. They are hidden only for a non-null model whose
            // linkButtonText is empty.
            if ((dirty & 0x811L) != 0L && ratingData != null && TextUtils.isEmpty(ratingData.linkButtonText)) {
                linkButtonVisibility = 8;
            } else {
                linkButtonVisibility = 0;
            }
            if ((dirty & 0x803L) != 0L && ratingData != null) {
                horizontalPadding = ratingData.horizontalPadding;
            } else {
                horizontalPadding = 0;
            }
            // A non-empty rightIcon string is used as is. Otherwise the text is the string
            // resource iconfont_navbar_bookmark_filled_thick when isBookmarked is set, else
            // iconfont_navbar_bookmark_thick. When this mask misses, rightIconText stays null and
            // the apply block for it is skipped.
            if ((dirty & 0xa01L) != 0L && ratingData != null) {
                rightIconText = TextUtils.isEmpty(ratingData.rightIcon)
                        ? ResourceUtils.getString(ratingData.isBookmarked ? StringRes.iconfont_navbar_bookmark_filled_thick
                        : StringRes.iconfont_navbar_bookmark_thick) : ratingData.rightIcon;
            }
        } else {
            // Reached only when no bit in 0xfff is set. Every mask below lies within 0xfff, so in
            // that case no view is updated.
            address = null;
            detail = null;
            actionText = null;
            background = null;
            actionClickListener = null;
            userRating = null;
            ratingItems = null;
            logoUrl = null;
            reviewsClickListener = null;
            reviewsText = null;
            cuisines = null;
            statusText = null;
            title = null;
            linkButtonText = null;
            rightIconClickListener = null;
            rightIconText = null;
            imageUrl = null;
            snippetType = 0;
            addressVisibility = 0;
            rootPaddingBottom = 0;
            addressTextColor = 0;
            textPaddingTop = 0;
            detailVisibility = 0;
            rootPaddingTop = 0;
            maxLines = 0;
            imageVisibility = 0;
            horizontalPadding = 0;
            firstRatingColor = 0;
            ratingItemsVisibility = 0;
            containerMargin = 0.0F;
            rightIconVisibility = 0;
            logoVisibility = 0;
            actionVisibility = 0;
            linkButtonVisibility = 0;
            ratingViewVisibility = 0;
            statusVisibility = 0;
            statusTextColor = 0;
            cuisinesVisibility = 0;
            reviewsVisibility = 0;
            containerVisibility = 0;
            ratingMargin = 0;
            secondRatingColor = 0;
            placeholderImage = 0;
        }
        // Applies the 0x801 group. The address colour is set before the type switch because types
        // 1 and 6 override it there.
        if ((dirty & 0x801L) != 0L) {
            this.addressView.setMaxLines(maxLines);
            // The int pixel offset is widened to float before it goes to b3.l.q.d_2.d. The same
            // float is reused for nameText below.
            float textPaddingTopPx = textPaddingTop;
            b3.l.q.d_2.d(this.addressView, textPaddingTopPx);
            TextViewBindingAdapter.setText(this.addressView, address);
            this.addressView.setTextColor(addressTextColor);
            this.addressView.setVisibility(addressVisibility);
            // Picks the address text style per snippet type. Types 1 and 6 also set the colour to
            // sushi_grey_500 and the padding to 0 on the left, right and bottom and minusonedp on
            // top. Types without a case keep whatever style the view already had.
            switch (snippetType) {
                case 1:
                case 6:
                    this.addressView.setTextViewType(14);
                    this.addressView.setTextColor(ResourceUtils.getColor(ColorRes.sushi_grey_500));
                    this.addressView.setPadding(0, ResourceUtils.getDimensionPixelOffset(DimenRes.minusonedp), 0, 0);
                    break;
                case 2:
                    this.addressView.setTextViewType(13);
                    break;
                case 3:
                case 5:
                    this.addressView.setTextViewType(13);
                    break;
                case 4:
                    this.addressView.setTextViewType(12);
                    break;
                default:
                    break;
            }
            TextViewBindingAdapter.setText(this.detailView, detail);
            this.detailView.setVisibility(detailVisibility);
            // A null background, from addBackground being false or from a null model, removes any
            // earlier background.
            this.rootLayout.setBackground(background);
            b3.l.q.d_2.g(this.rootLayout, rootPaddingBottom);
            b3.l.q.d_2.d(this.rootLayout, rootPaddingTop);
            // Because the listener objects are rebuilt on every pass, each pass replaces the
            // previous listener on the button.
            this.actionButton.setOnClickListener(actionClickListener);
            this.actionButton.setText(actionText);
            this.actionButton.setVisibility(actionVisibility);
            this.logoImage.setVisibility(logoVisibility);
            ImageUtils.loadImage(this.logoImage, logoUrl);
            this.iconFont.setVisibility(rightIconVisibility);
            // containerMargin is 0 for type 4, and also when this block runs with a null model.
            RestaurantSnippet2.setViewMargin(this.containerLayout, containerMargin);
            this.containerLayout.setVisibility(containerVisibility);
            this.ratingSnippetItem.setVisibility(ratingItemsVisibility);
            BindingAdapters.setRatingItems(this.ratingSnippetItem, ratingItems);
            RestaurantSnippet2.setViewMargin(this.ratingView, ratingMargin);
            this.ratingView.setVisibility(ratingViewVisibility);
            this.ratingView.setRating(userRating);
            RestaurantSnippet2.setImageStyle(this.restaurantImage, snippetType);
            this.reviewsButton.setOnClickListener(reviewsClickListener);
            this.reviewsButton.setText(reviewsText);
            this.reviewsButton.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.cuisinesText, cuisines);
            this.cuisinesText.setVisibility(cuisinesVisibility);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setTextColor(statusTextColor);
            this.statusView.setVisibility(statusVisibility);
            // The name shares maxLines and the top offset with the address view, so both follow
            // the same snippet-type rule.
            this.nameText.setMaxLines(maxLines);
            b3.l.q.d_2.d(this.nameText, textPaddingTopPx);
            TextViewBindingAdapter.setText(this.nameText, title);
            // Type 4 is the only case that also forces a text colour, sushi_black. The other types
            // keep the view's current colour.
            switch (snippetType) {
                case 1:
                    this.nameText.setTextViewType(27);
                    break;
                case 2:
                    this.nameText.setTextViewType(24);
                    break;
                case 3:
                case 5:
                    this.nameText.setTextViewType(23);
                    break;
                case 4:
                    this.nameText.setTextViewType(23);
                    this.nameText.setTextColor(ResourceUtils.getColor(ColorRes.sushi_black));
                    break;
                case 6:
                    this.nameText.setTextViewType(25);
                    break;
                default:
                    break;
            }
        }
        // The click callbacks stay the same for the life of the binding, so they are attached only
        // on a full rebind and not when the model changes.
        if ((dirty & 0x800L) != 0L) {
            this.linkButton.setOnClickListener(this.clickCallbackTwo);
            this.ratingView.setOnClickListener(this.clickCallbackOne);
            this.secondLinkButton.setOnClickListener(this.clickCallbackThree);
        }
        // Bit 0x10, from field id 343, refreshes only these two visibilities besides the full and
        // model bits.
        if ((dirty & 0x811L) != 0L) {
            this.linkButton.setVisibility(linkButtonVisibility);
            this.secondLinkButton.setVisibility(linkButtonVisibility);
        }
        // The same text and colour pair is bound to both link buttons.
        if ((dirty & 0x8e1L) != 0L) {
            ZLinkButton.bindLinkButton(this.linkButton, linkButtonText, firstRatingColor, secondRatingColor);
            ZLinkButton.bindLinkButton(this.secondLinkButton, linkButtonText, firstRatingColor, secondRatingColor);
        }
        // The same value is passed to both b3.l.q.d_2.f and b3.l.q.d_2.e on the root. Bit 0x2,
        // from field id 682, triggers this block on its own.
        if ((dirty & 0x803L) != 0L) {
            float horizontalPaddingPx = horizontalPadding;
            b3.l.q.d_2.f(this.rootLayout, horizontalPaddingPx);
            b3.l.q.d_2.e(this.rootLayout, horizontalPaddingPx);
        }
        if ((dirty & 0x901L) != 0L) {
            this.iconFont.setOnClickListener(rightIconClickListener);
        }
        // Bit 0x200, from field id 557, refreshes only the icon text.
        if ((dirty & 0xa01L) != 0L) {
            TextViewBindingAdapter.setText(this.iconFont, rightIconText);
        }
        if ((dirty & 0x805L) != 0L) {
            this.restaurantImage.setVisibility(imageVisibility);
        }
        // The reload runs on bits 0x8, 0x1 or 0x800, while the visibility block above also reacts
        // to 0x4.
        if ((dirty & 0x809L) != 0L) {
            BindingAdapters.loadImage(this.restaurantImage, imageUrl, placeholderImage);
        }
    }

    /**
     * Reports pending work while any dirty bit is set, including the full-rebind bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces any pending bits with 0x800 alone rather than adding to them. Every apply mask
     * contains 0x800, so the scheduled pass updates every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the model registered in setRatingData, is observed. A false result tells
     * the framework the change needs no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object mDataObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyFlag(fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 151 and casts the value to RestaurantSnippet2, so a value of
     * another type throws ClassCastException. Any other id returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setRatingData((RestaurantSnippet2) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
