/*
 * RecyclerView adapter over a list of bookings in which a null entry stands for a progress footer.
 * getItemViewType maps null to the footer type and any booking to the row type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills booking rows through
 * BookingViewHolder.bindList and attaches a BookingSummaryClickListener that opens that booking's
 * summary. The list is kept as passed in, so whoever changes it must notify the adapter.
 */
package booking.ui.slot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.util.BookingTextUtils;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.ui.lib.atom.ZIconSupportTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zimageloader.ZImageLoader;

import app.booking.LayoutIds;
import app.booking.ResourceDrawables;
import app.booking.ResourceIds;
import app.base.book.core.ResourceImages;

import java.util.ArrayList;

public class BookingHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The base context inflates booking rows, while the footer uses the parent's context; the
     * activity is kept so BookingSummaryClickListener can start the summary from it.
     */
    public final Context context;
    public final Activity activity;
    public final ArrayList<BookingDetails> bookings;

    public BookingHistoryAdapter(Activity activity, ArrayList<BookingDetails> bookings) {
        this.activity = activity;
        this.context = activity.getBaseContext();
        this.bookings = bookings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 gives a booking row and any other type gives the footer, matching the 0 and 1
        // that getItemViewType returns.
        if (viewType == 1 /*BOOKING*/) {
            View view = LayoutInflater.from(context).inflate(LayoutIds.ordering_item_view, parent, false);
            holder = new BookingViewHolder(view);
        }
        else /*PROGRESS*/ {
            View progressFooter = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.progress_footer, parent, false);
            // The footer needs no binding, so an anonymous holder is enough; onBindViewHolder
            // skips it because it is not a BookingViewHolder.
            holder = new RecyclerView.ViewHolder(progressFooter) {};
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookingViewHolder) {
            // Positions index the list directly, so null footer entries count toward getItemCount
            // like bookings.
            BookingDetails bookingDetails = bookings.get(position);
            if (bookingDetails != null) {
                ((BookingViewHolder)holder).bindList(bookingDetails);
                ((BookingViewHolder) holder).itemView.setOnClickListener(new BookingSummaryClickListener(((BookingViewHolder) holder), bookingDetails));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        //null entries are the progress footer
        return bookings.get(position) == null ? 0 /*PROGRESS*/ : 1 /*BOOKING*/;
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * Caches the row's views once per inflated layout; there are four label and value pairs, but
     * bindList hides label0 and its value layout and fills only pairs 1 to 3.
     */
    public class BookingViewHolder extends RecyclerView.ViewHolder {
        public ZRoundedImageView thumbImage;
        public ZTextView nameText;
        public ZTextView addressText;
        public ZTextView statusText;
        public ZIconSupportTextView actionButton;
        public ZTextView label0;
        public ZTextView label1;
        public ZTextView label2;
        public ZTextView label3;
        public ZTextView value0;
        public ZTextView value1;
        public ZTextView value2;
        public ZTextView value3;
        public LinearLayout valueLayout;
        public RatingSnippetItem ratingView;
        public View itemView;

        /**
         * Each cast assumes the inflated layout has a view of that type under the id; a mismatch
         * throws ClassCastException when the row is created.
         */
        public BookingViewHolder(View v) {
            super(v);
            itemView = v;
            nameText = (ZTextView) v.findViewById(ResourceIds.restaurant_name);
            addressText = (ZTextView) v.findViewById(ResourceIds.restaurant_address);
            thumbImage = (ZRoundedImageView) v.findViewById(ResourceIds.restaurant_thumb_image);
            statusText = (ZTextView) v.findViewById(ResourceIds.delivered_and_rated_text);
            actionButton = (ZIconSupportTextView) v.findViewById(ResourceIds.text_button);
            label0 = (ZTextView) v.findViewById(ResourceIds.key_0);
            label1 = (ZTextView) v.findViewById(ResourceIds.key_1);
            label2 = (ZTextView) v.findViewById(ResourceIds.key_2);
            label3 = (ZTextView) v.findViewById(ResourceIds.key_3);
            valueLayout = (LinearLayout) v.findViewById(ResourceIds.value_0_layout);
            value0 = (ZTextView) v.findViewById(ResourceIds.value_0);
            value1 = (ZTextView) v.findViewById(ResourceIds.value_1);
            value2 = (ZTextView) v.findViewById(ResourceIds.value_2);
            value3 = (ZTextView) v.findViewById(ResourceIds.value_3);
            ratingView = (RatingSnippetItem) v.findViewById(ResourceIds.ratingBar);
        }

        /**
         * Fills the row from the booking. Restaurant fields are cleared when no restaurant is
         * present, so a recycled row does not keep old restaurant values.
         */
        public void bindList(BookingDetails details) {
            RestaurantCompact res = details.getRestaurant();

            if (res != null) {
                nameText.setText(res.getName());

                // The verbose locality is preferred when non-empty; for example, locality
                // "Central" with an empty verbose locality shows "Central".
                String localityAddress = res.getLocality();
                if (!TextUtils.isEmpty(res.getLocalityVerbose())) {
                    localityAddress = res.getLocalityVerbose();
                }
                addressText.setText(localityAddress);

                String thumbImageString = "drawable://" + ResourceImages.icon_ads_place_holder;
                if (!TextUtils.isEmpty(res.getThumbimage())) {
                    thumbImageString = res.getThumbimage();
                }
                ZImageLoader.loadUrlWithProgress(thumbImage, null, thumbImageString);
            } else {
                nameText.setText(null);
                addressText.setText(null);
                ZImageLoader.loadUrlWithProgress(thumbImage, null, "drawable://" + ResourceImages.icon_ads_place_holder);
            }

            // The party size becomes text, so 4 shows as "4"; the diner name joins first and last
            // with a space, and a null part prints as "null".
            String pax = CommonUtils.createBuilderWithString("").append(details.getPartySize()).toString();
            String diner = details.getDinerFirstName() + " " + details.getDinerLastName();

            // Label and visibility settings are reapplied on every bind because rows are recycled
            // and may carry another booking's state.
            label0.setVisibility(View.GONE);
            valueLayout.setVisibility(View.GONE);
            label1.setText(ResourceUtils.getString(ResourceDrawables.book_kit_date));
            label2.setText(ResourceUtils.getString(ResourceDrawables.book_kit_guests));
            label3.setText(ResourceUtils.getString(ResourceDrawables.book_kit_name));
            value1.setText(BookingTextUtils.formatBookingTime(details));
            value2.setText(pax);
            value3.setText(diner);
            actionButton.setVisibility(View.GONE);

            String status = details.getStatus();
            String statusTextColor = details.getStatusColor();
            statusText.setText(status);
            // The color is applied only when the string is non-empty and parses; an unparseable
            // color is ignored and the text keeps its current color.
            if (!TextUtils.isEmpty(statusTextColor)) {
                try {
                    statusText.setTextColor(Color.parseColor(statusTextColor));
                } catch (IllegalArgumentException ignored) {
                }
            }

            // Ratings show only when both the restaurant and its rating list exist; otherwise the
            // view is hidden so a recycled row shows no old ratings.
            if (res != null && res.getRatingSnippetItemDataList() != null) {
                ratingView.setVisibility(View.VISIBLE);
                ratingView.bindRatingData(res.getRatingSnippetItemDataList(), null);
            } else {
                ratingView.setVisibility(View.GONE);
            }
        }

        /**
         * Lets BookingSummaryClickListener reach the outer adapter and its activity from a holder.
         */
        public BookingHistoryAdapter getAdapter() {
            return BookingHistoryAdapter.this;
        }

    }
}
