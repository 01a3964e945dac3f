/*
 * Restaurant card view whose layout and behaviour are fixed when it is built: the
 * attribute-reading constructors copy XML flags into the public fields, then initViews inflates
 * the left- or right-image layout, looks up the child views and applies background, icon
 * visibility and padding from those fields. Afterwards setRestaurant or
 * setRestaurantFromWishlistItem fill in the name, address, thumbnail, wishlist icon and rating,
 * and the listener setters wire plain, long and wishlist-icon clicks. Changing a flag field after
 * construction only affects methods that read it later, such as the wishlist and rating checks in
 * the bind methods.
 */
package com.zomato.ui.android.snippets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.Wishlistitem;
import com.zomato.zimageloader.ZImageLoader;

import app.callbacks3.ClickListener;
import app.network.util.NetworkUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.ui.animation.BounceAnimator;

/**
 * Restaurant card with name, address, image, optional rating and optional wishlist icon.
 */
public class RestaurantSnippet extends RelativeLayout {
    public ZTextView nameView;
    public ZTextView addressView;
    public ZImageView imageView;
    public IconFont rightIcon;
    public boolean showRating;
    public ZRatingView ratingView;
    public View photoMask;

    /**
     * These defaults hold when the view is built with the context-only constructor, which skips
     * readAttributes.
     */
    public BackgroundType backgroundType = BackgroundType.LIGHT;
    public boolean wishlistActionEnabled = false;
    public boolean intrinsicPadding = false;
    public boolean intrinsicPaddingSmall = false;
    public boolean rippleFeedback = true;
    public RestImageAlignment restImageAlignment = RestImageAlignment.LEFT;
    /**
     * Click target for the wishlist icon; setOnClickListenerOnRightIcon attaches its listener here
     * rather than on rightIcon itself.
     */
    public View rightClickDummy;

    /**
     * Reads no attributes, so the view gets a left-aligned image, a hidden wishlist icon, no
     * rating, a ripple background and medium top and bottom padding.
     */
    public RestaurantSnippet(Context context) {
        super(context);
        initViews(context);
    }

    public RestaurantSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initViews, because initViews picks the layout, the icon
        // visibility and the padding from these fields.
        readAttributes(attrs, context);
        initViews(context);
    }

    public RestaurantSnippet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, context);
        initViews(context);
    }

    public String getRestaurantName() {
        return String.valueOf(nameView.getText());
    }

    public final void readAttributes(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.RestaurantSnippet);
        wishlistActionEnabled = typedArray.getBoolean(Styleable.RestaurantSnippet_wishlist_action_enabled, false);
        showRating = typedArray.getBoolean(Styleable.RestaurantSnippet_restaurantsnippet_show_rating_view, false);
        intrinsicPadding = typedArray.getBoolean(Styleable.RestaurantSnippet_restaurantsnippet_intrinsic_padding, false);
        intrinsicPaddingSmall = typedArray.getBoolean(Styleable.RestaurantSnippet_restaurantsnippet_intrinsic_padding_small, false);

        // Values other than 0 and 1 match no case in the switches below and leave the field at its
        // default, LIGHT or LEFT.
        int bgType = typedArray.getInt(Styleable.RestaurantSnippet_restaurantsnippet_background_type, 0);
        int restAlignment = typedArray.getInt(Styleable.RestaurantSnippet_restaurantsnippet_rest_image_alignment, 0);

        switch (bgType) {
            case 0:
                backgroundType = BackgroundType.LIGHT;
                break;
            case 1:
                backgroundType = BackgroundType.DARK;
                break;
        }
        switch (restAlignment) {
            case 0:
                restImageAlignment = RestImageAlignment.LEFT;
                break;
            case 1:
                restImageAlignment = RestImageAlignment.RIGHT;
                break;
        }

        rippleFeedback = typedArray.getBoolean(Styleable.RestaurantSnippet_restaurantsnippet_ripple_feedback, true);

        // The typed array goes back to the system here, so every attribute must be read above this
        // line.
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundResource(DrawableRes.feedback_ripple);
        // The layout is inflated only here, so restImageAlignment must already be set; changing it
        // later does not swap the layout.
        if(restImageAlignment == RestImageAlignment.LEFT)
            LayoutInflater.from(context).inflate(LayoutRes.snippets_restaurant, this, true);
        else
            LayoutInflater.from(context).inflate(LayoutRes.snippets_restaurant_right, this, true);
        rightIcon = (IconFont) findViewById(ResourceIds.restaurant_snippet_iconfont_right);
        nameView = (ZTextView) findViewById(ResourceIds.restaurant_snippet_name);
        addressView = (ZTextView) findViewById(ResourceIds.restaurant_snippet_address);
        imageView = (ZImageView) findViewById(ResourceIds.restaurant_snippet_image);
        rightClickDummy = findViewById(ResourceIds.iconfont_right_click_dummy);
        ratingView = (ZRatingView) findViewById(ResourceIds.restaurant_snippet_rating);
        photoMask = findViewById(ResourceIds.restaurant_photo_mask);
        // The photo mask gets the normal restaurant image size from dimension resources, whatever
        // size the layout file gives it.
        photoMask.getLayoutParams().height = (int) getResources().getDimension(DimenRes.zimageview_restaurant_normal_height);
        photoMask.getLayoutParams().width = (int) getResources().getDimension(DimenRes.zimageview_restaurant_normal_width);
        // Background order: the ripple comes first, transparent replaces it when rippleFeedback is
        // false, and setZBackgroundType below replaces either with a solid color for DARK.
        if (!rippleFeedback)
            setBackgroundResource(ColorRes.color_transparent);

        if (!wishlistActionEnabled)
            rightIcon.setVisibility(GONE);
        else
            rightIcon.setVisibility(VISIBLE);

        setZBackgroundType(backgroundType);
        int paddingSize = getTopBottomPadding();
        // Top and bottom always get getTopBottomPadding; the sides get padding_side only with
        // intrinsicPadding, otherwise 0.
        if (intrinsicPadding)
            setPadding((int) getResources().getDimension(DimenRes.padding_side), paddingSize, (int) getResources().getDimension(DimenRes.padding_side), paddingSize);
        else
            setPadding(0, paddingSize, 0, paddingSize);
        invalidate();
    }

    public int getTopBottomPadding() {
        // getDimensionPixelOffset truncates the dimension to whole pixels; padding_small is used
        // only when intrinsicPaddingSmall is set, else padding_medium.
        int paddingSize;
        if (intrinsicPaddingSmall)
            paddingSize = getResources().getDimensionPixelOffset(DimenRes.padding_small);
        else
            paddingSize = getResources().getDimensionPixelOffset(DimenRes.padding_medium);
        return paddingSize;
    }


    public void setImage(String url) {
        ZImageLoader.loadUrlWithProgress(imageView, null, url);
    }

    public void setOnClickListenerOnRightIcon(final ClickListener clickListener) {
        // With wishlist actions disabled no listener is attached, so this call has no effect.
        if (wishlistActionEnabled) {
            rightClickDummy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isNetworkAvailableIn(getContext())) {
                        // toggles the bookmark icon locally before notifying the listener
                        Resources res = getContext().getResources();
                        int disabledTextColor = res.getColor(ColorRes.color_disabled_grey);
                        // The current glyph decides the new state: the outline bookmark becomes
                        // the red filled one, and any other glyph, including the filled one,
                        // becomes the grey outline.
                        if (rightIcon.getText().equals(res.getString(StringRes.iconfont_navbar_bookmark_thick))) {
                            rightIcon.setText(res.getString(StringRes.iconfont_navbar_bookmark_filled_thick));
                            rightIcon.setTextColor(res.getColor(ColorRes.color_red));
                        } else {
                            rightIcon.setText(res.getString(StringRes.iconfont_navbar_bookmark_thick));
                            rightIcon.setTextColor(disabledTextColor);
                        }
                        // The listener runs after the icon has changed, so reading rightIcon
                        // inside it shows the new state; the bounce then animates the clicked
                        // dummy view.
                        clickListener.onClick(v);
                        BounceAnimator.getInstance(null).scaleAnimate(v, 100L, 0.7f, 0.2f, 0.1f);
                    } else {
                        // When offline only a short toast is shown; the icon stays as it was and
                        // the listener is not called.
                        Toast.makeText(getContext(), StringRes.emptycases_no_internet, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public void setOnLongSnippetClickListener(final ClickListener clickListener) {
        setOnLongClickListener(new OnLongClickListener(){

            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view);
                // Returning true consumes the long press, so the view's regular click listener
                // does not also fire for it.
                return true;
            }
        });
    }

    public void setOnSnippetClickListener(final ClickListener clickListener) {
        setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });
    }

    public void setRestaurant(RestaurantCompact restaurant) {
        // A null restaurant is ignored and every view keeps its previous content.
        if (restaurant != null) {
            nameView.setText(restaurant.getName());

            // The verbose locality wins when it is non-empty; for example, a locality "A" with an
            // empty verbose locality shows "A".
            String address = restaurant.getLocality();
            if (!TextUtils.isEmpty(restaurant.getLocalityVerbose()))
                address = restaurant.getLocalityVerbose();
            addressView.setText(address);

            // An OutOfMemoryError while starting the image load is only printed, so the wishlist
            // icon and the rating below still bind.
            try {
                ZImageLoader.loadUrlWithProgress(imageView, null, restaurant.getThumbimage());
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            if (wishlistActionEnabled)
                ViewUtils.updateWishlistIcon(restaurant.isUserWishlist(), getContext(), rightIcon, true);

            // The rating is shown and filled only when showRating is set; otherwise it is hidden
            // and its value is left untouched.
            if (showRating) {
                if (ratingView.getVisibility() != View.VISIBLE)
                    ratingView.setVisibility(VISIBLE);
                ratingView.setBackgroundColor(restaurant.getRatingColor());
                ratingView.setRating(restaurant.getRatingEditorOverall());
            } else {
                if (ratingView.getVisibility() != View.GONE)
                    ratingView.setVisibility(View.GONE);
            }
        }
    }

    public void setRestaurantFromWishlistItem(Wishlistitem wishlistitem) {
        if (wishlistitem != null) {
            nameView.setText(wishlistitem.getName());

            String address = wishlistitem.getLocality();
            if (!TextUtils.isEmpty(wishlistitem.getLocalityVerbose()))
                address = wishlistitem.getLocalityVerbose();
            addressView.setText(address);

            // Catches every Error and Exception from the image load, more than setRestaurant
            // catches, so the wishlist icon below is still updated.
            try {
                ZImageLoader.loadUrlWithProgress(imageView, null, wishlistitem.getThumb());
            } catch (Error | Exception e) {
                e.printStackTrace();
            }

            // The wishlist icon is updated whether or not image loading throws.
            if (wishlistActionEnabled) {
                ViewUtils.updateWishlistIcon(wishlistitem.isWishList(), getContext(), rightIcon, true);
                // After the shared helper runs, text and color are set directly: filled red when
                // wishlisted, grey outline otherwise, the same glyphs the right-icon click handler
                // compares.
                if (wishlistitem.isWishList()) {
                    rightIcon.setTextColor(getResources().getColor(ColorRes.color_red));
                    rightIcon.setText(getResources().getString(StringRes.iconfont_navbar_bookmark_filled_thick));
                } else {
                    rightIcon.setTextColor(getResources().getColor(ColorRes.color_disabled_grey));
                    rightIcon.setText(getResources().getString(StringRes.iconfont_navbar_bookmark_thick));
                }
            }

        }
        // The rating is hidden on every call, even for a null item.
        ratingView.setVisibility(GONE);
    }

    public void setWishList(boolean isWishList) {
        ViewUtils.updateWishlistIcon(isWishList, getContext(), rightIcon, true);
    }

    /**
     * Only DARK changes the background; LIGHT records the value but keeps whatever background is
     * already set, so switching from DARK back to LIGHT leaves the solid color.
     */
    public void setZBackgroundType(BackgroundType backgroundType) {
        this.backgroundType = backgroundType;
        if (backgroundType == BackgroundType.DARK) {
            setBackgroundColor(getResources().getColor(ColorRes.background_material_light));
        }
    }

    /**
     * Set from the background_type attribute, where 0 maps to LIGHT and 1 to DARK.
     */
    public enum BackgroundType {
        LIGHT,
        DARK
    }

    /**
     * Set from the rest_image_alignment attribute, where 0 selects snippets_restaurant and 1
     * selects snippets_restaurant_right.
     */
    public enum RestImageAlignment {
        LEFT,
        RIGHT
    }

}
