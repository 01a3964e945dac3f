/*
 * Fetches the user's added listings and shows them in a RecyclerView under a page header, or shows
 * a no-content state instead. onCreate builds AddedPlacesLayout from the inflated view, then
 * loadAddedPlaces starts a Retrofit call. Its callback either fills the list through
 * showAddedPlaces or switches the LoadingStateView overlay to a no-content variant.
 * AddedPlacesAdapter makes a header holder for type 0 and an AddedPlaceViewHolder for type 111,
 * and every row receives the AddedPlacesListener whose openRestaurantPage launches the restaurant
 * screen. The single in-flight call is kept in responseCall so that a refresh or onDestroy can
 * cancel it.
 */
package com.application.zomato.activities.addedplaces;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.lib.atom.ZIconSupportTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zimageloader.ZImageLoader;

import app.ui.color.EmptyStateImages;
import app.resources3.ResourceUtils;
import app.callbacks3.ClickListener;
import app.resources3.ListUtils;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.config.api.AddPlacesApi;
import app.network.util.NetworkUtils;
import app.ui.util.CommonUtils;
import app.pageheader.holder.PageHeaderViewHolder2;
import app.gold.loading.LoadingStateView;
import d.c.a.h.addedplaces.AddedPlaceClickListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AddedPlacesActivity extends ZToolBarActivityWithZalvoRix {

    /**
     * Set in onCreate, and read by the network callbacks and by showAddedPlaces, so
     * loadAddedPlaces must not run before onCreate builds it.
     */
    public AddedPlacesLayout layout;
    /**
     * Passed to AddedPlacesLayout and from there to each adapter, so every row shares this one
     * instance.
     */
    public AddedPlacesListener listener;
    /**
     * Wired to the no-content view's refresh button, where a tap reruns loadAddedPlaces.
     */
    public ClickListener refreshListener;
    /**
     * Holds only the latest request: loadAddedPlaces cancels the previous one before replacing it,
     * and onDestroy cancels whatever is left.
     */
    public Call<AddPlacesResponseContainer> responseCall;

    public interface AddedPlacesListener {
        void openRestaurantPage(AddedPlace place);
    }

    /**
     * Both listeners are built here, before onCreate runs, because onCreate passes them into
     * AddedPlacesLayout.
     */
    public AddedPlacesActivity() {
        listener = new AddedPlacesListener() {
            @Override
            public void openRestaurantPage(AddedPlace place) {
                AddedPlacesActivity.openRestaurantPage(AddedPlacesActivity.this, place);
            }
        };
        refreshListener = new ClickListener() {
            @Override
            public void onClick(View v) {
                loadAddedPlaces();
            }
        };
    }

    /**
     * Starts TabbedRestaurantActivity for the tapped place, passing the restaurant id and tracking
     * extras that name this screen as the source. The place must carry a restaurant, because
     * getRestaurant() is dereferenced without a check.
     */
    public static void openRestaurantPage(AddedPlacesActivity activity, AddedPlace place) {
        Intent intent = new Intent(activity, TabbedRestaurantActivity.class);
        intent.putExtra("res_id", Integer.valueOf(place.getRestaurant().getId()));
        intent.putExtra("Source", "UAL");
        intent.putExtra("trigger_page", "added_places_screen");
        intent.putExtra("trigger_identifier", "added_restaurant_tapped");
        intent.putExtra("event_type", "button_tap");
        activity.startActivity(intent);
    }

    /**
     * Builds the adapter list as one page header followed by every place, and tags each place with
     * view type 111 so the adapter picks AddedPlaceViewHolder. It then installs a fresh adapter
     * and hides the overlay. The loop has no null check, so callers pass a non-empty list, as
     * onResponseImpl does.
     */
    public static void showAddedPlaces(AddedPlacesActivity activity, ArrayList<AddedPlace> addedPlaces) {
        int initialCapacity = ListUtils.isNullOrEmpty(addedPlaces) ? 0 : addedPlaces.size();
        // One extra slot holds the header: three places give capacity 4 and the list [header, p1,
        // p2, p3].
        ArrayList<CustomRecyclerViewData> items = new ArrayList<>(initialCapacity + 1);

        // The header goes first, at position 0, and the adapter expects it to report type 0.
        items.add(new PageHeaderItem(ResourceUtils.getString2(R.string.added_places_title)));

        for (AddedPlace p : addedPlaces) {
            p.setType(111);
        }

        items.addAll(addedPlaces);

        // An inner-class adapter needs an enclosing instance, hence activity.new; it gets the same
        // listener the layout holds.
        AddedPlacesAdapter adapter = activity.new AddedPlacesAdapter(activity, activity.layout.listener);
        adapter.setItems(items);

        activity.layout.recyclerView.setAdapter(adapter);

        // Hide some layout bits
        activity.layout.overlay.setRootVisible(false);
        activity.layout.overlay.setProgressVisible(false);
    }

    /**
     * Shows the loading spinner, replaces any pending request with a new one carrying the language
     * parameters, and lets the callback choose between the list and a no-content state. Runs from
     * onCreate and from the refresh button.
     */
    public void loadAddedPlaces() {

        layout.overlay.setRootVisible(true);
        layout.overlay.setProgressVisible(true);
        layout.overlay.showNoContent(false);


        // Cancelling stops an earlier request from finishing after this one and overwriting its
        // result.
        if (responseCall != null) {
            responseCall.cancel();
        }
        responseCall = ApiClients.create(AddPlacesApi.class).fetchUserAddedListings(NetworkUtils.getLanguageParams());

        responseCall.enqueue(new ApiCallback<AddPlacesResponseContainer>() {
            @Override
            public void onFailureImpl(Call<AddPlacesResponseContainer> call, Throwable t) {
                // A call cancelled by a refresh or by onDestroy ends here without touching the UI,
                // so it cannot override the state set by a newer request.
                if (call.isCanceled()) {
                    return;
                }
                // A network failure gets no-content type 0.
                layout.showNoContentView(0);
            }

            @Override
            public void onResponseImpl(Call<AddPlacesResponseContainer> call, Response<AddPlacesResponseContainer> response) {

                // Only a successful HTTP reply with a body, a nested response and a status equal
                // to "success" reaches the list. A null status or any other text falls to type 1,
                // and so does an HTTP error.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getResponse() != null && response.body().getResponse().getStatus() != null && response.body().getResponse().getStatus().equals("success")) {
                        ArrayList<AddedPlace> addedPlaces = response.body().getResponse().getAddedPlaces();
                        // An empty or missing list first gets type 2, then the lines below set
                        // type -1 with this screen's own image and message.
                        if (ListUtils.isNullOrEmpty(addedPlaces)) {
                            layout.showNoContentView(2);

                            layout.overlay.setRootVisible(true);
                            layout.overlay.setProgressVisible(false);
                            layout.overlay.showNoContent(true);
                            layout.overlay.noContentView.setNoContentViewType(-1);
                            layout.overlay.noContentView.setImageDrawable(EmptyStateImages.noAddedPlacesImage);
                            layout.overlay.noContentView.setMessage(ResourceUtils.getString2(R.string.ncv_no_added_places));
                        } else {
                            showAddedPlaces(AddedPlacesActivity.this, addedPlaces);
                        }
                    } else {
                        layout.showNoContentView(1);
                    }
                } else {
                    layout.showNoContentView(1);
                }
            }
        });
    }

    @Override
    public int getContainerIdForZalvoRix() {
        return R.id.zalvorix_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set before AddedPlacesLayout is built, because the layout finds its
        // views in it. The layout in turn must exist before loadAddedPlaces runs, since its
        // callbacks use it.
        setContentView(R.layout.layout_added_places);
        layout = new AddedPlacesLayout(findViewById(R.id.added_places_root), listener, refreshListener);

        // The toolbar title is left empty; the list's page header shows the title text instead.
        setToolbarTitleAndIcon("", true, 0, null);

        loadAddedPlaces();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request so its callback takes the cancelled branch and leaves the
        // destroyed activity's views alone.
        if (responseCall != null) {
            responseCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Holds the overlay and list views found under the root, plus the shared listener that
     * showAddedPlaces reads.
     */
    public class AddedPlacesLayout {
        public LoadingStateView overlay;
        public RecyclerView recyclerView;
        public AddedPlacesListener listener;


        public AddedPlacesLayout(View root, AddedPlacesListener listener, ClickListener refreshListener) {

            overlay = new LoadingStateView(root.findViewById(R.id.added_places_overlay));
            recyclerView = (RecyclerView) root.findViewById(R.id.added_places_rv);
            // A vertical linear layout manager is set once here, and showAddedPlaces only swaps
            // adapters.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            this.listener = listener;
            overlay.noContentView.setOnRefreshClickListener(refreshListener);

        }

        /**
         * Switches the overlay to its no-content view with the given type and hides the spinner.
         * Callers pass 0 on failure, 1 on a bad reply and 2 on an empty list.
         */
        public void showNoContentView(int type) {
            overlay.setRootVisible(true);
            overlay.setProgressVisible(false);
            overlay.showNoContent(true);
            overlay.noContentView.setNoContentViewType(type);
        }
    }

    /**
     * Maps the two view types that showAddedPlaces produces to their holders; the items list comes
     * from setItems.
     */
    public class AddedPlacesAdapter extends SexyAdapter {

        public AddedPlacesListener listener;

        public AddedPlacesAdapter(Context context, AddedPlacesListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

            switch (viewType) {
                case 0: {
                    View view = createItemView(R.layout.page_header_layout, parent);
                    return new PageHeaderViewHolder2(view);
                }
                case 111: {
                    View view = createItemView(R.layout.ordering_item_view, parent);
                    return new AddedPlaceViewHolder(view);
                }
                // Any other type yields no holder; showAddedPlaces only creates types 0 and 111.
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the item's own type, which must match the type createItemViewHolder
            // used for the same position, or the casts below fail.
            switch (items.get(position).getType()) {
                case 0: {
                    final PageHeaderViewHolder2 viewHolder = (PageHeaderViewHolder2) holder;
                    PageHeaderItem pageHeaderItem = (PageHeaderItem) items.get(position);
                    viewHolder.bind(pageHeaderItem);
                    break;
                }
                case 111: {
                    final AddedPlaceViewHolder viewHolder = (AddedPlaceViewHolder) holder;
                    AddedPlace addedPlace = (AddedPlace) items.get(position);
                    viewHolder.bind(addedPlace, listener);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Binds one added place into the shared ordering_item_view row layout, showing name, area,
     * thumbnail, date added and status. It hides the parts of that layout meant for other uses.
     */
    public class AddedPlaceViewHolder extends RecyclerView.ViewHolder {

        public ZTextView nameText;
        public ZTextView addressText;
        public ZRoundedImageView thumbImage;
        public ZTextView deliveredText;
        public RatingSnippetItem ratingBar;
        public ZIconSupportTextView textButton;
        public ZTextView key0;
        public ZTextView key1;
        public ZTextView key2;
        public ZTextView key3;
        public LinearLayout value0Layout;
        public ZTextView value0;
        public ZTextView value1;
        public ZTextView value2;
        public ZTextView value3;
        public NitroZSeparator separator;
        public LinearLayout keyValueContainer;
        public LinearLayout bottomContainer;
        public View rootView;
        private ColorStateList defaultStatusColors;

        public AddedPlaceViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;

            nameText = (ZTextView) itemView.findViewById(R.id.restaurant_name);
            addressText = (ZTextView) itemView.findViewById(R.id.restaurant_address);
            thumbImage = (ZRoundedImageView) itemView.findViewById(R.id.restaurant_thumb_image);
            deliveredText = (ZTextView) itemView.findViewById(R.id.delivered_and_rated_text);
            ratingBar = (RatingSnippetItem) itemView.findViewById(R.id.ratingBar);
            textButton = (ZIconSupportTextView) itemView.findViewById(R.id.text_button);
            key0 = (ZTextView) itemView.findViewById(R.id.key_0);
            key1 = (ZTextView) itemView.findViewById(R.id.key_1);
            key2 = (ZTextView) itemView.findViewById(R.id.key_2);
            key3 = (ZTextView) itemView.findViewById(R.id.key_3);
            value0Layout = (LinearLayout) itemView.findViewById(R.id.value_0_layout);
            value0 = (ZTextView) itemView.findViewById(R.id.value_0);
            value1 = (ZTextView) itemView.findViewById(R.id.value_1);
            value2 = (ZTextView) itemView.findViewById(R.id.value_2);
            value3 = (ZTextView) itemView.findViewById(R.id.value_3);
            // Captured before any bind changes it, so bind can restore the layout's own status
            // colours on a recycled holder.
            defaultStatusColors = value2.getTextColors();
            separator = (NitroZSeparator) itemView.findViewById(R.id.ordering_item_seperator);
            keyValueContainer = (LinearLayout) itemView.findViewById(R.id.ordering_item_key_value_container);
            bottomContainer = (LinearLayout) itemView.findViewById(R.id.ordering_item_bottom_container);

        }

        /**
         * Returns early on a null place, which leaves the holder's old contents in place. Name,
         * area and image are filled only when the place has a restaurant.
         */
        public void bind(AddedPlace place, AddedPlacesListener listener) {

            if (place == null) {
                return;
            }
            final RestaurantCompact res = place.getRestaurant();
            if (res != null) {
                nameText.setText(res.getName());

                // Prefers the verbose locality when it is present, and otherwise uses the plain
                // locality.
                String areaName = res.getLocality();
                if (!TextUtils.isEmpty(res.getLocalityVerbose())) {
                    areaName = res.getLocalityVerbose();
                }
                addressText.setText(areaName);

                // A local drawable used when the restaurant has no thumbnail URL.
                String imageUrl = "drawable://2131231208";
                if (!TextUtils.isEmpty(res.getThumbimage())) {
                    imageUrl = res.getThumbimage();
                }
                ZImageLoader.loadUrlWithProgress(thumbImage, null, imageUrl);
            }

            // Only key/value rows 1 and 2 stay visible, showing date added and status.
            key0.setVisibility(View.GONE);
            value0Layout.setVisibility(View.GONE);
            key1.setText(ResourceUtils.getString2(R.string.app_added_on));
            key2.setText(ResourceUtils.getString2(R.string.status));
            value1.setText(place.getDateAdded());
            value2.setText(place.getStatusText());

            // Colour is applied when given, else the default colour is restored for recycled
            // holders. Color.parseColor throws on a malformed hex string.
            if (!TextUtils.isEmpty(place.getColorCodeString())) {
                // A colour code "FF8800" becomes "#FF8800" before parsing.
                value2.setTextColor(Color.parseColor(CommonUtils.createBuilderWithString("#").append(place.getColorCodeString()).toString()));
            } else {
                value2.setTextColor(defaultStatusColors);
            }

            // Visibility is set on every bind, not just once, because holders are reused between
            // rows.
            key3.setVisibility(View.GONE);
            value3.setVisibility(View.GONE);
            textButton.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            deliveredText.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            keyValueContainer.setPadding(0,0,0,0);
            // A new click listener on each bind ties the row to its current place, so a recycled
            // holder never carries the previous row's place.
            rootView.setOnClickListener(new AddedPlaceClickListener(this, listener, place));

        }

    }
}
