/*
 * Feeds a pager of restaurant media in which only some items are known up front and the rest are
 * fetched in batches as the user swipes. photos holds MediaItems by page position, with null
 * marking a slot not yet filled, while getCount reports the expected total, which can exceed the
 * list. instantiateItem binds a known photo or a video thumbnail, or it starts loadMorePhotos for
 * an unknown slot. The callback of loadMorePhotos writes new items into photos, notifies the pager
 * and binds the page. Photos known only by id are resolved through PhotoDetailsApi and
 * PhotoDetailsCallback before loadImage draws them.
 */
package app.restaurant.photos.pager;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zimageloader.ZImageLoader;

import app.data2.AppAwareComponent;
import app.network.call.ApiClients;
import app.resources3.ListUtils;
import app.resources3.SharedPrefs;
import app.restaurant.feed.ReviewBannerViewModel;
import app.restaurant.menu.holder.SharedState;
import app.restaurant.photos3.PhotoDetailsApi;
import app.restaurant.photos3.PhotoLoader;
import app.ui.databinding2.ColorIds;
import app.ui.databinding2.DimenIds;
import app.ui.databinding2.LayoutIds;
import app.ui.databinding2.ViewIds;
import restaurant.gallery.MediaItem;
import d.k.d.j.e.k.r0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class PhotoPagerAdapter extends PagerAdapter {

    public interface PagerHost {

    }

    public interface PhotoActionHandler {

    }

    public interface PageClickListener {
        void onPageClick (int position);
    }

    /**
     * Keeps the views of one inflated photo page so that later asynchronous loads can draw into
     * the same page.
     */
    public class PhotoViewHolder {
        public ImageView image;

        public ZIconFontTextView videoButton;
        public ProgressBar progressBar;

        public PhotoViewHolder (View view) {
            image = (ImageView) view.findViewById(ViewIds.item_restaurant_page_image_view);
            progressBar = (ProgressBar) view
                    .findViewById(ViewIds.progress_bar_restaurant_header_pager_item);

            // videos
            videoButton = (ZIconFontTextView) view
                    .findViewById(ViewIds.item_restaurant_page_video_view_button);
        }
    }

    /**
     * host and actionListener are cast to ReviewBannerViewModel before every use, so when set they
     * must be instances of it.
     */
    public PagerHost host;
    public PhotoActionHandler actionListener;
    public PageClickListener pageClickListener;
    public String source;
    /**
     * When true, pages other than the first load at size 2; when false, every page loads at size
     * 6.
     */
    public boolean useHighRes = true;
    /**
     * Expected total number of pages, reported to the pager even before photos holds that many
     * items.
     */
    public int count;
    public int restaurantId;
    public ArrayList<MediaItem> photos;

    public PhotoPagerAdapter(List<MediaItem> photos, int count, int restaurantId, String source) {
        // The list is presized to count. The given items, which must be non-null, fill the first
        // positions, and loadMorePhotos adds the rest later.
        this.photos = new ArrayList<>(count);
        this.photos.addAll(photos);
        this.count = count;
        this.restaurantId = restaurantId;
        this.source = source;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View outerView = null;
        // Positions already in the list are bound from their item; later positions and empty
        // slots have no item yet and trigger a load.
        if (position < photos.size() && photos.get(position) != null) {
            MediaItem mediaItem = photos.get(position);
            // Real photos and the fake review banner share the photo layout, and a tap reports the
            // photo and forwards the position.
            if (mediaItem != null
                    && mediaItem.caption != null
                    && (mediaItem.caption.equals("clickable_photo")
                    || mediaItem.caption.equals("FAKE_REVIEW_BANNER"))) {

                outerView = inflater.inflate(LayoutIds.item_restaurant_photos_pager, null);
                final PhotoViewHolder holder = new PhotoViewHolder(outerView);
                holder.image.setOnClickListener(view -> onPhotoClicked(mediaItem, position, view));
                bindPhoto(position, holder);
            } else if (mediaItem != null
                    && mediaItem.caption != null
                    && mediaItem.caption.equals("media")) {
                // Video items use the video layout. Without video data the page shows that layout
                // with no listeners and no thumbnail.
                outerView = inflater.inflate(LayoutIds.item_restaurant_photos_pager_video_item, null);
                View playButton = outerView.findViewById(ViewIds.item_restaurant_page_video_view_button);
                // play back button icon
                r0
                        .x3(playButton,
                                outerView.getContext().getResources().getColor(ColorIds.color_black_alpha_fifty),
                                outerView.getContext().getResources().getColor(ColorIds.sushi_white),
                                outerView.getContext().getResources().getDimensionPixelOffset(DimenIds.sushi_stoke_width_small));

                outerView.findViewById(ViewIds.item_restaurant_page_image_view);
                outerView.findViewById(ViewIds.progress_bar_restaurant_header_pager_item);
                final ZIconFontTextView videoButton =
                        (ZIconFontTextView) outerView
                                .findViewById(ViewIds.item_restaurant_page_video_view_button);

                final NetworkVideoData mediaVideo = photos.get(position).video;
                if (mediaVideo != null) {

                    View.OnClickListener videoClickListener =
                            view -> onVideoClicked(mediaItem, position, mediaVideo, view);

                    // attach video listeners
                    ImageView imageView = (ImageView) outerView.findViewById(ViewIds.item_restaurant_page_image_view);
                    imageView.setOnClickListener(videoClickListener);
                    videoButton.setOnClickListener(videoClickListener);

                    // thumbnail
                    ImageData thumbnail = mediaVideo.getThumbnail();
                    if (thumbnail != null) {
                        ZImageLoader.loadUrl(imageView, thumbnail.getUrl());
                    }

                }

            } else {
                // An item with any other caption becomes an empty placeholder view.
                outerView = new View(container.getContext());
            }
        } else {
            final View layout = inflater.inflate(LayoutIds.item_restaurant_photos_pager, null);
            final PhotoViewHolder holder = new PhotoViewHolder(layout);
            // A page still loading has no item to report, so a tap only forwards its position.
            holder.image.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(position);
                }
            });
            loadMorePhotos(position, holder);
            outerView = layout;
        }
        // Every page fills the container, and the returned view is the key that isViewFromObject
        // checks.
        container.addView(outerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return outerView;
    }

    // Fetches up to four photos from the given page; video items before it do not count towards the photo offset.
    public final void loadMorePhotos(int position, PhotoViewHolder holder) {
        // If the loader's work is rejected, the exception is logged and the page is left unbound
        // rather than crashing the pager.
        try {
            new PhotoLoader(restaurantId,
                    makeIndex(position),
                    computeCount(position),
                    source) {

                // headerCount is fixed when the loader is created, so items added to photos later
                // do not move where this batch lands.
                final int headerCount = computeMediaBefore(position);

                @Override
                public void onPhotosLoaded(ArrayList<ZPhotoDetails> photos, int start, int count) {
                    // start is an offset among photos only, and adding the videos before the page
                    // maps it back to pager positions. For example, page 5 with one video before
                    // it asks from offset 4, and start 4 plus 1 returns to 5.
                    int newPosition = start + headerCount;
                    if (!ListUtils.isNullOrEmpty(photos) && PhotoPagerAdapter.this.photos != null) {
                        for (int i = 0; i < photos.size(); i++) {
                            int currIndex = newPosition + i;
                            // Loaded photos overwrite existing slots and append past the end,
                            // leaving empty slots for any gap, so the list grows towards count.
                            if (currIndex < PhotoPagerAdapter.this.photos.size()) {
                                PhotoPagerAdapter.this.photos.set(
                                        currIndex,
                                        new MediaItem("clickable_photo",
                                                null,
                                                photos.get(i)));
                            } else {
                                while (PhotoPagerAdapter.this.photos.size() < currIndex) {
                                    PhotoPagerAdapter.this.photos.add(null);
                                }
                                PhotoPagerAdapter.this.photos.add(
                                        new MediaItem("clickable_photo",
                                                null,
                                                photos.get(i)));
                            }
                        }


                        // The pager is notified before binding. bindPhoto then finds a
                        // clickable_photo at newPosition and draws it into the holder that asked
                        // for it. An empty batch binds nothing.
                        refreshItems();
                        bindPhoto(newPosition, holder);
                    }
                    PhotoPagerAdapter.this.photos.size();
                }
            }.loadPhotos();

        } catch (RejectedExecutionException e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    protected void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * Asks for at most four items and fewer near the end; with count 10 and position 8 it asks for
     * 2. A result of zero or less is possible if position reaches count.
     */
    private int computeCount(int position) {
        int count = 4;
        int allCount = this.count - position;
        if (allCount < 4) {
            count = allCount;
        }
        return count;
    }

    /**
     * Converts a pager position to a photo-only offset; for example, position 6 with two videos
     * before it gives offset 4. The clamp keeps the offset at zero or above.
     */
    private int makeIndex(int position) {
        int index = position - computeMediaBefore(position);
        if (index < 0) {
            index = 0;
        }
        return index;
    }

    /**
     * Slots beyond the list or still null count as non-video, so the result can grow once earlier
     * slots are filled.
     */
    private int computeMediaBefore(int position) {
        int mediaBefore = 0;
        for (int i = 0; i < position; i++) {
            if (photos != null
                    && i < photos.size()
                    && photos.get(i) != null
                    && photos.get(i).caption != null
                    && "media".equals(photos.get(i).caption)) {
                mediaBefore++;
            }
        }
        return mediaBefore;
    }

    /**
     * A tap event needs both an action listener and photo details, and a null URL is sent as an
     * empty string. The page click is forwarded whenever a page listener is set, whether or not a
     * tap event was sent.
     */
    public void onPhotoClicked(MediaItem item, int position, View view) {
        if (actionListener != null && item.photo != null) {

            String url = item.photo.getUrl();

            if (url == null) {
                url = "";
            }

            ((ReviewBannerViewModel) actionListener).sendTapEvent(restaurantId, "image", position, url);
        }
        if (pageClickListener != null) {
            pageClickListener.onPageClick(position);
        }
    }

    /**
     * Nothing happens without an action listener. The tap event is sent only when the item has
     * video data, but full screen opens with mediaVideo in either case.
     */
    public void onVideoClicked(MediaItem item, int position, NetworkVideoData mediaVideo, View view) {
        if (actionListener != null) {

            if (item.video != null) {
                String url = item.video.getUrl();
                if (url == null) {
                    url = "";
                }

                ((ReviewBannerViewModel) actionListener).sendTapEvent(restaurantId, "video", position, url);
            }

            ((ReviewBannerViewModel) actionListener).openFullScreen(new VideoAllControlsType1Data(mediaVideo));
        }
    }

    /**
     * Returns without loading when the holder or its image view is missing. For position 0,
     * success and failure both call setMediaType(true) on the host; other positions notify
     * nothing.
     */
    public final void loadImage(final PhotoViewHolder holder, String url, final int position) {
        if (holder == null || holder.image == null) {
            return;
        }

        ZImageLoader.ImageLoadingListener listener = new ZImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingStarted (View imageView) {

            }

            @Override
            public void onLoadingFailed (View imageView) {

                if (host == null) {
                    return;
                }

                if (position == 0) {
                    ((ReviewBannerViewModel) host).setMediaType(true);
                }
            }

            @Override
            public void onLoadingComplete (View imageView, Bitmap bitmap) {

                if (host == null) {
                    return;
                }

                if (position == 0) {
                    ((ReviewBannerViewModel) host).setMediaType(true);
                }
            }
        };

        // pick size
        int size = (useHighRes && position != 0) ? 2 : 6;

        ZImageLoader.loadUrlWithListener(holder.image, holder.progressBar, url, size, listener);
    }

    public final void bindPhoto(int position, final PhotoViewHolder holder) {
        // position must be below photos.size(). A slot holding a photo or banner item is drawn,
        // and a null slot or any other caption falls through to loadMorePhotos.
        if (photos.get(position) != null && photos.get(position).caption != null
                && ("clickable_photo".equals(photos.get(position).caption)
                || "FAKE_REVIEW_BANNER"
                .equals(photos.get(position).caption))) {
            ZPhotoDetails photo = photos.get(position).photo;
            // A real photo needs an id, while the fake review banner is drawn even without one.
            if (photo != null
                    && (!TextUtils.isEmpty(photo.getId())
                    || "FAKE_REVIEW_BANNER"
                    .equals(photos.get(position).caption))) {
                // A stored URL is drawn directly. With only an id, the details are fetched first
                // and PhotoDetailsCallback draws the result into the same holder.
                if (!TextUtils.isEmpty(photo.getUrl())) {
                    loadImage(holder, photo.getUrl(), position);
                } else {
                    String id = photo.getId();
                    PhotoDetailsApi api = ApiClients
                            .create(PhotoDetailsApi.class);
                    // The request carries the user id, the literal "both" and the saved city id,
                    // or 0 when none is stored.
                    api.fetchPhotoDetails(id,
                            SharedPrefs.getUid(),
                            "both",
                            SharedPrefs.getInt("city_id", 0))
                            .enqueue(new PhotoDetailsCallback(this, holder));
                }
            }
        } else {
            // Video items and unfilled slots at this position start a fetch of the batch starting
            // here.
            loadMorePhotos(position, holder);
        }
    }
}
