/*
 * Feeds a brand page RecyclerView: onCreateViewHolder maps integer type codes to holders, and
 * onBindViewHolder fills a header row and restaurant rows from the item list inherited from
 * SexyAdapter. Restaurant rows get click listeners that open the restaurant page, its map or its
 * order flow. Each bind reads the type from the item at that position and casts both holder and
 * item to match, so items and holders must agree on the type code. The listener passed to the
 * constructor is shared with every restaurant holder and is cast to BrandPageRestaurantTracker
 * when an impression is logged.
 */
package app.brandpage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.activities.brandpage.data.header.BrandHeaderViewHolderData;
import com.application.zomato.activities.brandpage.data.list.BrandRestaurantsData;
import com.application.zomato.data.Restaurant;
import com.zomato.sushilib.atoms.buttons.SushiButton;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.zimageloader.ZImageLoader;

import d.c.a.h.brandpage.BrandPageRestaurantTracker;
import app.brandpage.listener.BrandPageListener;
import app.brandpage.viewholder.BrandHeaderImageCallback;
import app.brandpage.viewholder.BrandHeaderViewHolder;
import app.brandpage.viewholder.DummyViewHolder;
import app.brandpage.viewholder.LoaderViewHolder;
import app.brandpage.viewholder.MapClickListener;
import app.brandpage.viewholder.OrderNowClickListener;
import app.brandpage.viewholder.RestaurantClickListener;
import app.brandpage.viewholder.RestaurantViewHolder;
import app.data2.AppUtils;
import androidx.databinding.DataBindingUtil;
import app.ui.color.SpannableTextUtils;
import app.ui.databinding.ItemHomeFooterBinding;
import d.b.b.b.e0.binding.TextItemHolder;
import d.k.d.j.e.k.r0;
import app.ui.util.CommonUtils;
import app.resources3.ResourceUtils;

public class BrandPageAdapter extends SexyAdapter {
    /**
     * Passed unchanged to every RestaurantViewHolder; it must be non-null and implement
     * BrandPageRestaurantTracker, because onViewAttachedToWindow casts it and calls it without a
     * check.
     */
    public BrandPageListener listener;
    public int pageIndex;
    public boolean hasMore;
    /**
     * Number of columns: 2 by default, 3 when the constructor gets showThreeColumns;
     * getRestaurantCount subtracts it from the item count.
     */
    public int spanCount = 2;
    public String trackingSource;

    public BrandPageAdapter(Context context, BrandPageListener brandPageListener, boolean showThreeColumns, String source) {
        super(context);
        this.listener = brandPageListener;
        // A null source is stored as an empty string, so holders always receive a non-null
        // tracking source.
        trackingSource = null == source ? "" : source;
        if (showThreeColumns) {
            spanCount = 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type codes 1, 3, 5, 6, 7 and 8 each get their own holder, and any other code returns
        // null.
        switch (viewType) {
            case 5:
                return new LoaderViewHolder(LayoutInflater.from(context).inflate(R.layout.mid_loader, parent, false));
            case 1:
                return new BrandHeaderViewHolder(CommonUtils.inflate(parent, R.layout.brand_page_header, parent, false));
            case 3:
                return new RestaurantViewHolder(context, LayoutInflater.from(context).inflate(R.layout.brand_restaurant_snippet, parent, false), listener, trackingSource);
            case 6:
                // The footer holder only wraps the inflated view, and onBindViewHolder has no
                // branch for type 6.
                return new ProgressFooterViewHolder(this,
                        LayoutInflater.from(context).inflate(R.layout.progress_footer, parent, false));
            case 8:
                return new DummyViewHolder(LayoutInflater.from(context).inflate(R.layout.dummy_header_view, parent, false));
            case 7:
                // Type 7 is inflated through data binding with an empty TextItemHolder. Its root
                // gets the side padding on the left and right while keeping the layout's own top
                // and bottom padding.
                ItemHomeFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_footer, parent, false);

                TextItemHolder holder = new TextItemHolder(null);
                binding.setTextHolder(holder);
                binding.getRoot().setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding),
                        binding.getRoot().getPaddingTop(),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding),
                        binding.getRoot().getPaddingBottom());
                return new PlaceholderViewHolder(this, binding.getRoot());
            default:
                return null;
        }
    }

    /**
     * Loader rows carry no bound data, so binding type 5 does nothing.
     */
    public final void bindLoaderViewHolder() {

    }

    public final void bindFooterViewHolder(RecyclerView.ViewHolder viewHolder) {

        // The cast throws ClassCastException if a type 8 item is ever bound to a holder of another
        // class.
        DummyViewHolder vh = (DummyViewHolder) viewHolder;
    }

    /**
     * Counts restaurant rows as the item count minus spanCount, so 12 items with spanCount 3 give
     * 9. A null list gives 0.
     */
    public int getRestaurantCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size() - spanCount;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // The item's type picks the branch, and the casts below assume the holder was created for
        // that same type. Types 6 and 7 fall through with nothing bound.
        switch (items.get(pos).getType()) {
            case 1: {
                BrandHeaderViewHolder header = (BrandHeaderViewHolder) viewHolder;
                BrandHeaderViewHolderData headerData = (BrandHeaderViewHolderData) items.get(pos);
                header.brandName.setText(headerData.restaurantName);
                if (!TextUtils.isEmpty(headerData.priceText)) {
                    header.cftText.setText(headerData.priceText);
                    header.cftText.setVisibility(View.VISIBLE);
                } else {
                    // Empty texts are hidden with GONE and shown again when a holder is rebound
                    // with text.
                    header.cftText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(headerData.typeAndCuisines)) {
                    header.establishmentText.setText(headerData.typeAndCuisines);
                    header.establishmentText.setVisibility(View.VISIBLE);
                } else {
                    header.establishmentText.setVisibility(View.GONE);
                }
                // secondaryText is the URL loaded into the brand image, and bannerUrl is parsed as
                // a colour string for the image's rounded background with the tiny corner radius.
                // When bannerUrl is empty, the background from an earlier bind is left unchanged.
                if (!TextUtils.isEmpty(headerData.secondaryText)) {
                    header.itemView.findViewById(R.id.brand_image_container).setVisibility(View.VISIBLE);
                    ZImageLoader.loadImage(header.brandImage, null, headerData.secondaryText, 5);
                    String brandColor = headerData.bannerUrl;
                    if (!TextUtils.isEmpty(brandColor)) {
                        ViewUtils.setRoundedBackground(header.brandImage, AppUtils.parseColorOrZero(brandColor),
                                ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_tiny));
                    }
                } else {
                    header.itemView.findViewById(R.id.brand_image_container).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(headerData.extraInfo)) {
                    header.ccpImage.setVisibility(View.VISIBLE);
                    // The ccp image is made visible before loading, and BrandHeaderImageCallback
                    // sets it visible again inside a delayed transition once the bitmap arrives.
                    ZImageLoader.loadImage(header.ccpImage, null, headerData.extraInfo, 5, new BrandHeaderImageCallback(header));
                } else {
                    header.ccpImage.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                RestaurantViewHolder holder = (RestaurantViewHolder) viewHolder;
                BrandRestaurantsData data = (BrandRestaurantsData) items.get(pos);
                Restaurant restaurant = data.restaurant;
                // The listener captures pos at bind time, so it reports the position the row had
                // when it was last bound.
                holder.rootView.setOnClickListener(new RestaurantClickListener(holder, restaurant, pos));
                holder.restaurantName.setText(restaurant.getName());
                holder.address.setText(restaurant.getLocalityVerbose());
                holder.secondaryAddress.setText(restaurant.getAddress());
                // The open or closed title is coloured from the colour string in the restaurant's
                // timing data.
                holder.openCloseText.setTextColor(AppUtils.parseColorOrZero(restaurant.getTimingUI().getOpenTitleColorText()));
                holder.openCloseText.setText(restaurant.getTimingUI().getOpenTitle());
                String timingDescription = restaurant.getTimingUI().getTimingDescription();
                // The timing description and its separator are shown or hidden together.
                if (!TextUtils.isEmpty(timingDescription)) {
                    holder.openingHoursText.setText(timingDescription);
                    holder.openingHoursText.setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.timing_separator).setVisibility(View.VISIBLE);
                } else {
                    holder.openingHoursText.setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.timing_separator).setVisibility(View.GONE);
                }
                // INVISIBLE keeps the distance's space in the row. A promoted restaurant always
                // gets the field made visible, even when the distance text is empty.
                if (!data.isPromoted && TextUtils.isEmpty(restaurant.getDistance_friendly())) {
                    holder.friendlyDistance.setVisibility(View.INVISIBLE);
                } else {
                    holder.friendlyDistance.setVisibility(View.VISIBLE);
                    holder.friendlyDistance.setText(restaurant.getDistance_friendly());
                }
                // Without a location or map image URL, both the map and the distance become
                // INVISIBLE, overriding the distance choice above. With a URL, it is built with
                // the order_item_rest_image_height size for both width and height, so 120 px gives
                // 120 by 120.
                if (restaurant.getLocation() != null && !TextUtils.isEmpty(restaurant.getLocation().getMapImageUrlWithoutSize())) {
                    holder.mapContainer.setVisibility(View.VISIBLE);
                    int imageSize = ResourceUtils.getDimensionPixelSize(R.dimen.order_item_rest_image_height);
                    String mapImageUrl = SpannableTextUtils.buildImageUrl(restaurant.getLocation().getMapImageUrlWithoutSize(), imageSize, imageSize);
                    ZImageLoader.loadImage(holder.addressMapImage, null, mapImageUrl);
                    holder.mapContainer.setOnClickListener(new MapClickListener(holder, restaurant));
                } else {
                    holder.mapContainer.setVisibility(View.INVISIBLE);
                    holder.friendlyDistance.setVisibility(View.INVISIBLE);
                }
                // The item's isVisible flag decides whether the bottom separator is drawn or
                // removed with GONE.
                if (data.isVisible) {
                    holder.itemView.findViewById(R.id.bottom_separator).setVisibility(View.VISIBLE);
                } else {
                    holder.itemView.findViewById(R.id.bottom_separator).setVisibility(View.GONE);
                }
                Restaurant orderRestaurant = data.restaurant;
                // The order button appears only when the restaurant allows ordering and has online
                // delivery, and AppUtils.hasOnlineOrdering() returns true. Otherwise the button is
                // removed with GONE.
                if (orderRestaurant != null && orderRestaurant.shouldShowOrder() && orderRestaurant.isHasOnlineDelivery()
                        && AppUtils.hasOnlineOrdering()) {
                    // A delivering restaurant gets the order-now text with a right-triangle suffix
                    // icon. Any other restaurant gets the closed text and an empty suffix string,
                    // which replaces an icon set by a previous bind.
                    boolean deliveringNow = data.restaurant.isDeliveringNow();
                    holder.orderButton.setText(ResourceUtils.getString(deliveringNow ? R.string.order_now_value : R.string.closed_for_ordering));
                    if (deliveringNow) {
                        SushiButton button = holder.orderButton;
                        button.setSuffixIcon(button, ResourceUtils.getString(R.string.icon_font_right_triangle));
                    } else {
                        ZButton button = holder.orderButton;
                        button.setSuffixIcon(button, "");
                    }
                    holder.orderButton.setOnClickListener(new OrderNowClickListener(holder, data));
                    holder.orderButton.setVisibility(View.VISIBLE);
                } else {
                    holder.orderButton.setVisibility(View.GONE);
                }
                break;
            }
            case 8:
                bindFooterViewHolder(viewHolder);
                break;
            case 5:
                bindLoaderViewHolder();
                break;
        }
    }

    // Logs an impression the first time a restaurant row is shown.
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);

        // The adapter position is checked against both the list size and NO_POSITION, because a
        // holder can be attached while its position is unknown or past the end of a list that has
        // shrunk.
        if (viewHolder.getAdapterPosition() < items.size() && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            CustomRecyclerViewData data = items.get(viewHolder.getAdapterPosition());
            if (data instanceof BrandRestaurantsData) {
                BrandRestaurantsData brandRestaurantsData = (BrandRestaurantsData) data;
                // isExpanded on the item marks that its impression was already logged, so
                // reattaching after scrolling does not log again. A newly built item list starts
                // unmarked and logs again.
                if (!brandRestaurantsData.isExpanded) {
                    brandRestaurantsData.isExpanded = true;

                    ((BrandPageRestaurantTracker) listener).trackRestaurant(brandRestaurantsData.restaurant, viewHolder.getAdapterPosition(), "BrandPageResImpression");
                }
            }
        }
    }
}
