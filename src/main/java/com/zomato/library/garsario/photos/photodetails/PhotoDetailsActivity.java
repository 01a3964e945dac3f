/*
 * Shows a swipeable full-screen photo pager and, for the current page, an uploader image with a
 * caption line built from presenter state. onCreate builds the view holder and a
 * PhotoDetailsPresenter that reads either saved state or launch extras. setupViewPager and
 * showLoading switch between the pager and the no-data view. bindPhoto reads the photo's source
 * flags to pick an uploader image and one of the caption methods. Every caption method writes to
 * the same imageInfo view and calls enableLinks so its clickable spans react to taps. A confirmed
 * single tap toggles the header, and bindPhoto reapplies that choice after each bind.
 */
package com.zomato.library.garsario.photos.photodetails;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.zomato.ordering.common.OrderSDK;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zimageloader.ZImageLoader;

import app.data2.ReviewNavigator;
import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.AppResourceIds;
import app.binding.reviews.ColorRes;
import app.binding.reviews.DrawableRes;
import app.binding.reviews.IdResources;
import app.garsario.GarsaRio;
import app.photos.details.pager.BackClickListener;
import app.photos.details.pager.BoldTextSpan;
import app.photos.details.pager.PhotoActionSpan;
import app.photos.details.pager.PhotoActionSpanSecondary;
import app.photos.details.pager.PhotoAlbumLoader;
import app.photos.details.pager.PhotoDetailsCallback;
import app.photos.details.pager.PhotoDetailsContract;
import app.photos.details.pager.PhotoDetailsHost;
import app.photos.details.pager.PhotoDetailsPagerAdapter;
import app.photos.details.pager.PhotoDetailsPresenter;
import app.photos.details.pager.PhotoDetailsViews;
import app.photos.details.pager.PhotoPageChangeListener;
import app.photos.details.pager.ShowCurrentPhotoTask;
import ui.pager.transform.ParallaxPageTransformer;
import app.ui.color.SpannableTextUtils;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.Map;

public class PhotoDetailsActivity extends BaseAppCompactActivity implements PhotoDetailsHost, NoSwipeViewPager.ItemTouchedListener {
    /**
     * View holder built in onCreate from the root view. Every method here reaches its views
     * through it, so it must be set before any of them run.
     */
    public PhotoDetailsViews binding;
    /**
     * Declared as the contract, but every use casts it to PhotoDetailsPresenter. Assigning any
     * other implementation would throw ClassCastException at those casts.
     */
    public PhotoDetailsContract presenter;
    /**
     * Replaced with a new adapter each time setupViewPager runs.
     */
    public PhotoDetailsPagerAdapter adapter;
    /**
     * Fed pager touches by onItemTouched. GestureListener turns confirmed single taps into header
     * toggles.
     */
    public GestureDetector gestureDetector;
    /**
     * Whether the header is shown. It starts true in onCreate, is flipped by single taps, and is
     * reapplied at the end of bindPhoto so a page change keeps the user's choice.
     */
    public boolean controlsVisible;

    /**
     * Resets the uploader area of the given activity: no image, empty caption and no verified
     * badge. It is static, so the instance must be passed in.
     */
    public static void clearUserImage(PhotoDetailsActivity view){
        view.binding.uploaderImage.setImageDrawable(null);
        view.binding.imageInfo.setText("");
        view.binding.verifiedIcon.setVisibility(View.GONE);
    }


    /**
     * Switches from the no-data view to the pager and wires up the pager. It reads the URL list
     * from presenter state, so the presenter must have filled that state first.
     */
    public void setupViewPager() {
        binding.noDataContainer.setVisibility(View.GONE);
        binding.pager.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.VISIBLE);

        // adapter
        PhotoDetailsPresenter helper = (PhotoDetailsPresenter) presenter;
        ArrayList<String> photoUrls = helper.state.photoUrls;
        // hasMore is asked with the list size at this moment, so the adapter's answer reflects the
        // list as it was when setupViewPager ran.
        adapter = new PhotoDetailsPagerAdapter(photoUrls, helper.hasMore(photoUrls.size()), this);
        binding.pager.setAdapter(adapter);
        binding.pager.setItemTouchedListener(this);


        // Keeps two pages on each side of the current one alive, so nearby photos are already
        // built when the user swipes to them.
        binding.pager.setOffscreenPageLimit(2);
        // The true flag reverses the drawing order of pages. The transformer is given the id of
        // the image view inside each page.
        binding.pager.setPageTransformer(true, new ParallaxPageTransformer(0.5f, 0.5f,
                IdResources.photo_details_image_view));
        binding.pager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        binding.pager.setSwipeable(true);
        // Posted so the task runs on a later pass of the main-thread loop, after the adapter and
        // listeners above are in place.
        binding.pager.post(new ShowCurrentPhotoTask(this));

        binding.leftIcon.setOnClickListener(new BackClickListener(this));

        Display display = getWindowManager().getDefaultDisplay();
        // The retry button is sized to a square one seventh of the screen width; a 1080 px wide
        // screen gives 154 px.
        int x = display.getWidth() / 7;

        ViewGroup.LayoutParams btnParams = binding.noInternetRetry.getLayoutParams();
        btnParams.height = x;
        btnParams.width = x;

    }


    /**
     * ClickableSpans only receive taps through LinkMovementMethod. It is installed only when no
     * such method is already set and the view has links-clickable turned on.
     */
    public final void enableLinks(ZTextView textView){
        MovementMethod m = textView.getMovementMethod();
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            if (textView.getLinksClickable()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Loads a round avatar for an unverified uploader and hides any badge that a previous page may
     * have shown.
     */
    public void showUserImage(String userImage) {
        // user image
        binding.verifiedIcon.setVisibility(View.GONE);
        binding.uploaderImage.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
        ZImageLoader.loadUrlWithPlaceholder(binding.uploaderImage, null, userImage, 5);
    }


    /**
     * Works like showUserImage, but also sizes the verified badge to one twenty-fifth of the
     * screen width and shows it; 1080 px gives 43 px.
     */
    public void showVerifiedUserImage(String userImage) {
        //adding verified icon
        Display display = getWindowManager().getDefaultDisplay();
        int x = display.getWidth() / 25;
        ViewGroup.LayoutParams params = binding.verifiedIcon.getLayoutParams();
        params.width = x;
        params.height = x;
        binding.uploaderImage.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
        ZImageLoader.loadUrlWithPlaceholder(binding.uploaderImage, null, userImage, 5);
        binding.verifiedIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Passing true shows the no-data container and hides the pager and header; false does the
     * reverse. The full-progress view is hidden in both cases.
     */
    public void showLoading(boolean loading, final Bundle arguments) {

        binding.noDataContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.pager.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.header.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.fullProgressContainer.setVisibility(View.GONE);

        // The retry listener captures the bundle this call received and reruns readArguments with
        // that same bundle.
        binding.noInternetRetry.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PhotoDetailsPresenter) presenter).readArguments(arguments);
                    }
                });
    }

    /**
     * Fallback caption with only the locality and the elapsed time. It is used when no restaurant
     * name or user name can be shown.
     */
    public void showLocationTime(String localityVerbose, String timeElapsed){

        String caption = ResourceUtils.getStringWithArgs(AppResourceIds.order_photo_details_location_time_only, localityVerbose, timeElapsed);
        binding.imageInfo.setText(caption);


    }

    @Override
    public void onItemTouched(MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Toggles the header on each confirmed single tap, meaning a tap not followed by a second one.
     * INVISIBLE keeps the header's layout space, so the pager does not shift.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener{

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {

            controlsVisible = !controlsVisible;
            if(controlsVisible) {
                binding.header.setVisibility(View.VISIBLE);

            }
            else {
                binding.header.setVisibility(View.INVISIBLE);

            }
            // Returns false, so the tap is not reported as consumed.
            return false;
        }


    }

    /**
     * Builds the caption for user uploads. bindPhoto chooses the scenario: 0 for tags only, 1 for
     * restaurant only, 2 for tags and restaurant, 3 for neither. pos indexes
     * presenter.state.photos to find the image id and tag map.
     */
    public void showCaption(String user, int userId, int scenario, int pos, String localityVerbose, String restOrEvent) {
        // user name
        SpannableString spannableUser = new SpannableString(user);
        // When ordering is disabled, the user name gets a bold, white, non-underlined
        // ClickableSpan whose onClick does nothing. Otherwise the name stays plain.
        if(!((ReviewNavigator) GarsaRio.reviewIntentFactory).isOrderingEnabled()) {
            spannableUser.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    PhotoDetailsActivity.this.getApplicationContext();
                    ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
                    ds.setColor(ResourceUtils.getColorById(ColorRes.color_white));
                }

                @Override
                public void onClick(View v) {
                }
            }, 0, spannableUser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        PhotoDetailsPresenter helper = (PhotoDetailsPresenter) presenter;
        // If the presenter is not ready, resName, imageId and userTags are all null, and
        // formatUserNames receives those nulls.
        String resName = helper.ready ? helper.state.restaurantName : null;
        String caption = "", imageId = helper.ready ? helper.state.photos.get(pos).getPhotoDetails().getId() : null;
        Map<Integer, String> userTags = helper.ready ? helper.state.photos.get(pos).getPhotoDetails().getTagWithMap() : null;
        // First pass over the empty caption string. Case 0 shows its result directly, and it is
        // also inserted as the first argument of the formatted caption below.
        SpannableStringBuilder spannableStringBuilder = SpannableTextUtils.formatUserNames(userTags, this,
                caption, imageId, new PhotoDetailsCallback(this), 1401);


        // caption now combines the tag text, restaurant name, locality and time. The second
        // formatUserNames pass runs over this full string, and case 2 uses that result.
        caption = ResourceUtils.getStringWithArgs(AppResourceIds.order_photo_details_caption_with_at, spannableStringBuilder, resName, localityVerbose, restOrEvent);

        SpannableStringBuilder spannableStringBuilderClone = SpannableTextUtils.formatUserNames(userTags, this,
                caption, imageId, new PhotoDetailsCallback(this), 1401);


        switch (scenario) {
            case 0:
                // tags present
                // 0 - user tags present, 1 - no user tags, rest/event present. 2 - res present, both tags and res/event. 3 - nothing present
                binding.imageInfo.setText(TextUtils.concat(spannableUser, " ", spannableStringBuilder), TextView.BufferType.SPANNABLE);
                break;
            case 1:
                // rest present
                String captionRes = ResourceUtils.getStringWithArgs(AppResourceIds.order_photo_details_caption_at, resName, localityVerbose, restOrEvent);
                SpannableString captionResTimeSpan = new SpannableString(captionRes);
                if(!((ReviewNavigator) GarsaRio.reviewIntentFactory).isOrderingEnabled()) {
                    // The span covers the first occurrence of resName in captionRes.
                    captionResTimeSpan.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                            PhotoDetailsActivity.this.getApplicationContext();
                            ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
                            ds.setColor(ResourceUtils.getColorById(ColorRes.color_white));
                        }

                        @Override
                        public void onClick(View v) {

                        }
                    }, captionRes.indexOf(resName), captionRes.indexOf(resName) + resName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                }
                binding.imageInfo.setText(TextUtils.concat(spannableUser, " ", captionResTimeSpan), TextView.BufferType.SPANNABLE);
                break;
            case 2:
                // both tags and res present
                if(!((ReviewNavigator) GarsaRio.reviewIntentFactory).isOrderingEnabled()) {
                    ClickableSpan restCaptionSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                            PhotoDetailsActivity.this.getApplicationContext();
                            ds.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
                            ds.setColor(ResourceUtils.getColorById(ColorRes.color_white));
                        }

                        @Override
                        public void onClick(View v) {

                        }
                    };
                    // The span range is found by searching caption for resName. Those indices are
                    // applied to the clone, which was built from the same caption string.
                    spannableStringBuilderClone.setSpan(restCaptionSpan,
                            caption.indexOf(resName),
                            caption.indexOf(resName) + resName.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                binding.imageInfo.setText(TextUtils.concat(spannableUser, " ", spannableStringBuilderClone), TextView.BufferType.SPANNABLE);
                break;
            // Case 3 shows only the user name. A scenario outside 0 to 3 leaves imageInfo
            // unchanged, but links are still enabled below.
            case 3:
                // nothing present
                binding.imageInfo.setText(spannableUser, TextView.BufferType.SPANNABLE);
                break;
        }
        // Runs after every case, so the spans set above respond to taps.
        enableLinks(binding.imageInfo);
    }

    /**
     * Binds the uploader image and caption for the photo at index. It binds nothing if the
     * presenter is not ready, the index is out of range, or the details are null. Header
     * visibility is reapplied in every case.
     */
    public final void bindPhoto(int index) {
        PhotoDetailsPresenter presenter = (PhotoDetailsPresenter) this.presenter;
        if (presenter.ready && (index < presenter.state.photos.size())) {

            ZPhotoDetails details = presenter.state.photos.get(index).getPhotoDetails();
            String timeText = "";
            if (details != null) {

                // the presenter's host view receives the bound data
                PhotoDetailsActivity host = (PhotoDetailsActivity) presenter.host;

                // localityVerbose comes from photoFilter, which onSaveInstanceState stores under
                // res_locality_verbose.
                int resId = presenter.state.resId;
                String resName = presenter.state.restaurantName;
                String localityVerbose = presenter.state.photoFilter;

                // time stamp
                if (details.getTimestamp() != 0) {
                    // Both sides are in seconds. A zero timestamp skips this block and leaves
                    // timeText empty.
                    long now = System.currentTimeMillis() / 1000;
                    long addedMillis = details.getTimestamp();
                    // A timestamp in the future gives a negative value, which lands in the first
                    // branch and reads as now.
                    long secs = (now - addedMillis);

                    // Buckets by elapsed time: under 60 s reads now; under 2 min, one minute;
                    // under 1 h, whole minutes; under 2 h, one hour; under 1 day, whole hours;
                    // under 2 days, one day; under 7 days, whole days. For example, 10000 s falls
                    // between 7200 and 86400, so it reads 10000/3600 = 2 hours.
                    if(secs < 60){
                        if(secs < 60){
                            timeText = ResourceUtils.getString(AppResourceIds.order_now);
                        }
                        else {
                            timeText = ResourceUtils.getStringWithArgs(AppResourceIds.order_x_seconds, secs);
                        }
                    }
                    else if(secs < 120){
                        timeText = (ResourceUtils.getString(AppResourceIds.order_one_minute));
                    }
                    else if(secs < 3600){
                        timeText = (ResourceUtils.getFormattedString(AppResourceIds.order_x_minutes, (int)Math.floor(secs/60)));
                    }
                    else if(secs < 7200){
                        timeText = (ResourceUtils.getString(AppResourceIds.order_one_hour));
                    }
                    else if(secs < 86400){
                        timeText = (ResourceUtils.getFormattedString(AppResourceIds.order_x_hours, (int)Math.floor(secs/3600)));
                    }
                    else if(secs < 172800){
                        timeText = (ResourceUtils.getString(AppResourceIds.order_one_day));
                    }
                    else if(secs < 604800){
                        timeText = (ResourceUtils.getFormattedString(AppResourceIds.order_x_days, (int)Math.floor(secs/86400)));
                    }
                    else if(secs < 2592000){
                        // From 7 to 30 days, anything under 14 days reads one week; otherwise
                        // whole weeks are shown. For example, 20 days (1728000 s) gives 2 weeks.
                        if(secs < 1209600){
                            timeText = (ResourceUtils.getString(AppResourceIds.order_one_week));
                        }
                        else {
                            timeText = (ResourceUtils.getFormattedString(AppResourceIds.order_x_weeks, (int)Math.floor(secs/86400/7)));
                        }
                    }
                    else if(secs < 31104000){
                        // Months are 30 days each, up to 360 days. A count of 0 or 1 reads one
                        // month; 60 days gives 2 months.
                        if(((int)Math.floor(secs/86400/ 30)) <= 1) {
                            timeText = (ResourceUtils.getString(AppResourceIds.order_one_month));
                        }
                        else {
                            timeText = (ResourceUtils.getFormattedString(AppResourceIds.order_x_months, (int) Math.floor(secs / 86400 / 30)));
                        }
                    }
                    else {
                        // Years are twelve 30-day months. A count of 0 or 1 reads one year, so 500
                        // days, which counts 16 months and then 1 year, reads one year.
                        if(((int)Math.floor(secs/86400/ 30/12)) <= 1) {
                            timeText = (ResourceUtils.getString(AppResourceIds.order_one_year));
                        }
                        else {
                            timeText = (ResourceUtils.getFormattedString(AppResourceIds.order_x_years, (int) Math.floor(secs / 86400 / 30 / 12)));
                        }
                    }

                }


                // Branch order decides the source. A photo flagged as Instagram is handled here
                // whatever its other flags say. Then come isZomatoPhoto and isOwnerUpload, and
                // everything else is treated as a user upload.
                if(details.isInstagramUpload()){
                    // insta image, ascertain valid caption and image exist, else add only RES X EVENT line, else add default RES/EVENT N A
                    if (details.getUser() == null || TextUtils.isEmpty(details.getUser().get_thumb_image())) {
                        // With no user or no thumbnail, a fixed Instagram drawable is shown as the
                        // uploader image.
                        host.binding.verifiedIcon.setVisibility(View.GONE);
                        host.binding.uploaderImage.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
                        host.binding.uploaderImage.setImageDrawable(ResourceUtils.getDrawable(DrawableRes.insta));
                    } else {
                        if(details.getUser().isVerifiedUser()){
                            host.showVerifiedUserImage(details.getUser().get_thumb_image());
                        }
                        else{
                            host.showUserImage(details.getUser().get_thumb_image());
                        }
                    }

                    // The named caption needs a non-blank restaurant name and a user name. Without
                    // both, only the locality and time are shown.
                    if(!TextUtils.isEmpty(resName) && presenter.state.restaurantName.trim().length() != 0 && !TextUtils.isEmpty(details.getUserName())) {
                        host.showUserCaption(details.getUserName(), resName, localityVerbose, timeText);
                    }
                    else{
                        host.showLocationTime(localityVerbose, timeText);
                    }
                }

                else if(details.isZomatoPhoto()) {
                    // res or event image
                    host.binding.verifiedIcon.setVisibility(View.GONE);
                    // The uploader image is the logo drawable from OrderSDK, shown with the
                    // restaurant image type.
                    host.binding.uploaderImage.setImageViewType(ZImageView.ZImageViewType.RESTAURANT_NORMAL);
                    host.binding.uploaderImage.setImageDrawable(ResourceUtils.getDrawable(OrderSDK.getInstance().logoDrawable));
                    // The restaurant caption needs a positive resId and a non-empty name.
                    if(resId > 0 && !TextUtils.isEmpty(resName)) {
                        host.showResCaption(resName, localityVerbose, timeText);
                    }
                    else{
                        host.showLocationTime(localityVerbose, timeText);
                    }

                }

                else if(details.isOwnerUpload()){
                    // from owner
                    if(!TextUtils.isEmpty(presenter.state.photoCategory)) {
                        // photoCategory holds the restaurant thumbnail URL, which is saved under
                        // res_thumb_image. When it is empty, the previous page's uploader image
                        // stays.
                        String resThumbImage = presenter.state.photoCategory;
                        host.binding.verifiedIcon.setVisibility(View.GONE);
                        host.binding.uploaderImage.setImageViewType(ZImageView.ZImageViewType.RESTAURANT_NORMAL);
                        ZImageLoader.loadUrlWithPlaceholder(host.binding.uploaderImage, null, resThumbImage, 5);
                    }
                    // The owner caption follows the same resId and name rule as the restaurant
                    // branch.
                    if(resId > 0 && !TextUtils.isEmpty(resName)) {
                        host.showByUser(resName, localityVerbose, timeText);
                    }
                    else{
                        host.showLocationTime(localityVerbose, timeText);
                    }
                }
                else {
                    // user uploaded photo
                    if(details.getUser() != null) {
                        // The avatar changes only when a thumbnail exists; otherwise the previous
                        // image remains. A null user skips caption binding entirely.
                        if (!TextUtils.isEmpty(details.getUser().get_thumb_image())) {
                            if(details.getUser().isVerifiedUser()){
                                host.showVerifiedUserImage(details.getUser().get_thumb_image());
                            }
                            else{
                                host.showUserImage(details.getUser().get_thumb_image());
                            }
                        }

                        // Checked in order: tags plus a non-blank restaurant name give 2, tags
                        // alone give 0, a restaurant alone gives 1, and anything else gives 3.
                        if (!(details.getTagWithMap() == null || details.getTagWithMap().isEmpty()) && resId > 0 && !TextUtils.isEmpty(resName) && presenter.state.restaurantName.trim().length() > 0) {
                            // tags and res
                            host.showCaption(details.getUser().get_name(), details.getUser().getId(), 2, index, localityVerbose, timeText);
                        } else if (!(details.getTagWithMap() == null || details.getTagWithMap().isEmpty())) {
                            // tags
                            host.showCaption(details.getUser().get_name(), details.getUser().getId(), 0, index, localityVerbose, timeText);
                        } else if (resId > 0 && !TextUtils.isEmpty(resName) && resName.trim().length() > 0) {
                            // res
                            host.showCaption(details.getUser().get_name(), details.getUser().getId(), 1, index, localityVerbose, timeText);
                        } else {
                            // dont show caption
                            host.showCaption(details.getUser().get_name(), details.getUser().getId(), 3, index, localityVerbose, timeText);
                        }
                    }
                }
            }
        }

        // Runs on every call, including calls that bound nothing.
        if(controlsVisible)
            binding.header.setVisibility(View.VISIBLE);
        else
            binding.header.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppLayoutIds.activity_photo_details);



        // Must come after setContentView, because it looks up the root view in the inflated
        // layout.
        binding = new PhotoDetailsViews(findViewById(IdResources.photo_details_root));

        // The presenter reads from the saved state bundle when recreated, else from the launch
        // extras, so the keys written in onSaveInstanceState must match what readArguments expects.
        presenter = new PhotoDetailsPresenter(this);
        ((PhotoDetailsPresenter) presenter).readArguments(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());

        // The header starts visible, matching what setupViewPager sets.
        controlsVisible = true;
        gestureDetector = new GestureDetector(this, new GestureListener());

    }

    @Override
    public void onDestroy() {
        // Resets PhotoAlbumLoader's static instance and initialized flag before the activity is
        // torn down.
        PhotoAlbumLoader.instance = null;
        PhotoAlbumLoader.isInitialized = false;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match what readArguments reads. Note the field mapping: position stores
        // offset, category_id stores reviewFilter, res_thumb_image stores photoCategory, and
        // res_locality_verbose stores photoFilter.
        outState.putString("source", ((PhotoDetailsPresenter) presenter).state.source);
        outState.putInt("res_id", ((PhotoDetailsPresenter) presenter).state.resId);
        outState.putString("res_name", ((PhotoDetailsPresenter) presenter).state.restaurantName);
        outState.putString("category_id", ((PhotoDetailsPresenter) presenter).state.reviewFilter);
        outState.putInt("position", ((PhotoDetailsPresenter) presenter).state.offset);
        outState.putString("res_thumb_image", ((PhotoDetailsPresenter) presenter).state.photoCategory);
        outState.putString("res_locality_verbose", ((PhotoDetailsPresenter) presenter).state.photoFilter);
        super.onSaveInstanceState(outState);
    }

    // caption for restaurant
    private void showResCaption(String resName, String localityVerbose, String timeStamp) {
        // Caption for isZomatoPhoto images. An empty name leaves the caption empty, and imageInfo
        // is then cleared.
        String caption = "";
        if(!TextUtils.isEmpty(resName)) {
            caption = ResourceUtils.getStringWithArgs(AppResourceIds.order_photo_details_by_zomato_for_small, resName, localityVerbose, timeStamp);
        }
        if(!TextUtils.isEmpty(caption)) {
            SpannableString captionSpan = new SpannableString(caption);
            if(!((ReviewNavigator) GarsaRio.reviewIntentFactory).isOrderingEnabled()) {
                // When ordering is disabled, PhotoActionSpanSecondary covers the first occurrence
                // of resName.
                captionSpan.setSpan(new PhotoActionSpanSecondary(this), caption.indexOf(resName),
                        caption.indexOf(resName) + resName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            binding.imageInfo.setText(captionSpan, TextView.BufferType.SPANNABLE);
            enableLinks(binding.imageInfo);
        }
        else {
            binding.imageInfo.setText("");
        }
    }

    // caption for owner uploads
    private void showByUser(String resName, String localityVerbose, String timeStamp) {
        // Caption for owner uploads. It follows the same flow as showResCaption, but styles the
        // name with BoldTextSpan.
        String caption = "";
        if(!TextUtils.isEmpty(resName)) {
            caption = ResourceUtils.getStringWithArgs(AppResourceIds.order_photo_details_by_user, resName, localityVerbose, timeStamp);
        }
        if(!TextUtils.isEmpty(caption)) {
            SpannableString captionSpan = new SpannableString(caption);
            if(!((ReviewNavigator) GarsaRio.reviewIntentFactory).isOrderingEnabled()) {
            captionSpan.setSpan(new BoldTextSpan(this), caption.indexOf(resName),
                    caption.indexOf(resName) + resName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            binding.imageInfo.setText(captionSpan, TextView.BufferType.SPANNABLE);
            enableLinks(binding.imageInfo);
        }
        else {
            binding.imageInfo.setText("");
        }
    }

    // caption for instaDownloads
    private void showUserCaption(String username, String resName, String localityVerbose, String timeStamp) {
        // Has no empty check; bindPhoto calls it only with a non-blank resName. When ordering is
        // disabled, PhotoActionSpan covers the first occurrence of that name.
        String caption = ResourceUtils.getStringWithArgs(AppResourceIds.order_photo_details_caption_with_at, username, resName, localityVerbose, timeStamp);
        SpannableStringBuilder captionSpan = new SpannableStringBuilder(caption);
        if(!((ReviewNavigator) GarsaRio.reviewIntentFactory).isOrderingEnabled()) {
        captionSpan.setSpan(new PhotoActionSpan(this), caption.indexOf(resName),
                caption.indexOf(resName) + resName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.imageInfo.setText(captionSpan, TextView.BufferType.SPANNABLE);
        enableLinks(binding.imageInfo);
    }

}
