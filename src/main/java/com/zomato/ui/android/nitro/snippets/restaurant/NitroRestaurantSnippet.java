/*
 * Custom frame view that renders a restaurant snippet (name, address, reviews, photos, rating,
 * logo and more) through a data-binding layout whose item is a mutable RestaurantSnippet2 model.
 * initViews inflates the layout and has to run before anything calls refreshBindings, because that
 * method dereferences the binding. Most setters write one model field and then rebind the whole
 * model, executing pending bindings at once. setSnippetData can swap out the whole model, and
 * setters after that change the new instance. Taps on the rating container go to the optional
 * NitroRestaurantSnippetListener.
 */
package com.zomato.ui.android.nitro.snippets.restaurant;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zomato.zdatakit.userModals.UserRating;

import app.resources2.Styleable;
import app.ui.databinding.RatingSnippetBindingBase;
import app.feed.RestaurantSnippet2;
import app.feed.RestaurantSnippetData;

public class NitroRestaurantSnippet extends FrameLayout {

    /**
     * This is the model shared with the binding; both constructors replace the initializer's
     * instance before initViews binds it.
     */
    public RestaurantSnippet2 snippetData = new RestaurantSnippet2();

    /**
     * Replaces the model, rebinds it at once, then wires the rating and review-count views to the
     * listeners carried in the new model; a null listener in the model clears that view's handler.
     */
    public void setSnippetData(RestaurantSnippet2 snippetData) {
        this.snippetData = snippetData;
        binding.setItem(snippetData);
        binding.executePendingBindings();
        binding.ratingView.setOnClickListener(snippetData.ratingClickListener);
        binding.reviewCountView.setOnClickListener(snippetData.reviewClickListener);
    }

    /**
     * Callback for taps on the rating container; it takes no arguments.
     */
    public interface NitroRestaurantSnippetListener {
        void onRestaurantClick();
    }

    public RatingSnippetBindingBase binding;
    /**
     * The listener is read at tap time, so it can be set or replaced at any point after
     * construction.
     */
    public NitroRestaurantSnippetListener listener;

    public NitroRestaurantSnippet(Context context) {
        super(context);
        snippetData = new RestaurantSnippet2();
        initViews(context);
    }

    /**
     * The container's click handler checks for a listener on each tap, so a tap before any
     * listener is set does nothing.
     */
    public final void initViews(Context context) {
        binding = RatingSnippetBindingBase.inflate(LayoutInflater.from(context),this,true);
        binding.setItem(snippetData);
        binding.ratingContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRestaurantClick();
            }
        });
    }


    /**
     * initViews runs first so that the refreshBindings call inside the try has a binding to write
     * to; all attribute values are applied with that one refresh.
     */
    public NitroRestaurantSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        snippetData = new RestaurantSnippet2();
        initViews(context);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,Styleable.NitroRestaurantSnippet,0,0);

        try {
            snippetData.name = ta.getString(Styleable.NitroRestaurantSnippet_restaurant_name);
            snippetData.address = ta.getString(Styleable.NitroRestaurantSnippet_restaurant_address);
            snippetData.reviews = ta.getString(Styleable.NitroRestaurantSnippet_restaurant_reviews);
            snippetData.photos = ta.getString(Styleable.NitroRestaurantSnippet_restaurant_photos);
            // The snippet type falls back to 1 when the attribute is absent.
            snippetData.snippetType = ta.getInt(Styleable.NitroRestaurantSnippet_restaurant_snippet_type, /*DEFAULT*/1);
            refreshBindings();
        } finally {
            ta.recycle();
        }
    }

    private void setRestaurantSnippetType(int snippetType) {
        snippetData.snippetType = snippetType;
        refreshBindings();
    }

    /**
     * Sets the item again and executes pending bindings synchronously, so the views match the
     * model before this method returns instead of on a later frame.
     */
    public void refreshBindings() {
        binding.setItem(snippetData);
        binding.executePendingBindings();
    }

    public String getRestaurantAddress() {
        return this.snippetData.address;
    }

    public String getRestaurantName() {
        return this.snippetData.name;
    }

    public String getRestaurantPhotos() {
        return this.snippetData.photos;
    }

    public UserRating getRestaurantRating() {
        return this.snippetData.rating;
    }

    public String getRestaurantReviews() {
        return this.snippetData.reviews;
    }

    public void setAddBackground(boolean show) {
        snippetData.addBackground = show;
        refreshBindings();
    }

    public void setNitroRestaurantSnippetListener(NitroRestaurantSnippetListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener both clears the handler and hides the icon with GONE, so the icon takes no
     * layout space; a non-null listener shows it.
     */
    public void setOverflowButtonClickListener(View.OnClickListener clickListener) {
        binding.iconView.setOnClickListener(clickListener);
        binding.iconView.setVisibility(clickListener != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener is stored in the model and reaches the views through the binding, not by being
     * attached to a view here.
     */
    public void setPhotosClickListener(View.OnClickListener clickListener) {
        snippetData.detailsClickListener = clickListener;
        binding.setItem(snippetData);
        binding.executePendingBindings();
    }

    public void setRestaurantAddress(String address) {
        this.snippetData.address = address;
        refreshBindings();
    }

    public void setRestaurantLogoUrl(String imageUrl) {
        snippetData.logoUrl = imageUrl;
        snippetData.notifyPropertyChanged(553);
        refreshBindings();
    }

    public void setRestaurantLoyaltyImg(String loyaltyImgUrl) {
        snippetData.loyaltyImageUrl = loyaltyImgUrl;
        refreshBindings();
    }

    public void setRestaurantName(String name) {
        this.snippetData.name = name;
        refreshBindings();
    }

    public void setRestaurantPhotos(String photos) {
        this.snippetData.photos = photos;
        refreshBindings();
    }

    public void setRestaurantRating(UserRating rating) {
        this.snippetData.rating = rating;
        refreshBindings();
    }

    public void setRestaurantReviews(String reviews) {
        this.snippetData.reviews = reviews;
        refreshBindings();
    }

    /**
     * The given data is copied into the current model instance through bindData, and the model
     * reference is not replaced; the whole model is then rebound.
     */
    public void setRestaurantSnippetData(RestaurantSnippetData snippetData) {
        this.snippetData.bindData(snippetData);
        refreshBindings();
    }

    /**
     * Returns early when the model reference is null, which happens if setSnippetData was given
     * null or the public field was cleared. Unlike the other setters, this one only sends a
     * property-change notification and does not call refreshBindings.
     */
    public void setWishlistClickListener(RestaurantSnippet2.RestaurantSnippetCallback clickListener) {
        if(snippetData == null)
            return;
        snippetData.callback = clickListener;
        snippetData.notifyPropertyChanged(850);
    }
}
