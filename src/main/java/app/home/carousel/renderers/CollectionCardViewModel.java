/*
 * Data-binding view model for a collection card in the home carousel. Its getters derive text,
 * visibility, image and corner values from cardData, and applyCardStyle sets the card's background
 * and margins. Cards whose source is 2 are non-standard: they get square corners, no margins and
 * no click handler. A tap on a standard card walks the callback chain to the collections host,
 * sends three analytics events and opens the collection. setItem swaps in new card data and tells
 * bindings to refresh.
 */
package app.home.carousel.renderers;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.R;
import com.application.zomato.collections.NitroCollectionCardData;
import com.application.zomato.nitro.home.listfragment.rv.data.HomeSmallCardData;
import com.zomato.commons.common.CleverTapEvent;

import analytics.CleverTapManager;
import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.collections.CollectionCardListener;
import app.collections.CollectionsAdapter;
import app.collections.CollectionsListenerBridge;
import app.resources3.ResourceUtils;
import app.ui.adapter.AdapterItemViewModel;
import app.ui.color.SpannableTextUtils;
import app.ui.util.CommonUtils;

public class CollectionCardViewModel extends AdapterItemViewModel {

    /**
     * Must be a CollectionCardListener for taps to work, because the click handler casts it to
     * that type.
     */
    public CollectionCardCallback callback;
    public HomeSmallCardData cardData;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The card must be NitroCollectionCardData, and every link in the chain (callback,
            // listener, host and user collection) must be non-null; otherwise the tap does
            // nothing.
            if (callback != null) {
                CollectionCardListener listenerBridge = (CollectionCardListener) callback;
                HomeSmallCardData cardData = CollectionCardViewModel.this.cardData;
                if (cardData instanceof NitroCollectionCardData) {
                    CollectionsAdapter.CollectionsListener listener = listenerBridge.owner.listener;
                    if (listener != null) {
                        NitroCollectionCardData data = (NitroCollectionCardData) cardData;
                        CollectionsListenerBridge cb = (CollectionsListenerBridge) listener;
                        if (cb.owner.host != null && data != null && data.getUserCollection() != null) {
                            String collectionType = data.getUserCollection().getCollectionType();
                            // This event tracks a one-based position, so the card at index 0 is
                            // reported as 1, while collection_tap below sends the raw index.
                            int position = data.getPosition() + 1;
                            JumboFacade.trackUserAction("opened_collection", cb.owner.source,
                                    collectionType, position + "", "button_tap");
                            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                            builder.eventName = "collection_tap";
                            builder.variable1 = String.valueOf(data.getUserCollection().getUserCollectionId());
                            builder.variable2 = String.valueOf(data.getPosition());
                            JumboFacade.postEvent(builder.build(), "");
                            CleverTapManager instance = CleverTapManager.instance;
                            CleverTapEvent
                                    event = CommonUtils.buildCleverTapEvent("Collection_Tile_Tapped",
                                    "Button_Clicked", "collection_tap",
                                    "Button_Rank", "0");
                            event.addProperty("CollectionName", data.getUserCollection().getCollectionName());
                            event.addProperty("CollectionId", data.getUserCollection().getUserCollectionId());
                            instance.pushEvent(event);
                            // The collection opens only after all three events have been sent.
                            cb.owner.host.openCollection(data);
                        }
                    }
                }
            }
        }
    };

    public CollectionCardViewModel() {
        notifyPropertyChanged(582);
    }

    public CollectionCardViewModel(CollectionCardCallback callback) {
        this();
        this.callback = callback;
    }

    public static void applyCardStyle(View parent, CollectionCardViewModel model) {
        if (model == null) {
            return;
        }
        boolean standardSource = model.isStandardSource();
        // mutate gives this card its own drawable state, so changing the corners and color does
        // not affect other users of the same resource drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) ((GradientDrawable) ResourceUtils.getDrawable(R.drawable.background_home_res_list_header)).mutate();
        if (!standardSource) {
            gradientDrawable.setCornerRadius(0);
        }
        String brandColorString = model.cardData.getBrandColor();
        // The brand color is applied only when it parses to a nonzero color; otherwise the
        // drawable keeps its resource color.
        if (!TextUtils.isEmpty(brandColorString) && SpannableTextUtils.parseColorOrZero(brandColorString) != 0) {
            gradientDrawable.setColor(SpannableTextUtils.parseColorOrZero(brandColorString));
        }
        parent.setBackground(gradientDrawable);
        int horizontalMargin = 0;
        // Standard cards get vertical and side margins; non-standard cards sit flush.
        int verticalMargin = standardSource ? ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_6) : 0;
        horizontalMargin = standardSource ? ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding) : 0;
        // The cast requires a parent whose layout params support margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        parent.setLayoutParams(params);
    }

    public Drawable getBackgroundDrawable() {
        return ResourceUtils.getDrawable(R.drawable.gradient_bottom_up_flow);
    }

    public int getLogoVisibility() {
        return TextUtils.isEmpty(cardData.getLogoImage()) ? View.GONE : View.VISIBLE;
    }

    public String getLogoImage() {
        return TextUtils.isEmpty(cardData.getLogoImage()) ? "" : cardData.getLogoImage();
    }

    public String getPlacesText() {
        // Exactly one place uses the singular string; zero or several places use the plural one.
        return cardData.getNoOfPlaces() == 1 ?
                ResourceUtils.getFormattedString(R.string.collection_one_restaurant, cardData.getNoOfPlaces())
                :
                ResourceUtils.getFormattedString(R.string.collection_many_restaurant, cardData.getNoOfPlaces());
    }

    public float getCornerRadius() {
        return isStandardSource() ? ResourceUtils.getDimension(R.dimen.corner_radius_small) : 0;
    }

    public String getImageUrl() {
        return cardData.getImageUrl();
    }

    public String getSubtitle() {
        return cardData.getSubTitle();
    }

    public String getTitle() {
        return cardData.getTitle();
    }

    public View.OnClickListener getClickListener() {
        // Non-standard cards get no click listener, so tapping them does nothing.
        return isStandardSource() ? clickListener : null;
    }

    public int getSubtitleVisibility() {
        return TextUtils.isEmpty(cardData.getSubTitle()) ? View.GONE : View.VISIBLE;
    }

    public boolean hasPlaces() {
        // Only this getter tolerates a null cardData; every other getter and applyCardStyle
        // require setItem to have run first.
        return cardData != null && cardData.getNoOfPlaces() > 0;
    }

    public boolean isStandardSource() {
        // Source 2 marks a non-standard card.
        return cardData.getSource() != 2;
    }

    @Override
    public void setItem(Object item) {
        cardData = (HomeSmallCardData) item;
        // Refreshes every bound property, since all the getters read cardData.
        notifyChange();
    }

    /**
     * Marker type; the click handler casts it to CollectionCardListener.
     */
    public interface CollectionCardCallback {
    }
}
