/*
 * Lets a grid menu item switch its picture between a thumbnail and a full-width image, animated by
 * swapping ConstraintSets on a ConstraintLayout item view. The constructor prepares one transition
 * set, the sizes and two constraint sets: collapsed is cloned from the item view, expanded from an
 * inflated alternate layout. A click flips the image-expanded flag through toggleImageExpanded and
 * reports it to the listener. bind then loads images for the current state, copies the
 * visibilities the superclass set into both constraint sets and applies the set that matches the
 * flag, with expandedTransitionApplied recording which set is on the view.
 */
package app.menu.item.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import app.menu.ordering.callback.MenuItemListener;
import app.analytics2.OrderUtils;
import app.resources3.ResourceUtils;

public class ExpandableMenuItemViewHolder extends MenuItemViewHolder {

    /**
     * Null, like both constraint sets, when the item view is not a ConstraintLayout.
     */
    public TransitionSet transitionSet;
    public ImageView expandedImage;
    /**
     * The full-size URL the holder currently expects; ImageLoadCallback2 compares its own URL to
     * it to drop results from an earlier bind.
     */
    public String expandedImageUrl;
    public Transition fadeInTransition;
    public Transition fadeOutTransition;
    public MenuItemListener expandListener;
    /**
     * True while expandedConstraints is the set last applied to this view; it belongs to the
     * holder, not the data, so it stays correct when the holder is rebound to another item.
     */
    public boolean expandedTransitionApplied;
    public ConstraintSet collapsedConstraints;
    public ConstraintSet expandedConstraints;
    public int availableWidth;
    public int expandedImageHeight;
    public int gridImageWidth;
    public int gridImageHeight;

    public ExpandableMenuItemViewHolder(View itemView, MenuItemListener adapterCallback) {
        super(itemView, adapterCallback);
        expandListener = adapterCallback;

        // image expand is only applicable to constraint layout
        if (itemView instanceof ConstraintLayout) {
            Transition changeBounds = new ChangeBounds();
            changeBounds.setInterpolator(new DecelerateInterpolator());
            changeBounds.setDuration(175L);
            Transition imageTransform = new ChangeImageTransform();
            imageTransform.setDuration(175L);
            fadeInTransition = new Fade(Fade.IN);
            // The fades start after 87 ms, about half of the 175 ms bounds and image changes, so
            // they play during the second half of the move. Only the fade-out is in the set at
            // first; the expand click adds the fade-in.
            fadeInTransition.setStartDelay(87L);
            fadeOutTransition = new Fade(Fade.OUT);
            fadeOutTransition.setStartDelay(87L);
            transitionSet = new TransitionSet();
            transitionSet.addTransition(changeBounds);
            transitionSet.addTransition(imageTransform);
            transitionSet.addTransition(fadeOutTransition);

            availableWidth = ViewUtils.getDeviceWidth() - ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_24);
            expandedImageHeight = ResourceUtils.getDimensionPixelOffset2(DimenRes.expanded_image_menu_item);
            gridImageWidth = ResourceUtils.getDimensionPixelOffset2(DimenRes.menu_new_grid_item_image_width);
            // Divides in float to avoid truncation: with 1000, 600 and 200 px the result is
            // (int)(1.667 * 200) = 333, where integer division would give 1 * 200 = 200.
            gridImageHeight = (int) ((float) availableWidth / expandedImageHeight * gridImageWidth);

            collapsedConstraints = new ConstraintSet();
            collapsedConstraints.clone((ConstraintLayout) itemView);
            expandedConstraints = new ConstraintSet();
            // The expanded layout is inflated only to copy its constraints and is then discarded;
            // the image height in that set is fixed to expandedImageHeight.
            expandedConstraints.clone((ConstraintLayout) LayoutInflater.from(itemView.getContext()).inflate(LayoutIds.item_menu_page_grid_menu_item_expanded_alt, null));
            expandedConstraints.constrainHeight(ViewIds.item_image, expandedImageHeight);
        }

        expandedImage = itemView.findViewById(ViewIds.item_image_expanded);
    }

    public final void toggleImageExpanded(MenuPageMenuItemRvData data) {
        // Starts recording before the flag changes; this method alters no views itself, and the
        // constraint swap is made when bind next runs with the new flag.
        TransitionManager.beginDelayedTransition((ViewGroup) itemView, transitionSet);

        data.setImageExpanded(!data.isImageExpanded());
        if (data.getData() != null) {
            data.getData().setImageExpanded(data.isImageExpanded());
        }

        if (expandListener != null) {
            // Passes the item id, or an empty string when there is no inner item, with the current
            // adapter position.
            expandListener.onAddressSelected(data.getData() != null ? data.getData().getId() : "", getAdapterPosition());
        }
    }

    public void onCollapseClicked(MenuPageMenuItemRvData data, View v) {
        // collapsing runs without the fade-in transition
        if (transitionSet != null) {
            transitionSet.removeTransition(fadeInTransition);
        }
        toggleImageExpanded(data);
    }

    @Override
    public void bind(final MenuPageMenuItemRvData data) {
        // Runs first so the visibilities the superclass sets are in place before they are copied
        // into the constraint sets below.
        super.bind(data);

        boolean cData = true;

        if (!TextUtils.isEmpty(data.getItemImageUrl())) {
            // Set before any load so the callback created below compares against this bind's URL.
            expandedImageUrl = OrderUtils.appendImageParams(data.getItemImageUrl(), expandedImageHeight, availableWidth);

            if (data.isImageExpanded()) {
                // Expanded: the large image collapses on click, and the thumbnail is disabled so
                // the click listener the superclass gave it cannot fire.
                expandedImage.setOnClickListener(v -> onCollapseClicked(data, v));
                expandedImage.setEnabled(true);
                itemImage.setEnabled(false);

                String modifiedUrl = OrderUtils.appendImageParams(data.getItemImageUrl(), gridImageWidth, gridImageWidth);
                String modifiedExpandedUrl = OrderUtils.appendImageParams(data.getItemImageUrl(), gridImageWidth, gridImageHeight);

                // Flag 0 is used when appendImageParams returned the URL unchanged and 7
                // otherwise; each later loadFlags value follows the same rule.
                int loadFlags = modifiedExpandedUrl.equals(data.getItemImageUrl()) ? 0 : 7;
                ZImageLoader.loadUrlWithPlaceholder(expandedImage, null, modifiedExpandedUrl, loadFlags);

                // The full-size image goes through ImageLoadCallback2 instead of straight into the
                // view, so a result arriving after a rebind is dropped. An unchanged URL is
                // requested at availableWidth by expandedImageHeight, a changed one with flag 7
                // and Integer.MIN_VALUE for both sizes.
                if (expandedImageUrl.equals(data.getItemImageUrl())) {
                    ImageLoadCallback2 cb = new ImageLoadCallback2(this, expandedImageUrl);
                    ZImageLoader.loadSizedImage(itemImage.getContext(), expandedImageUrl, availableWidth, expandedImageHeight, cb);
                } else {
                    ImageLoadCallback2 cb = new ImageLoadCallback2(this, expandedImageUrl);
                    ZImageLoader.loadImageWithSize(
                            itemImage.getContext(),
                            expandedImageUrl,
                            7,
                            Integer.MIN_VALUE,
                            Integer.MIN_VALUE,
                            cb);
                }

                loadFlags = modifiedUrl.equals(data.getItemImageUrl()) ? 0 : 7;
                ZImageLoader.loadScaled(modifiedUrl, loadFlags, itemImage.getScaleType(), null);
            } else {
                // Collapsed: replaces the listener the superclass installed. The click adds the
                // fade-in so expansion fades the large image in, and onCollapseClicked removes it
                // again.
                itemImage.setOnClickListener(v -> {
                    if (transitionSet != null) {
                        transitionSet.addTransition(fadeInTransition);
                    }
                    toggleImageExpanded(data);
                });
                expandedImage.setEnabled(false);
                itemImage.setEnabled(true);

                String modifiedUrl = OrderUtils.appendImageParams(data.getItemImageUrl(), gridImageWidth, gridImageWidth);
                int loadFlags = modifiedUrl.equals(data.getItemImageUrl()) ? 0 : 7;
                ZImageLoader.loadUrlWithPlaceholder(itemImage, null, modifiedUrl, loadFlags);

                String expandedThumb = OrderUtils.appendImageParams(data.getItemImageUrl(), gridImageWidth, gridImageHeight);
                loadFlags = expandedThumb.equals(data.getItemImageUrl()) ? 0 : 7;
                ZImageLoader.loadScaled(expandedThumb, loadFlags, expandedImage.getScaleType(), null);
            }
        } else {
            // Without an image both views are hidden, in the constraint sets too, since applyTo
            // would otherwise restore their cloned visibility.
            itemImage.setVisibility(View.GONE);
            expandedImage.setVisibility(View.GONE);
            // The constraint sets are null on a holder not built on a ConstraintLayout.
            if (collapsedConstraints != null && expandedConstraints != null) {
                collapsedConstraints.setVisibility(ViewIds.item_image, View.GONE);
                expandedConstraints.setVisibility(ViewIds.item_image, View.GONE);
                collapsedConstraints.setVisibility(ViewIds.item_image_expanded, View.GONE);
                expandedConstraints.setVisibility(ViewIds.item_image_expanded, View.GONE);
            }
            expandedImageUrl = "";
        }

        // dynamically update visibilities to match super implementation
        if (expandedConstraints != null && collapsedConstraints != null) {
            // ConstraintSet.applyTo also sets each view's visibility, so every view the superclass
            // may show or hide is copied into both sets; a view left off this list would return to
            // its cloned visibility on the next swap.
            expandedConstraints.setVisibility(ViewIds.stepper_grid_item, stepper.getVisibility());
            expandedConstraints.setVisibility(ViewIds.out_of_stock_tag, outOfStockTag.getVisibility());
            collapsedConstraints.setVisibility(ViewIds.stepper_grid_item, stepper.getVisibility());
            collapsedConstraints.setVisibility(ViewIds.out_of_stock_tag, outOfStockTag.getVisibility());
            collapsedConstraints.setVisibility(ViewIds.veg_non_veg_icon, vegNonVegIcon.getVisibility());
            expandedConstraints.setVisibility(ViewIds.veg_non_veg_icon, vegNonVegIcon.getVisibility());
            collapsedConstraints.setVisibility(ViewIds.customizations_available_text, customizationText.getVisibility());
            expandedConstraints.setVisibility(ViewIds.customizations_available_text, customizationText.getVisibility());
            collapsedConstraints.setVisibility(ViewIds.tv_menu_item_sub_text, subText.getVisibility());
            expandedConstraints.setVisibility(ViewIds.tv_menu_item_sub_text, subText.getVisibility());
            collapsedConstraints.setVisibility(ViewIds.item_price_text, itemPrice.getVisibility());
            expandedConstraints.setVisibility(ViewIds.item_price_text, itemPrice.getVisibility());
            collapsedConstraints.setVisibility(ViewIds.old_item_price_text, oldPriceText.getVisibility());
            expandedConstraints.setVisibility(ViewIds.old_item_price_text, oldPriceText.getVisibility());
            // These four views may be absent from the layout, so they are copied only when found.
            if (ratingLayout != null) {
                collapsedConstraints.setVisibility(ratingLayout.getId(), ratingLayout.getVisibility());
                expandedConstraints.setVisibility(ratingLayout.getId(), ratingLayout.getVisibility());
            }

            if (descriptionText != null) {
                collapsedConstraints.setVisibility(ViewIds.description_text, descriptionText.getVisibility());
                expandedConstraints.setVisibility(ViewIds.description_text, descriptionText.getVisibility());
            }

            if (bogoTag != null) {
                collapsedConstraints.setVisibility(ViewIds.bogo_tag, bogoTag.getVisibility());
                expandedConstraints.setVisibility(ViewIds.bogo_tag, bogoTag.getVisibility());
            }

            if (discountTag != null) {
                collapsedConstraints.setVisibility(ViewIds.menu_dish_discount_tag, discountTag.getVisibility());
                expandedConstraints.setVisibility(ViewIds.menu_dish_discount_tag, discountTag.getVisibility());
            }
        } else {
            cData = false;
        }

        // apply the expanded or collapsed constraints when the state changed
        if (cData) {
            // A set is applied only when the state differs from the one on the view: a holder that
            // last showed an expanded item and is rebound to a collapsed one gets
            // collapsedConstraints and the flag becomes false, while rebinding with the same state
            // does nothing.
            if (data.isImageExpanded() && !expandedTransitionApplied) {
                expandedConstraints.applyTo((ConstraintLayout) itemView);
                expandedTransitionApplied = true;
            } else if (!data.isImageExpanded() && expandedTransitionApplied) {
                collapsedConstraints.applyTo((ConstraintLayout) itemView);
                expandedTransitionApplied = false;
            }
        }
    }
}
