/*
 * Pages through photos full-screen in a ViewPager, one page for each entry of photos, with
 * photoIds kept at the same indexes. onCreate reads the launch extras and readPhotos fills the two
 * lists; PhotoAdapter then inflates each page tagged with its position, and loadPage either binds
 * known details or starts one of three AsyncTasks that fetch them through fetchDetails and, back
 * on the main thread, store the result in photos and call bindPage, or show a retry view. bindPage
 * fills the shared header and caption only for the page that is currently selected, so
 * onPageSelected binds again when the user swipes to a page whose details are already loaded.
 * barsShown, flipped by toggleBar from page taps and back presses, controls whether the header and
 * footer bars are shown.
 */
package com.application.zomato.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.application.zomato.R;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.ui.android.imageViews.ZPhotoImageView;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zimageloader.ZImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.gallery.listeners.GalleryBackClickListener;
import app.gallery.listeners.TagPhotoClickListener;
import app.gallery.listeners.GalleryBottomLayoutListener;
import app.gallery.listeners.GalleryCommentsIconLayoutListener;
import app.gallery.listeners.GalleryOptionsClickListener;
import app.gallery.listeners.GalleryReloadListener;
import app.gallery.listeners.GalleryRetryClickListener;
import app.gallery.listeners.GalleryUserClickListener;
import app.gallery.listeners.PhotoActionClickListener;
import app.gallery.listeners.PhotoRetryClickListener;
import app.gallery.listeners.ToggleBarClickListener;
import app.analytics3.JumboFacade;
import app.network.call.ApiClients;
import app.resources3.SharedPrefs;
import app.ui.color.SpannableTextUtils;
import app.restaurant.photos3.PhotoDetailsApi;
import retrofit2.Response;

/**
 * Full-screen photo gallery. Launchers pass "photo_id_array" (ids to page through), "photos" (the
 * photo details themselves), "position", "total_photo_count", "source", and for a single linked
 * photo "single_photo" = "true" with "photo_id". Photos that came as ids only are fetched one at a
 * time as their page is shown.
 */
public class ZGallery extends BaseAppCompactActivity {

    public static final int USER_GALLERY = 1;

    public ZGallery activity;
    public Context context;
    public LayoutInflater inflater;
    public ViewPager viewPager;

    /** One entry a page; null until the page's details have been fetched. */
    public ArrayList<ZPhotoDetails> photos = new ArrayList<>();
    /**
     * Holds one id for each entry of photos, at the same index; ids are stringified.
     */
    public ArrayList<String> photoIds = new ArrayList<>();
    /** True when pages get their details by id (see PhotoFetchTask). */
    public boolean singleFetch;
    /**
     * True only when the "single_photo" extra is the string "true"; fixedId then names the one
     * photo to show.
     */
    public boolean hasFixedId;
    public String fixedId;

    /**
     * Display size in pixels, read once in onCreate.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Stays empty when the launcher passes no "source"; it is the source sent with every
     * trackAction event.
     */
    public String source = "";
    public String sourcePage = "";
    public String parentSource;
    public String parentPage;
    public String pageType;
    public int userId;
    public int sourceUserId;
    public int galleryType;
    /**
     * Always USER_GALLERY (1).
     */
    public final int userGalleryType = USER_GALLERY;
    public boolean openPagesDirectly;

    /** While true, a back press with the bars hidden only brings the bars back. */
    public boolean interceptBackPress = true;
    /** Cleared by callers that leave the gallery on purpose (to an open page, after a delete). */
    public boolean finishOnBack = true;
    public boolean loginCompleted;
    public boolean canTag = true;
    public boolean showOptions = true;
    public Dialog optionsDialog;

    /**
     * Starts true; toggleBar flips it before fading the bars.
     */
    public boolean barsShown = true;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_zgallery);
        activity = this;
        context = this;
        inflater = LayoutInflater.from(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        optionsDialog = new Dialog(this);

        // An empty Bundle fallback means each lookup below returns its default instead of failing
        // on a missing extras bundle.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        source = extras.getString("source", "");
        // The page names copy the source values read just above.
        sourcePage = source;
        parentSource = extras.getString("parent_source");
        parentPage = parentSource;
        pageType = extras.getString("page_type");
        userId = extras.getInt("user_id", 0);
        sourceUserId = extras.getInt("source_user_id", 0);
        galleryType = extras.getInt("gallery_type", 0);
        openPagesDirectly = extras.getBoolean("open_pages_directly", false);
        // Must run before the adapter is set, because getCount reads photos.size().
        readPhotos(extras);

        viewPager = findViewById(R.id.gallery_view_pager);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                // Pages are tagged with their boxed position, so this finds the selected page when
                // it is already instantiated; otherwise instantiateItem binds it later.
                View page = viewPager.findViewWithTag(selected);
                ZPhotoDetails photo = selected < photos.size() ? photos.get(selected) : null;
                // A slot still null or without a url is skipped here; its fetch task binds the
                // page when the details arrive.
                if (page != null && photo != null && !TextUtils.isEmpty(photo.getUrl())) {
                    bindPage(page, photo);
                }
            }
        });
        int position = extras.getInt("position", 0);
        // An out-of-range position is ignored and the pager stays on page 0, e.g. position 5 with
        // 3 photos.
        if (position >= 0 && position < photos.size()) {
            viewPager.setCurrentItem(position);
        }
        findViewById(R.id.gallery_back).setOnClickListener(new GalleryBackClickListener(this));
        findViewById(R.id.gallery_user).setOnClickListener(new GalleryUserClickListener(this));
        findViewById(R.id.zphoto_tab_dotdotdot_icon).setOnClickListener(new PhotoActionClickListener(this));
        findViewById(R.id.zphoto_tab_tag).setOnClickListener(new TagPhotoClickListener(this));
        findViewById(R.id.zphoto_tab_comments_icon).setOnClickListener(this::openComments);
    }

    @SuppressWarnings("unchecked")
    private void readPhotos(Bundle extras) {
        // Only the string "true" counts; a boolean extra under this key reads as null here and
        // leaves the flag false.
        hasFixedId = "true".equals(extras.getString("single_photo"));
        fixedId = extras.getString("photo_id");
        Serializable given = extras.getSerializable("photos");
        Serializable ids = extras.getSerializable("photo_id_array");
        // "photos" wins over "photo_id_array" when both are lists; elements that are not
        // ZPhotoDetails are skipped, so page indexes count only the kept ones.
        if (given instanceof List) {
            for (Object o : (List<Object>) given) {
                if (o instanceof ZPhotoDetails) {
                    photos.add((ZPhotoDetails) o);
                    photoIds.add(((ZPhotoDetails) o).getId());
                }
            }
        } else if (ids instanceof List) {
            for (Object o : (List<Object>) ids) {
                // Each id is stringified, e.g. Integer 12 becomes "12", and a null placeholder
                // keeps photos the same length as photoIds.
                photoIds.add(String.valueOf(o));
                photos.add(null);
            }
        }
        // The fixed id becomes the only page when neither list produced any photos.
        if (hasFixedId && photos.isEmpty()) {
            photoIds.add(fixedId);
            photos.add(null);
        }
        // True whenever "photos" was absent, even if an id list was given; loadPage then fetches
        // by id unless the fixed single-id case applies first.
        singleFetch = given == null;
    }

    @Override
    public void onBackPressed() {
        // Only when all three hold does back just bring the bars back, e.g. bars hidden with both
        // flags set; otherwise the default back handling runs.
        if (interceptBackPress && finishOnBack && !barsShown) {
            toggleBar(this, viewPager, true);
            return;
        }
        super.onBackPressed();
    }

    /** Shows or hides the header and footer bars; animate fades them. */
    public static void toggleBar(ZGallery gallery, View v, boolean animate) {
        // Flipped first so the alpha and enabled state below follow the new state.
        gallery.barsShown = !gallery.barsShown;
        float alpha = gallery.barsShown ? 1f : 0f;
        for (int id : new int[]{R.id.gallery_header, R.id.gallery_footer}) {
            View bar = gallery.findViewById(id);
            if (bar == null) {
                continue;
            }
            // Made visible before fading in; hiding leaves the bar visible at alpha 0 but
            // disabled.
            if (gallery.barsShown) {
                bar.setVisibility(View.VISIBLE);
            }
            if (animate) {
                bar.animate().alpha(alpha).setDuration(200L).start();
            } else {
                bar.setAlpha(alpha);
            }
            bar.setEnabled(gallery.barsShown);
        }
    }

    /** Shows a page's loaded photo, unless the gallery is already closing. */
    public static void setPhotoBitmap(ZGallery gallery, ZPhotoImageView photoView, Bitmap bitmap) {
        // Skips setting the bitmap once the activity is finishing.
        if (!gallery.isFinishing()) {
            photoView.setImageBitmap(bitmap);
        }
    }

    /** Fades a laid-out view in, or out when hide is set. */
    public void animateView(ZGallery gallery, View view, boolean hide) {
        if (view == null) {
            return;
        }
        // Starts from the opposite alpha so the 300 ms fade always covers the full range.
        view.setAlpha(hide ? 1f : 0f);
        view.animate().alpha(hide ? 0f : 1f).setDuration(300L).start();
    }

    public void openUserProfile(ZGallery gallery, int id) {
        openUserPage(gallery, id);
    }

    public static void openUserPage(ZGallery gallery, int userId) {
        gallery.startActivity(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("dineapp://user/" + userId)));
    }

    /** Opens the restaurant whose "res_id" the bundle holds. */
    public static void openRestaurant(ZGallery gallery, Bundle resData) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("dineapp://restaurant/" + resData.getInt("res_id")));
        intent.putExtras(resData);
        gallery.startActivity(intent);
    }

    public static void openRestaurantPage(ZGallery gallery, Bundle bundle) {
        openRestaurant(gallery, bundle);
    }

    /** Opens the comments and likes of the current photo, its arrow under the tapped icon. */
    public void openComments(View v) {
        // Acts on the current page; a photo whose details have not arrived yet opens nothing.
        int index = viewPager.getCurrentItem();
        ZPhotoDetails photo = index < photos.size() ? photos.get(index) : null;
        if (photo == null) {
            return;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        startActivity(new Intent(this, ZPhotoCommentsLikes.class)
                .putExtra("zphoto", photo)
                .putExtra("tagButtonLocationX", location[0] + v.getMeasuredWidth() / 2)
                .putExtra("parentPagerPostion", index));
    }

    /** Tracks a user action of the gallery (source page and label). */
    public static void trackAction(ZGallery gallery, String action, String label) {
        // Category and interaction type are fixed; only source, action and label vary.
        JumboFacade.trackUserAction(action, "photo_gallery", gallery.source, label, "button_tap");
    }

    /** Shares the link of the photo at index, when it has one. */
    public void sharePhoto(int index) {
        // An index past the list, a photo not yet loaded or a photo without a url shares nothing.
        ZPhotoDetails photo = index < photos.size() ? photos.get(index) : null;
        if (photo == null || TextUtils.isEmpty(photo.getUrl())) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, photo.getUrl());
        startActivity(Intent.createChooser(share, null));
    }

    /** The actions of the photo at index: the options popup (delete or report, share) over the options button. */
    public void showPhotoActions(int index) {
        // Opens the options through GalleryOptionsClickListener as if the options icon itself had
        // been tapped.
        new GalleryOptionsClickListener(this).onClick(findViewById(R.id.zphoto_tab_dotdotdot_icon));
    }

    /** Marks the current photo liked (or not) and shows it on the tapped icon. */
    public void likePhoto(View v) {
        int index = viewPager.getCurrentItem();
        ZPhotoDetails photo = index < photos.size() ? photos.get(index) : null;
        if (photo == null) {
            return;
        }
        // Flips the liked flag and moves the count by one, clamped at 0, e.g. unliking with 0
        // likes stays 0.
        boolean liked = !photo.isLikedByUser();
        photo.setLikedByUser(liked);
        photo.setLikesCount(Math.max(0, photo.getLikesCount() + (liked ? 1 : -1)));
        v.setSelected(liked);
    }

    /** Puts the details of a page's photo into its view. */
    public void bindPage(View page, ZPhotoDetails photo) {
        // Hides both the progress view and the error view before the image loads.
        page.findViewById(R.id.progress_view).setVisibility(View.GONE);
        page.findViewById(R.id.no_content_view).setVisibility(View.GONE);
        ZImageLoader.loadUrl((ImageView) page.findViewById(R.id.gallery_photo), photo.getUrl());
        // The page tag holds its position; neighbouring pages get their image but leave the shared
        // header and caption to the selected page.
        if (viewPager.getCurrentItem() == (Integer) page.getTag()) {
            ((TextView) findViewById(R.id.gallery_user)).setText(photo.getUser() != null ? photo.getUser().get_name() : null);
            // The caption's tagged users open their profiles (TagUserListener).
            TextView caption = findViewById(R.id.gallery_caption);
            caption.setText(SpannableTextUtils.linkifyUserTags(photo.getCaption(), photo.getTagCaptionMap(), true, new TagUserListener(this)));
            caption.setMovementMethod(LinkMovementMethod.getInstance());
            View bottom = findViewById(R.id.bottom_text_container);
            View comments = findViewById(R.id.zphoto_tab_comments_icon);
            // One holder is shared by both layout listeners; it is not executed here.
            GalleryLayoutHolder holder = new GalleryLayoutHolder(null);
            bottom.getViewTreeObserver().addOnGlobalLayoutListener(new GalleryBottomLayoutListener(holder));
            comments.getViewTreeObserver().addOnGlobalLayoutListener(new GalleryCommentsIconLayoutListener(holder));
            // Requesting layout triggers the pass whose global layout callbacks the two listeners
            // wait for.
            bottom.requestLayout();
        }
    }

    /**
     * Turns the page's error view into a retry button with the given listener.
     */
    public void showPageError(View page, View.OnClickListener retry) {
        page.findViewById(R.id.progress_view).setVisibility(View.GONE);
        View error = page.findViewById(R.id.no_content_view);
        error.setVisibility(View.VISIBLE);
        error.setOnClickListener(retry);
    }

    /** Fetches the details of one photo by id; null when the request fails. */
    public static ZPhotoDetails fetchDetails(String photoId) {
        // Runs the request synchronously, so it must be called off the main thread, as the three
        // tasks' doInBackground methods do; an unsuccessful response or any thrown exception gives
        // null, and exceptions are also logged.
        try {
            Response<ZPhotoDetails> response = ApiClients.create(PhotoDetailsApi.class)
                    .fetchPhotoDetails(photoId, SharedPrefs.getUid(), "both", SharedPrefs.getInt("city_id", 0))
                    .execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return null;
        }
    }

    /** Pages the photos: page views are tagged with their position. */
    public class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Only readPhotos changes the list's size; later updates replace slots, so the page
            // count stays fixed.
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = inflater.inflate(R.layout.gallery_photo_page, container, false);
            // The boxed position tag is what findViewWithTag, bindPage and the layout holder rely
            // on to find the page and its index.
            page.setTag(position);
            page.setOnClickListener(new ToggleBarClickListener(ZGallery.this));
            container.addView(page);
            loadPage(page, position);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Loads the page again if it is still attached; a page the pager has destroyed is left
         * alone.
         */
        public void reloadPhoto(ViewPager pager, int position) {
            View page = pager.findViewWithTag(position);
            if (page != null) {
                loadPage(page, position);
            }
        }

        private void loadPage(View page, int position) {
            // Chooses in order: details with a url are bound at once, a single fixed id uses
            // GalleryLoadTask, id-only launches use PhotoFetchTask, and any other page uses
            // GalleryLayoutHolder; e.g. a launch with three ids and no "photos" fetches each page
            // through PhotoFetchTask.
            ZPhotoDetails photo = photos.get(position);
            if (photo != null && !TextUtils.isEmpty(photo.getUrl())) {
                bindPage(page, photo);
            } else if (hasFixedId && photoIds.size() == 1) {
                // Arguments follow GalleryLoadTask's parameter order: source, page view, photo id,
                // page index.
                new GalleryLoadTask(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, source, page, fixedId, position);
            } else if (singleFetch) {
                // The thread pool executor lets several pages fetch at once instead of queueing on
                // AsyncTask's serial default.
                new PhotoFetchTask(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, position, photoIds.get(position), page);
            } else {
                new GalleryLayoutHolder(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, photoIds.get(position), photo, page);
            }
        }
    }

    /** Params: page index (Integer), photo id (String), page view. */
    public class PhotoFetchTask extends AsyncTask<Object, Void, ZPhotoDetails> {
        public int photoIndex;
        public View view;

        public PhotoFetchTask(Object unused) {
        }

        @Override
        protected ZPhotoDetails doInBackground(Object... params) {
            // Stored in fields because onPostExecute receives only the result; AsyncTask makes
            // these writes visible there.
            photoIndex = (Integer) params[0];
            view = (View) params[2];
            return fetchDetails((String) params[1]);
        }

        @Override
        protected void onPostExecute(ZPhotoDetails photo) {
            if (photo == null) {
                // The retry listener gets the same page and index so it can load the page again.
                showPageError(view, new PhotoRetryClickListener(ZGallery.this, view, photoIndex)::onClick);
                return;
            }
            // Filling the slot lets later page selections, comments and likes find the details.
            photos.set(photoIndex, photo);
            bindPage(view, photo);
        }
    }

    /** Loads the gallery's linked photo. Params: source, page view, photo id, page index. */
    public class GalleryLoadTask extends AsyncTask<Object, Void, ZPhotoDetails> {
        public final ZGallery owner = ZGallery.this;
        public Object taskSource;
        public View rootView;
        public Object taskQuery;
        public Object taskExtra;

        public GalleryLoadTask(Object unused) {
        }

        @Override
        protected ZPhotoDetails doInBackground(Object... params) {
            taskSource = params[0];
            rootView = (View) params[1];
            taskQuery = params[2];
            taskExtra = params[3];
            return fetchDetails(String.valueOf(taskQuery));
        }

        @Override
        protected void onPostExecute(ZPhotoDetails photo) {
            if (photo == null) {
                showPageError(rootView, new GalleryRetryClickListener(this)::onClick);
                return;
            }
            // taskExtra carries the page index as a boxed Integer.
            photos.set((Integer) taskExtra, photo);
            bindPage(rootView, photo);
        }
    }

    /**
     * Lays a page out from its photo, fetching the details first when they are missing. Params:
     * photo id, photo details (or null), page view.
     */
    public class GalleryLayoutHolder extends AsyncTask<Object, Void, ZPhotoDetails> {
        public final ZGallery owner = ZGallery.this;
        public final ZGallery gallery = ZGallery.this;
        public String photoId;
        public ZPhotoDetails photoData;
        public View rootView;

        public GalleryLayoutHolder(Object unused) {
        }

        @Override
        protected ZPhotoDetails doInBackground(Object... params) {
            photoId = (String) params[0];
            photoData = (ZPhotoDetails) params[1];
            rootView = (View) params[2];
            // No request is made when the given details already have a url.
            return photoData != null && !TextUtils.isEmpty(photoData.getUrl()) ? photoData : fetchDetails(photoId);
        }

        @Override
        protected void onPostExecute(ZPhotoDetails photo) {
            if (photo == null) {
                showPageError(rootView, new GalleryReloadListener(this)::onClick);
                return;
            }
            // The index comes from the page tag, since this task's parameters carry none.
            photos.set((Integer) rootView.getTag(), photo);
            bindPage(rootView, photo);
        }
    }
}
