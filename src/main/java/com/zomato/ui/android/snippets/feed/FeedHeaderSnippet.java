/*
 * Shows a feed header built from a data-bound layout holding a restaurant snippet and a user
 * snippet, and sends their clicks, follow changes and wishlist taps to one SnippetActionListener.
 * Construction creates a single SnippetClickHandler and stores it in the binding. setSnippetData
 * and setSnippetOnClick later fill in that handler's data and listener. Every callback reads data
 * and listener only when its event fires, so the two setters can be called in any order and again
 * at any time. Events that arrive before a listener is set are dropped.
 */
package com.zomato.ui.android.snippets.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;

import com.zomato.ui.android.buttons.FollowButton;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;

import app.feed.RestaurantSnippet2;
import app.feed.RestaurantSnippetData;
import app.resources2.ResourceIds;
import app.ui.databinding.FeedHeaderSnippetBinding;

public class FeedHeaderSnippet extends LinearLayout {
    public FeedHeaderSnippetBinding binding;

    public enum Type {
        RESTAURANT_ONLY, RESTAURANT_USER, NONE
    }

    /**
     * Payload for one header. setSnippetData hands it to the click handler, and each callback
     * takes item or userData from it when its event fires.
     */
    public static class FeedHeaderData {
        public RestaurantSnippetData item;
        public UserSnippetData userData;
        public FeedTypeView.FeedTypeData feedTypeData;
        public boolean followed;
        public Type type;
    }

    /**
     * Shared by the layout binding and the view listeners. It extends BaseObservable so that
     * notifyChange makes bound expressions read data again.
     */
    public static class SnippetClickHandler extends BaseObservable {
        public FeedHeaderData data;
        public SnippetActionListener listener;

        /**
         * With no data set, the listener is still called, with a null item.
         */
        public View.OnClickListener restaurantClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RestaurantSnippetData snippetData = data == null ? null : data.item;

                if(null != listener) {
                    listener.onRestaurantClicked(snippetData);
                }
            }
        };

        public View.OnClickListener userClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSnippetData snippetData = data == null ? null : data.userData;

                if(null != listener) {
                    listener.onUserClicked(snippetData);
                }
            }
        };

        /**
         * Sends the new follow state together with the user data held at that moment, or a null
         * user when no data has been set.
         */
        public FollowButton.OnFollowClickListener followClickListener = new FollowButton.OnFollowClickListener() {
            @Override
            public void onFollowChanged(boolean followed) {
                UserSnippetData userSnippetData = data == null ? null : data.userData;

                if(null != listener) {
                    listener.onFollowStateChanged(userSnippetData, followed);
                }
            }
        };

        /**
         * Wishlist taps from the restaurant snippet go out through onTypeToggled, with the
         * restaurant item and the new selected state.
         */
        public RestaurantSnippet2.RestaurantSnippetCallback bindListener = new RestaurantSnippet2.RestaurantSnippetCallback() {
            @Override
            public void onWishlistClicked(boolean selected) {
                RestaurantSnippetData snippetData = data == null ? null : data.item;

                if(null != listener) {
                    listener.onTypeToggled(snippetData, selected);
                }
            }
        };
    }

    public interface SnippetActionListener {
        void onRestaurantClicked(RestaurantSnippetData item);
        void onUserClicked(UserSnippetData userData);
        void onFollowStateChanged(UserSnippetData userData, boolean followed);
        void onTypeToggled(RestaurantSnippetData item, boolean selectedItem);
    }

    public FeedHeaderSnippet(Context context) {
        super(context);
        initViews(context);
    }

    public FeedHeaderSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FeedHeaderSnippet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates with attachToParent true, so the layout root becomes a child of this LinearLayout.
     * Only the restaurant and user views get click listeners here. Every constructor calls this,
     * so the binding and its handler exist before any public setter runs.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = FeedHeaderSnippetBinding.inflate(inflater, this, true);
        SnippetClickHandler restaurantSnippetDataHandler = new SnippetClickHandler();
        View restaurantView = binding.getRoot().findViewById(ResourceIds.restaurant_snippet);
        restaurantView.setOnClickListener(restaurantSnippetDataHandler.restaurantClickListener);
        View userView = binding.getRoot().findViewById(ResourceIds.user_snippet);
        userView.setOnClickListener(restaurantSnippetDataHandler.userClickListener);
        binding.setFeedHeaderData(restaurantSnippetDataHandler);
    }

    public void setOverflowButtonClickListener(OnClickListener onClickListener) {
        // The view with id restaurant_snippet must be a NitroRestaurantSnippet, or this cast
        // throws ClassCastException.
        NitroRestaurantSnippet restaurantSnippet = (NitroRestaurantSnippet) binding.getRoot().findViewById(ResourceIds.restaurant_snippet);
        restaurantSnippet.setOverflowButtonClickListener(onClickListener);
    }

    public void setSnippetData(FeedHeaderData feedHeaderData) {
        SnippetClickHandler clickHandler = binding.feedHeaderData;
        if(null != clickHandler) {
            // Replaces the whole payload. notifyChange is needed because assigning a plain field
            // does not tell the binding that anything changed.
            clickHandler.data = feedHeaderData;
            clickHandler.notifyChange();
        }
    }

    public void setSnippetOnClick(SnippetActionListener listener) {
        if(binding != null) {
            SnippetClickHandler clickHandler = binding.feedHeaderData;
            if(null != clickHandler) {
                // Only the handler holds the listener, and callbacks read it when an event fires,
                // so a new listener takes effect on the next event.
                clickHandler.listener = listener;
            }
        }
    }
}
