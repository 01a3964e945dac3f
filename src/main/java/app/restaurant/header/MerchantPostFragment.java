/*
 * Shows one merchant post as a two-column list whose model is the PostDetailPresenter made by
 * createModel. When that presenter reports success, renderContent rebuilds the adapter items: an
 * event post gets its own list of title, timing, restaurant snippet, tags, description, booking
 * link and photos, and any other post gets the presenter's header items followed by buildItems.
 * Taps on actions, photos and links go to the callback, cast to MerchantPostFragmentView and
 * skipped when null.
 */
package app.restaurant.header;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.adapters.MerchantPostAdapter;
import com.zomato.restaurantkit.newRestaurant.models.FeedPageHeader;
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.zdatakit.restaurantModals.MerchantPost;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import d.b.b.b.e0.model.TextData2;
import app.grid.SpacingProvider;
import app.recyclerview.core.BaseBindingAdapter;
import app.snippet.misc.TypefaceSpan;
import app.restaurant.info.MerchantPostsPresenter;
import app.restaurant.info.PostDetailPresenter;
import app.restaurant.info.PostDetailView;
import app.restaurant.info.PostsView;
import app.restaurant.models.ImageTagItem;
import app.restaurant.models.PhotoItem;
import app.restaurant.models.RestaurantItem;
import app.restaurant.models.TagsItem;
import app.restaurant.spacing.SectionSpacingDecoration;
import app.data2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantPostFragment extends MerchantPostPresenter implements PostDetailView,
        PhotoVM.PhotoListener,
        HeaderVM.HeaderListener,
        RestaurantVM.RestaurantListener {

    /**
     * Only the first post in the model's list is read; a missing model or an empty list yields
     * null, which renderContent then handles in its non-event branch.
     */
    public final MerchantPost getMerchantPost() {
        if (model == null || model.merchantPosts.size() == 0) {
            return null;
        }

        return model.merchantPosts.get(0).merchantPost;
    }

    @Override
    public void onSuccess() {
        renderContent();
    }

    @Override
    public void onViewAllClicked() {
        if (callback != null) {
            ((MerchantPostFragmentView) callback).shareRestaurant(model.restaurant);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        // Each row's width in the two-column grid comes from its adapter item: items that
        // implement SpacingProvider choose their own span, and every other item takes both
        // columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MerchantPostAdapter adapter = (MerchantPostAdapter) getAdapter();
                Object item = adapter.items.get(position);
                if (item instanceof SpacingProvider) {
                    return ((SpacingProvider) item).getSpacing();
                }

                return 2;
            }
        });

        return gridLayoutManager;
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerview) {
        super.setupRecyclerView(recyclerview);

        // Adding the decoration only when none is present keeps repeated setup calls from stacking
        // the spacing.
        int count = recyclerview.getItemDecorationCount();
        if (count == 0) {
            recyclerview.addItemDecoration(new SectionSpacingDecoration(ResourceUtils.getDimensionPixelSize2(R.dimen.nitro_side_padding)));
        }

        // Adds a fixed height to the bottom padding; with clipToPadding off, items still draw in
        // that strip while scrolling, and the last item can be scrolled up past it.
        recyclerview.setPadding(
                recyclerview.getPaddingStart(),
                recyclerview.getPaddingTop(),
                recyclerview.getPaddingEnd(),
                recyclerview.getPaddingBottom() + ResourceUtils.getDimensionPixelOffset2(R.dimen.height85)
        );
        recyclerview.setClipToPadding(false);
    }

    @Override
    public boolean showSectionHeader() {
        return false;
    }

    @Override
    public boolean showBookmarkItem() {
        return false;
    }

    @Override
    public void onActionClicked() {
        if (callback != null) {
            ((MerchantPostFragmentView) callback).openRestaurant(model.restaurant);
        }
    }

    @Override
    public void onPhotoClicked(ZPhotoDetails photo) {

        // A null photo is ignored, and only event posts open the gallery; taps on photos of other
        // post types do nothing.
        if (photo == null) {
            return;
        }

        ZMerchantPost zMerchantPost = model.merchantPosts.get(0);
        // The type string, not the object's class, picks the event branch, and the post is then
        // cast to ZEvent.
        if (zMerchantPost.type.equals("event")) {

            ZEvent event = (ZEvent) zMerchantPost.merchantPost;

            // The index starts at 0, so a photo that matches none by equals opens the gallery at
            // the first image; tapping the third of four photos gives index 2.
            int selectedIndex = 0;
            List<ZPhotoDetails> photoList = event.getEventPhotos();
            for (int i = 0; i < photoList.size(); i++) {
                ZPhotoDetails photoDetails = photoList.get(i);
                if (!photoDetails.equals(photo)) {
                    continue;
                }

                selectedIndex = i;
                break;
            }

            if (callback != null) {
                String[] images = AppUtils.extractPhotoUrls(event.getEventPhotos());
                ((MerchantPostFragmentView) callback).onPhotoGallery(images, selectedIndex, event.getTitle());
            }
        }
    }

    @Override
    public BaseBindingAdapter createAdapterForView() {
        return new MerchantPostAdapter(this);
    }

    @Override
    public MerchantPostAdapter createAdapter() {
        return new MerchantPostAdapter(this);
    }

    @Override
    public MerchantPostsPresenter createModel(PostsView view, Bundle extras) {
        // The view argument is not used; the presenter is always tied to this fragment, which
        // PostDetailCallback later casts back to MerchantPostFragment.
        return new PostDetailPresenter(this, extras);
    }

    public final void renderContent() {
        if (getMerchantPost() instanceof ZEvent) {
            ZEvent event = (ZEvent) getMerchantPost();
            if (event == null) {
                return;
            }

            ArrayList<TagsItem.TagEntry> tagsItem = new ArrayList<>();
            List<ZEvent.EventType> eventTypes = event.getEventTypes();
            for (ZEvent.EventType eventType : eventTypes) {
                TagsItem.TagEntry entry = new TagsItem.TagEntry(eventType.name, AppUtils.parseColorOrZero(eventType.color));
                tagsItem.add(entry);
            }

            List items = new ArrayList<>();
            items.add(new FeedPageHeader(event.getTitle(), ""));
            // The timing row appears when there is a phone list or timing text; the call icon is
            // added only with a phone list, so timing without phones shows no icon.
            if (model.restaurant.getPhoneList() != null || !TextUtils.isEmpty(event.getFriendlyTimingDetailPage())) {
                items.add(new ImageTagItem(ResourceUtils.getString2(R.string.icon_calendar), ResourceUtils.getColorById(R.color.sushi_color_light_red), event.getFriendlyTimingDetailPage(), model.restaurant.getPhoneList() != null ? ResourceUtils.getDrawable(R.drawable.ic_res_call) : null, 22));
            }
            // The restaurant snippet is shown unless the bundle set show_res_snippet to false.
            if (((PostDetailPresenter) model).showResSnippet) {
                RestaurantItem data = new RestaurantItem(model.restaurant, ResourceUtils.getColorById(R.color.sushi_color_dodgy_grey));
                items.add(data);
            }
            if (!tagsItem.isEmpty()) {
                items.add(new TagsItem(tagsItem));
            }
            items.add(new ItemResTextData(event.getDescription(), 23, 1, 0, 0, 0, 20));

            // The booking link becomes one text item: its title carries a clickable span wired to
            // BookLinkClickListener, followed by a space and an icon glyph in the icon font.
            if (event.getBookLinkData() != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder();

                builder.append(event.getBookLinkData().title,
                        SpannableTextUtils.createClickableSpan(ResourceUtils.getColorById(R.color.sushi_color_blue),
                                new BookLinkClickListener(this, event)),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.append(" ").append(
                        ResourceUtils.getString2(R.string.icon_open),
                        new TypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.IconFont),
                                ResourceUtils.getColorById(R.color.sushi_color_dusty_grey),
                                ResourceUtils.getDimensionPixelSize2(R.dimen.textview_smalltextbutton)
                        ),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                ItemResTextData linkItem = new ItemResTextData(builder, 4, 1, 0, 0, 0, 20);
                // Turning on the movement method lets the TextView pass taps to the clickable
                // span; without it the link text would not respond.
                linkItem.setShouldSetMovementMethod(true);

                items.add(linkItem);
            }

            // Each photo gets a position value from the photo count and its index: one photo gets
            // 2, two photos get 1 each, and with three or more, indexes 0, 3, 6 and so on get 2
            // while the rest get 1. Five photos give 2, 1, 1, 2, 1.
            int size = event.getEventPhotos().size();
            for (int leftSpacper = 0; leftSpacper < size; leftSpacper++) {
                ZPhotoDetails zPhotoDetails = event.getEventPhotos().get(leftSpacper);
                PhotoItem photo = new PhotoItem(zPhotoDetails);
                // a single photo and the first of every three span both columns
                photo.setPosition(size == 1 ? 2 : (size == 2 || (leftSpacper % 3) != 0) ? 1 : 2);

                items.add(photo);
            }
            items.add(new TextData2());
            ((MerchantPostAdapter) getAdapter()).setItems(items);

            // onListReady is sent only for event posts; the generic branch never calls it.
            if (callback != null) {
                ((MerchantPostFragmentView) callback).onListReady();
            }
        } else {
            List items = new ArrayList<>();

            // With the PostDetailPresenter from createModel this list is never null: a name and
            // locality header plus a separator, or only the separator when no restaurant is known.
            items.addAll(model.buildHeaderItems());

            items.addAll(buildItems(model.merchantPosts));

            ((MerchantPostAdapter) getAdapter()).setItems(items);
        }

        // Share is shown only for an event post whose showShareUrl is set; for any other post, or
        // none, it is hidden.
        if (callback != null) {
            ((MerchantPostFragmentView) callback).setShareVisible(getMerchantPost() instanceof ZEvent && getMerchantPost().getShowShareUrl());
        }
    }

    /**
     * Actions the fragment needs from its host beyond those of MerchantPostPresenter.View2;
     * callback is cast to this type before each use.
     */
    public interface MerchantPostFragmentView extends MerchantPostPresenter.View2 {

        void shareRestaurant(RestaurantCompact restaurantCompact);

        void showMessage(String message);

        void onListReady();

        void onPhotoGallery(String[] imageUrls, int selectedIndex, String title);

        void setShareVisible(boolean booleanVisible);

        void openLink(String link);

        void openRestaurant(RestaurantCompact restaurantCompact);
    }

    public MerchantPostFragment(Bundle b, MerchantPostFragmentView callback) {
        super(b, callback);
    }
}
