/*
 * Backs one swipeable banner of restaurant photos and videos inside an adapter list. setItem
 * copies a ReviewsHeaderData into public fields and either builds a PhotoPagerAdapter or refills
 * the existing one. The getters turn those fields into text, colors, sizes and visibility codes
 * for a data binding. The page listener and updateNavigation keep currentPosition and the
 * previous/next arrow flags in step with the pager, and each change is pushed through
 * notifyPropertyChanged. trackImpression reports a photo or video item at most once as an
 * analytics event. The overrides near the end forward the binding's names to the earlier getters,
 * so each value has one source.
 */
package app.restaurant.feed;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData;
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo;
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.android.restaurant.R;
import app.restaurant.photos.PhotoGalleryUtils;
import app.restaurant.photos.pager.PhotoPagerAdapter;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.adapter.AdapterItemViewModel;
import video.viewmodel.controls.VideoFullScreenListener;
import app.ui.color.SpannableTextUtils;
import restaurant.gallery.GalleryPresenter;
import restaurant.gallery.GalleryView;
import restaurant.gallery.MediaItem;
import restaurant.gallery.MediaTag;
import restaurant.gallery.ReviewsHeaderData;
import app.analytics.event.AnalyticsEvent;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReviewBannerViewModel extends AdapterItemViewModel<ReviewsHeaderData> implements GalleryView, PhotoPagerAdapter.PagerHost, PhotoPagerAdapter.PhotoActionHandler {
    public MediaTag bannerInfo;
    public String placeholderUrl;
    public String imageUrl;
    public PhotoPagerAdapter adapter;
    public GalleryPresenter callback;
    public String titleText;
    public String subtitleText;
    public FakeReviewsHeaderBanner banner;
    /**
     * Starts at 0 and becomes 1 on the first non-null setItem; getAspectRatio and getAlpha both
     * return it.
     */
    public Float alpha;
    public int photoCount;
    public boolean isMultiItem;
    public boolean isTransitioning;
    public boolean isMediaItem;
    /**
     * Set from data.type by setItem and to 1 or -1 by hideHeader and scrollToTop; getStartPosition
     * and getScrollPosition return it.
     */
    public int swipeDirection;
    /**
     * Index of the last selected pager page; getPlaceholderUrl shows it as a 1-based counter.
     */
    public int currentPosition;
    public int totalItems;
    public boolean isBadgeVisible;
    public String itemId;
    public boolean isPhotoOnly;
    public boolean showNext;
    public boolean showPrevious;

    /**
     * callback may be null, and every method that uses it checks for that first.
     */
    public ReviewBannerViewModel(GalleryPresenter callback) {
        alpha = 0f;
        showNext = false;
        showPrevious = false;
        isTransitioning = false;
        isBadgeVisible = false;
        isPhotoOnly = false;
        // Both flags start true, so the pager counts as swipeable and enabled until setItem says
        // otherwise.
        isMultiItem = true;
        isMediaItem = true;
        swipeDirection = 0;
        totalItems = 0;
        currentPosition = 0;
        imageUrl = "";
        itemId = "";
        placeholderUrl = "";
        this.callback = callback;
    }

    /**
     * Does nothing when there is no callback or it has no full-screen listener; a new PlaybackInfo
     * is passed rather than any saved position.
     */
    public void openFullScreen(BaseVideoData videoData) {
        VideoFullScreenListener mediaData;
        if (callback != null && (mediaData = callback.getFullScreenListener()) != null) {
            mediaData.onFullScreenClicked(videoData, new PlaybackInfo());
        }
    }

    @Override
    public ViewPager.OnPageChangeListener getPageListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // trackImpression runs before the null check below and reads this.adapter.photos,
                // so pages must only be selected once setItem has built an adapter.
                ReviewBannerViewModel.this.trackImpression(position);
                ReviewBannerViewModel.this.currentPosition = position;
                if (ReviewBannerViewModel.this.adapter == null) {
                    return;
                }
                ReviewBannerViewModel.this.updateNavigation(position);
                ReviewBannerViewModel.this.notifyPropertyChanged(149);
            }
        };
    }

    @Override
    public boolean isEnabled() {
        return this.isMediaItem;
    }

    /**
     * Hiding media turns both arrows off; showing media leaves them as they are until the next
     * updateNavigation call.
     */
    public void setMediaType(boolean isMedia) {
        this.isMediaItem = isMedia;
        notifyPropertyChanged(681);
        if (!this.isMediaItem) {
            setShowPrevious(false);
            setShowNext(false);
        }
    }

    /**
     * With no adapter the flags are left unchanged. With a count of 3: position 0 gives previous
     * off and next on, position 1 gives both on, and position 2 gives previous on and next off.
     * With a count of 1, position 0 turns both off.
     */
    public final void updateNavigation(int position) {
        PhotoPagerAdapter photoPagerAdapter = this.adapter;
        if (photoPagerAdapter != null) {
            if (position == 0 || photoPagerAdapter.count == 1) {
                setShowPrevious(false);
            } else {
                setShowPrevious(true);
            }
            if (position == this.adapter.count - 1) {
                setShowNext(false);
            } else {
                setShowNext(true);
            }
        }
    }

    public void setShowPrevious(boolean showPrevious) {
        // Returning early on an unchanged value keeps the binding from being notified for nothing.
        if (this.showPrevious == showPrevious) {
            return;
        }
        this.showPrevious = showPrevious;
        notifyPropertyChanged(471);
    }

    public void setShowNext(boolean showNext) {
        if (this.showNext == showNext) {
            return;
        }
        this.showNext = showNext;
        notifyPropertyChanged(472);
    }

    @Override
    public int getSelectedIndex() {
        int i = this.photoCount;
        return 8;
    }

    @Override
    public String getPlaceholderUrl() {
        // In photo-only mode the counter is 1-based: with currentPosition 2 and photoCount 5 the
        // arguments are 3 and 5. A single photo gives an empty label, and every other mode shows
        // the gallery label.
        if (this.isPhotoOnly) {
            int current = this.currentPosition + 1;
            return this.photoCount > 1 ? ResourceUtils.getStringWithArgs(R.string.order_multiple_photo, Integer.valueOf(current), Integer.valueOf(this.photoCount)) : "";
        }
        return ResourceUtils.getString2(R.string.view_gallery);
    }

    @Override
    public boolean isLoading() {
        return !this.isPhotoOnly;
    }

    @Override
    public String getCategory() {
        return this.titleText;
    }

    @Override
    public String getFooter() {
        if (TextUtils.isEmpty(this.imageUrl)) {
            return (this.currentPosition != 0 || TextUtils.isEmpty(this.placeholderUrl)) ? CommonUtils.createBuilderWithString("vector://").append(R.drawable.ic_bg).toString() : this.placeholderUrl;
        }
        return this.imageUrl;
    }

    @Override
    public boolean isVisible() {
        return this.isTransitioning;
    }

    public Integer getVisibility() {
        return !this.isBadgeVisible ? View.GONE : View.VISIBLE;
    }

    @Override
    public String getTitle() {
        return this.itemId;
    }

    @Override
    public boolean canLoadMore() {
        return this.isMultiItem;
    }

    @Override
    public int getOffset() {
        // A color at 0.7 alpha, which the binding reads as the action background through
        // getActionBackgroundColor.
        return ResourceUtils.getColorWithAlpha(R.color.sushi_black, 0.7f);
    }

    @Override
    public int getStartPosition() {
        return this.swipeDirection;
    }

    public int getTitleColor() {
        FakeReviewsHeaderBanner fakeReviewsHeaderBanner = this.banner;
        // Once a banner is set, its color string decides the result; the white resource is used
        // only when there is no banner.
        if (fakeReviewsHeaderBanner != null) {
            return SpannableTextUtils.parseColorOrZero(fakeReviewsHeaderBanner.getTitleColor());
        }
        return ResourceUtils.getColorById(R.color.sushi_color_white);
    }

    @Override
    public int getCurrentIndex() {
        return 6;
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public int getMaxCount() {
        return ResourceUtils.getColorById(R.color.sushi_white);
    }

    @Override
    public int getIndex() {
        MediaTag mediaTag = this.bannerInfo;
        return mediaTag != null ? mediaTag.getIndex() : 0;
    }

    @Override
    public String getSource() {
        MediaTag mediaTag = this.bannerInfo;
        return mediaTag != null ? mediaTag.getLabel() : "";
    }

    @Override
    public String getSubtitle() {
        return this.subtitleText;
    }

    @Override
    public int getTotalCount() {
        // Gives 8 (View.GONE) only when both title and subtitle are empty; a title "A" with an
        // empty subtitle gives 0 (View.VISIBLE).
        return ((TextUtils.isEmpty(this.titleText) ? 8 : 0) != 0 && (TextUtils.isEmpty(this.subtitleText) ? 8 : 0) != 0) ? 8 : 0;
    }

    @Override
    public int getColumnCount() {
        return TextUtils.isEmpty(this.subtitleText) ? 8 : 0;
    }

    @Override
    public int getItemCount() {
        return TextUtils.isEmpty(this.titleText) ? 8 : 0;
    }

    public int getSubtitleColor() {
        FakeReviewsHeaderBanner fakeReviewsHeaderBanner = this.banner;
        if (fakeReviewsHeaderBanner != null) {
            return SpannableTextUtils.parseColorOrZero(fakeReviewsHeaderBanner.getSubtitleColor());
        }
        return ResourceUtils.getColorById(R.color.sushi_color_white);
    }

    public int getBackgroundColor() {
        FakeReviewsHeaderBanner fakeReviewsHeaderBanner = this.banner;
        if (fakeReviewsHeaderBanner != null) {
            return SpannableTextUtils.parseColorOrZero(fakeReviewsHeaderBanner.getBackgroundColor());
        }
        return ResourceUtils.getColorById(R.color.sushi_color_red);
    }

    public String getImageUrl() {
        FakeReviewsHeaderBanner fakeReviewsHeaderBanner = this.banner;
        // Returns "" rather than null, so the binding always receives a string.
        return (fakeReviewsHeaderBanner == null || fakeReviewsHeaderBanner.getImage() == null) ? "" : this.banner.getImage();
    }

    public String getSubtitle2() {
        FakeReviewsHeaderBanner fakeReviewsHeaderBanner = this.banner;
        return (fakeReviewsHeaderBanner == null || fakeReviewsHeaderBanner.getSubtitle() == null) ? "" : this.banner.getSubtitle();
    }

    public String getTitle2() {
        FakeReviewsHeaderBanner fakeReviewsHeaderBanner = this.banner;
        return (fakeReviewsHeaderBanner == null || fakeReviewsHeaderBanner.getTitle() == null) ? "" : this.banner.getTitle();
    }

    @Override
    public int getPageSize() {
        return this.totalItems;
    }

    @Override
    public int getSpanCount() {
        int dim;
        MediaTag mediaTag = this.bannerInfo;
        // Gives mini spacing when there is no label and zero when a label is present; the same
        // value feeds both source insets.
        if (mediaTag == null || TextUtils.isEmpty(mediaTag.getLabel())) {
            dim = R.dimen.sushi_spacing_mini;
        } else {
            dim = R.dimen.dimen_0;
        }
        return ResourceUtils.getDimensionPixelOffset2(dim);
    }

    @Override
    public PagerAdapter getAdapter() {
        return this.adapter;
    }

    public int getImageHeight() {
        // Gives a 3:2 box; a 1080 px wide device gives 720, and the cast drops any fraction.
        return (int) (ViewUtils.getDeviceWidth() / 1.5f);
    }

    @Override
    public void setItem(ReviewsHeaderData data) {
        // A null item is ignored, and every field keeps its previous value.
        if (data != null) {
            this.alpha = Float.valueOf(1.0f);
            this.itemId = data.getCacheKey();
            this.bannerInfo = data.state;
            this.placeholderUrl = data.subtitle;
            PhotoPagerAdapter photoPagerAdapter = this.adapter;
            PhotoPagerAdapter adapter = null;
            // The adapter is built only when none exists; later calls refill it in the else
            // branch.
            if (photoPagerAdapter == null) {
                if (!ListUtils.isNullOrEmpty(data.items)) {
                    // When data.visible is false, only the first item is kept and the page count
                    // is fixed at 1. So 4 items with visible false give a one-item list of size 1,
                    // while visible true keeps all 4 and uses data.count.
                    List<MediaItem> items = new ArrayList<>(data.visible ? 1 : data.items.size());
                    if (!data.visible) {
                        items.add(data.items.get(0));
                    } else {
                        items.addAll(data.items);
                    }
                    int size = data.visible ? data.count : 1;
                    adapter = new PhotoPagerAdapter(items, size, data.resId, data.categoryId);
                    adapter.useHighRes = data.enabled;
                    final GalleryPresenter callback = this.callback;
                    if (callback != null) {
                        final PhotoPagerAdapter finalAdapter = adapter;
                        // The lambda captures finalAdapter because adapter is reassigned and so
                        // cannot be captured directly; a click opens the gallery at the tapped
                        // position.
                        adapter.pageClickListener = position -> PhotoGalleryUtils.openPhotoGallery(data, finalAdapter, callback, position);
                    }
                }
                // Assigned even when it is null (no items), so the next setItem tries to build
                // again.
                this.adapter = adapter;
                PhotoPagerAdapter photoPagerAdapter2 = this.adapter;
                if (photoPagerAdapter2 != null) {
                    photoPagerAdapter2.host = this;
                    this.adapter.actionListener = this;
                    // Page 0 is reported here, because the first page is shown without a selection
                    // change reaching the listener.
                    trackImpression(0);
                }
                notifyPropertyChanged(107);
            } else {
                // Reuse the existing adapter and swap in the new items
                photoPagerAdapter.count = data.count;
                // Unlike the build path, the refill keeps every item whatever data.visible says,
                // and leaves pageClickListener and useHighRes as they were.
                this.adapter.restaurantId = data.resId;
                List<MediaItem> items2 = data.items;
                this.adapter.photos.clear();
                if (!ListUtils.isNullOrEmpty(items2)) {
                    this.adapter.photos.addAll(items2);
                }
                // Needed so the ViewPager picks up the new item list and count.
                this.adapter.notifyDataSetChanged();
            }
            List<MediaItem> items3 = data.items;
            // The media flag changes only when items exist; a first item captioned "media" enables
            // the pager, and an empty list keeps the previous flag.
            if (items3 != null && items3.size() > 0) {
                MediaItem item = items3.get(0);
                if (item != null && item.caption != null && item.caption.equals("media")) {
                    setMediaType(true);
                } else {
                    setMediaType(false);
                }
            }
            notifyPropertyChanged(635);
            this.photoCount = data.count;
            this.isMultiItem = data.visible;
            this.swipeDirection = data.type;
            this.totalItems = data.limit;
            this.isPhotoOnly = data.showHeader;
            this.isBadgeVisible = data.cached;
            this.banner = data.banner;
            // data.type, stored as swipeDirection, is used here as the page position for the arrow
            // flags.
            updateNavigation(this.swipeDirection);
            this.imageUrl = data.placeHolderImageUrl;
            TextData textData = data.title;
            String str = null;
            this.titleText = textData != null ? textData.getText() : null;
            TextData textData2 = data.footer;
            if (textData2 != null) {
                str = textData2.getText();
            }
            this.subtitleText = str;
            // Many of the fields above are set without their own notification, so every bound
            // property is refreshed at once.
            notifyChange();
        }
    }

    @Override
    public float getAspectRatio() {
        return this.alpha;
    }

    @Override
    public void hideHeader() {
        // isTransitioning is read as the smooth-scroll flag, and the direction of 1 as the scroll
        // position.
        this.isTransitioning = true;
        notifyPropertyChanged(684);
        this.swipeDirection = 1;
        notifyPropertyChanged(428);
    }

    @Override
    public void scrollToTop() {
        this.isTransitioning = true;
        notifyPropertyChanged(684);
        this.swipeDirection = -1;
        notifyPropertyChanged(428);
    }

    @Override
    public void refresh() {
        GalleryPresenter galleryPresenter = this.callback;
        // Only forwards outside photo-only mode, and only when a callback exists.
        if (galleryPresenter != null && !this.isPhotoOnly) {
            galleryPresenter.onReady();
        }
    }

    public final void trackImpression(int position) {
        ZPhotoDetails photo;
        NetworkVideoData video;
        // Fails when there is no adapter or the position is outside its photo list.
        MediaItem mediaItem = this.adapter.photos.get(position);
        // Each item is reported only once
        if (mediaItem.selected) {
            return;
        }
        mediaItem.selected = true;
        // A "clickable_photo" caption is sent as "image" with the photo URL, and "media" is sent
        // as "video" with the video URL. Any other caption is marked as seen but never sent.
        if (mediaItem.caption != null && mediaItem.caption.equals("clickable_photo") && (photo = mediaItem.photo) != null) {
            String url = photo.getUrl();
            sendImpression(this.adapter.restaurantId, "image", position, url != null ? url : "");
        } else if (mediaItem.caption != null && mediaItem.caption.equals("media") && (video = mediaItem.video) != null) {
            String landscape = video.getUrl();
            sendImpression(this.adapter.restaurantId, "video", position, landscape != null ? landscape : "");
        }
    }

    public void sendImpression(int restaurantId, String mediaType, int position, String cta) {
        // variable1 to variable4 carry the restaurant id, the media type, the position and the
        // URL, in that order.
        AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "ResOBPImpression";
        builder.variable1 = String.valueOf(restaurantId);
        builder.variable2 = mediaType;
        builder.variable3 = String.valueOf(position);
        builder.variable4 = cta;
        builder.send();
    }

    public void sendTapEvent(int restaurantId, String mediaType, int position, String cta) {
        // Uses the same fields as sendImpression under a different event name.
        AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "ResOBPTapped";
        builder.variable1 = String.valueOf(restaurantId);
        builder.variable2 = mediaType;
        builder.variable3 = String.valueOf(position);
        builder.variable4 = cta;
        builder.send();
    }

    /**
     * The banner has no top margin of its own.
     */
    @Override
    public int getMarginTop() {
        return 0;
    }

    // BaseView: the reviews banner binding's names for the values above (matched by the property
    // ids each setter notifies and the binding listens to).
    @Override
    public boolean isSwipeable() {
        return canLoadMore();
    }

    @Override
    public boolean showActionArrow() {
        return isLoading();
    }

    @Override
    public int getHeight() {
        return getImageHeight();
    }

    @Override
    public int getActionBackgroundColor() {
        return getOffset();
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return getPageListener();
    }

    @Override
    public int getActionVisibility() {
        return getSelectedIndex();
    }

    @Override
    public String getActionText() {
        // Either the page counter or the gallery label, depending on isPhotoOnly.
        return getPlaceholderUrl();
    }

    @Override
    public String getCategoryText() {
        return getCategory();
    }

    @Override
    public int getCategoryVisibility() {
        // 8 when the title is empty, otherwise 0.
        return getItemCount();
    }

    @Override
    public String getFooterText() {
        // The MediaTag label, or "" when no tag is set.
        return getSource();
    }

    @Override
    public int getFooterStyle() {
        return getIndex();
    }

    @Override
    public boolean isSmoothScroll() {
        return isVisible();
    }

    @Override
    public int getScrollPosition() {
        return getStartPosition();
    }

    @Override
    public int getSourceImageInset() {
        return getSpanCount();
    }

    @Override
    public int getSourceContainerInset() {
        return getSpanCount();
    }

    @Override
    public String getSourceImageUrl() {
        // The URL chosen by getFooter's fallback order.
        return getFooter();
    }

    @Override
    public float getAlpha() {
        return getAspectRatio();
    }

    /** The binding reads it and drops the value; the pager indicator needs no data of its own. */
    @Override
    public Object getIndicatorData() {
        return null;
    }

    @Override
    public boolean isPagerVisible() {
        // The pager shows only while isMediaItem is true.
        return isEnabled();
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return getAdapter();
    }

    @Override
    public int getSubtitleVisibility() {
        return getColumnCount();
    }

    @Override
    public int getCountVisibility() {
        return getTotalCount();
    }

    /** The banner's list keeps its own padding. */
    @Override
    public int getRecyclerViewPadding() {
        return 0;
    }

    @Override
    public int getIconTopMargin() {
        return getMarginTop();
    }

    /** The first arrow goes back one page (scrollToTop moves by -1). */
    @Override
    public void onFirstIconClicked() {
        scrollToTop();
    }
}
