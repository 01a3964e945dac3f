/*
 * Builds bar data for feedback, photo and review uploads, saved drafts and server-supplied items,
 * and hands it to the shared ZalvoRixManager.INSTANCE. Each item carries a ZalvoRixDataListener
 * whose three callbacks hold its behaviour, such as removing the item, opening a deeplink or
 * confirming photo tags. showZalvoRix renders the manager's stack into an activity's container as
 * a bottom pager; removing the bar undoes the content's bottom margin and notifies the activity.
 * Dismissed server items are stored by id in the shared-prefs string set
 * "ZALVORIX_API_DATA_DISMISSED", which markDismissed writes and fromApiData reads to filter later
 * lists.
 */
package app.zalvorix;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.zalvorix.ZalvoRixApiData;
import com.zomato.ui.android.zalvorix.ZalvoRixData;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.ui.android.zViewPager.AutoTransitionViewPager;

import app.R;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.utils.ActivityUtils;

import eightbitlab.com.blurview.BlurView;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Stack;

public class ZalvoRixActions {

    /**
     * Builds a type-6 bar with no progress and a right cross icon. The caller supplies the id and
     * an image resource.
     */
    public static void showFeedbackThanks(final String id, int image){
        // The int passed to ZalvoRixData picks the bar type. This code uses 6 for feedback, 2 for
        // photos, 1 for reviews, 5 for drafts and 4 for API bars.
        ZalvoRixData zalvoRixData = new ZalvoRixData(6);

        zalvoRixData.setTitle(ResourceUtils.getString2(R.string.thank_you));
        zalvoRixData.setSubtitle(ResourceUtils.getString2(R.string.received_ur_feedback));
        zalvoRixData.setShowProgress(false);
        zalvoRixData.setId(id);
        zalvoRixData.setShowRightIconAction(true);
        zalvoRixData.setImageResourceId(image);
        zalvoRixData.setShowLeftIconAction(false);
        zalvoRixData.setRightActionText(ResourceUtils.getString2(R.string.iconfont_new_cross));
        // Both onZalvoRixDataAdded and onZalvoRixDataChanged only remove this bar from the
        // manager; onZalvoRixDataRemoved does nothing.
        zalvoRixData.setZalvoRixClickListener(new ZalvoRixDataListener() {
            @Override
            public void onZalvoRixDataAdded(ZalvoRixData data) {
                ZalvoRixManager.INSTANCE.removeData(data);
            }

            @Override
            public void onZalvoRixDataChanged(ZalvoRixData data) {
                ZalvoRixManager.INSTANCE.removeData(data);
            }

            @Override
            public void onZalvoRixDataRemoved(ZalvoRixData data) {

            }
        });
        ZalvoRixManager.INSTANCE.addData(zalvoRixData,false);
    }

    /**
     * Replaces the uploading bar with the same zalvoRixId by a result bar. On failure, the caller's
     * listener handles retry and close.
     */
    public static void showPhotoUpload(boolean isUploadSuccess, String title,
                                       String zalvoRixId, ArrayList<String> photos,
                                       ZalvoRixDataListener failureActionListener, String tagUrl, int photosCount){
        ZalvoRixData zalvoRixData = new ZalvoRixData(2);

        zalvoRixData.setImageUrl(tagUrl);
        zalvoRixData.setPhotosCount(photosCount);
        zalvoRixData.setTitle(title);
        zalvoRixData.setShowProgress(false);
        zalvoRixData.setId(zalvoRixId);
        zalvoRixData.setShowRightIconAction(true);

        // On success the photos list must be non-null, because its size picks the subtitle: one
        // entry gives the singular string and any other size gives the plural one.
        if(isUploadSuccess){
            zalvoRixData.setShowLeftIconAction(false);
            if(photos.size() == 1){
                zalvoRixData.setSubtitle(ResourceUtils.getString2(R.string.zalvorix_photo_uploaded_singular));
            } else {
                zalvoRixData.setSubtitle(ResourceUtils.getString2(R.string.zalvorix_photo_uploaded_multiple));
            }
            zalvoRixData.setLeftActionText(ResourceUtils.getString2(R.string.zalvorix_action_text_view));
            zalvoRixData.setRightActionText(ResourceUtils.getString2(R.string.iconfont_new_cross));
            // onZalvoRixDataAdded removes the bar, while onZalvoRixDataRemoved and
            // onZalvoRixDataChanged both go through confirmPhotos, which pushes the captured photo
            // list to the view before removing the bar.
            zalvoRixData.setZalvoRixClickListener(new ZalvoRixDataListener() {
                @Override
                public void onZalvoRixDataAdded(ZalvoRixData data) {
                    ZalvoRixManager.INSTANCE.removeData(data);
                }

                @Override
                public void onZalvoRixDataRemoved(ZalvoRixData data) {
                    confirmPhotos(data, photos);
                }

                @Override
                public void onZalvoRixDataChanged(ZalvoRixData data) {
                    confirmPhotos(data, photos);
                }
            });

        } else {
            zalvoRixData.setShowLeftIconAction(false);
            // The failure path counts with photosCount rather than the list and formats the number
            // into the string; for example, 3 selects the plural failure text with 3 filled in.
            if(photosCount == 1){
                zalvoRixData.setSubtitle(ResourceUtils.getFormattedString(R.string.zalvorix_photo_subtitle_singular_failed, photosCount));
            } else {
                zalvoRixData.setSubtitle(ResourceUtils.getFormattedString(R.string.zalvorix_photo_subtitle_multiple_failed, photosCount));
            }
            // The failure bar shows its failure container and a retry label, and uses the caller's
            // listener, so retry and close behaviour is defined outside this class.
            zalvoRixData.setShowFailureContainer(true);
            zalvoRixData.setLeftActionText(ResourceUtils.getString2(R.string.zalvorix_retry));
            zalvoRixData.setRightActionText(ResourceUtils.getString2(R.string.iconfont_new_cross));
            zalvoRixData.setZalvoRixClickListener(failureActionListener);
        }
        ZalvoRixManager.INSTANCE.addData(zalvoRixData,false);
    }

    /**
     * Progress bar with no actions and no listener. photoCount is both formatted into the subtitle
     * and stored on the data.
     */
    public static void showPhotoUploading(String zalvoRixId, String title, String tagUrl, int photoCount){
        ZalvoRixData zalvoRixData = new ZalvoRixData(2);
        zalvoRixData.setTitle(title);
        zalvoRixData.setSubtitle(ResourceUtils.getFormattedString(R.string.zalvorix_photo_subtitle_uploading, photoCount));
        zalvoRixData.setImageUrl(tagUrl);
        zalvoRixData.setPhotosCount(photoCount);
        zalvoRixData.setShowProgress(true);
        zalvoRixData.setId(zalvoRixId);

        ZalvoRixManager.INSTANCE.addData(zalvoRixData,false);
    }

    /**
     * Same pattern as showPhotoUpload for a type-1 bar. On success it opens the review through
     * openReviewDeeplink; on failure it uses the caller's listener with a retry label.
     */
    public static void showReviewUpload(boolean reviewIsUploaded, final String zalvoRixId,
                                        String title, final int reviewId,
                                        String imageUrl, final ZalvoRixDataListener failureActionListener){

        ZalvoRixData zalvoRixData = new ZalvoRixData(1);
        zalvoRixData.setTitle(title);
        zalvoRixData.setShowProgress(false);
        zalvoRixData.setId(zalvoRixId);
        zalvoRixData.setImageUrl(imageUrl);
        zalvoRixData.setShowRightIconAction(true);

        if(reviewIsUploaded){
            zalvoRixData.setShowLeftIconAction(false);
            zalvoRixData.setSubtitle(ResourceUtils.getString2(R.string.zalvorix_review_subtext_uploaded));
            zalvoRixData.setLeftActionText(ResourceUtils.getString2(R.string.zalvorix_action_text_view));
            zalvoRixData.setRightActionText(ResourceUtils.getString2(R.string.iconfont_new_cross));
            // onZalvoRixDataAdded removes the bar. The other two callbacks open the captured
            // reviewId's link, and openReviewDeeplink then removes the bar.
            zalvoRixData.setZalvoRixClickListener(new ZalvoRixDataListener() {
                @Override
                public void onZalvoRixDataAdded(ZalvoRixData data) {
                    ZalvoRixManager.INSTANCE.removeData(data);
                }

                @Override
                public void onZalvoRixDataRemoved(ZalvoRixData data) {
                    openReviewDeeplink(data, reviewId);
                }

                @Override
                public void onZalvoRixDataChanged(ZalvoRixData data) {
                    openReviewDeeplink(data, reviewId);
                }
            });
        } else {
            zalvoRixData.setShowLeftIconAction(false);
            zalvoRixData.setSubtitle(ResourceUtils.getString2(R.string.zalvorix_review_subtext_failed));
            zalvoRixData.setLeftActionText(ResourceUtils.getString2(R.string.zalvorix_retry));
            zalvoRixData.setRightActionText(ResourceUtils.getString2(R.string.iconfont_new_cross));
            zalvoRixData.setZalvoRixClickListener(failureActionListener);
        }

        ZalvoRixManager.INSTANCE.addData(zalvoRixData,false);
    }

    /**
     * Uploading state of a review bar: progress shown, fixed uploading subtitle and no listener.
     */
    public static void showReviewUploading(String zalvoRixId, String title, String imageUrl){
        ZalvoRixData zalvoRixData = new ZalvoRixData(1);
        zalvoRixData.setTitle(title);
        zalvoRixData.setSubtitle(ResourceUtils.getString2(R.string.zalvorix_review_subtext_uploading));
        zalvoRixData.setShowProgress(true);
        zalvoRixData.setId(zalvoRixId);
        zalvoRixData.setImageUrl(imageUrl);
        ZalvoRixManager.INSTANCE.addData(zalvoRixData,false);
    }

    /**
     * Type-5 bar with both icon actions hidden and an OK text on the right action. It always uses
     * the fixed id "69".
     */
    public static void showDraftSaved(){
        ZalvoRixData zalvoRixData = new ZalvoRixData(5);
        zalvoRixData.setImageUrl(new StringBuilder().append("drawable://").append(R.drawable.zalvorix_drafts).toString());
        zalvoRixData.setImageBackgroundColor(R.color.z_color_yellow);
        zalvoRixData.setTitle(ResourceUtils.getString2(R.string.zalvorix_draft_saved_title));
        zalvoRixData.setSubtitle(ResourceUtils.getString2(R.string.zalvorix_draft_saved_subtitle));
        zalvoRixData.setShowProgress(false);
        zalvoRixData.setId("69");
        zalvoRixData.setShowRightIconAction(false);
        zalvoRixData.setShowLeftIconAction(false);
        zalvoRixData.setRightActionText(ResourceUtils.getString2(R.string.ok));
        zalvoRixData.setRightActionTackbackText(ResourceUtils.getString2(R.string.ok));
        // onZalvoRixDataAdded only removes the bar. onZalvoRixDataChanged also clears the
        // registered view first, and onZalvoRixDataRemoved is empty.
        zalvoRixData.setZalvoRixClickListener(new ZalvoRixDataListener() {
            @Override
            public void onZalvoRixDataAdded(ZalvoRixData data) {
                ZalvoRixManager.INSTANCE.removeData(data);

            }

            @Override
            public void onZalvoRixDataRemoved(ZalvoRixData data) {

            }

            @Override
            public void onZalvoRixDataChanged(ZalvoRixData data) {
                // The manager's listener field may be null when no view is registered, so it is
                // checked before clearView.
                ZalvoRixView zalvoRixView = ZalvoRixManager.INSTANCE.listener;
                if(zalvoRixView != null){
                    zalvoRixView.clearView();
                }
                ZalvoRixManager.INSTANCE.removeData(data);
            }
        });
        ZalvoRixManager.INSTANCE.addData(zalvoRixData,false);
    }

    /**
     * Opens the item's main deeplink. Unless the item is persistent, it also removes the item and
     * records its id as dismissed, so fromApiData drops that id from later lists.
     */
    public static void handleClick(ZalvoRixData data) {
        openDeeplink(data.getDeeplink());
        if (!data.isPersistent()) {
            ZalvoRixManager.INSTANCE.removeData(data);
            markDismissed(data);
        }
    }

    /**
     * Delay in milliseconds between the entry animation's start and the posted
     * ZalvoRixActivityRunnable.
     */
    public static final Long animationDelayMs = 150L;
    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, normally the main thread. After the delay it does nothing for an invalid activity. For
     * a ScreenActions activity, true calls onDismiss and false calls onRetry. showZalvoRix passes
     * true after the entry animation ends and false after the bar is removed.
     */
    public static void runOnActivity(final BaseAppCompactActivity activity, final boolean showAnimation, long delay) {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (ActivityUtils.isInvalid(activity)) {
                    return;
                }

                if (activity instanceof ScreenActions) {
                    ScreenActions actions = (ScreenActions) activity;
                    if (showAnimation) {
                        actions.onDismiss();
                    } else {
                        actions.onRetry();
                    }
                }
            }
        }, delay);
    }

    /**
     * The literal "in_app_update" refreshes the manager's zalvoRixView instead of navigating. Any
     * other value, including null, needs a valid current activity. The UI event is logged even for
     * an empty link, but an activity is started only for a non-empty one.
     */
    public static void openDeeplink(String deeplink) {
        Boolean handled;
        if ("in_app_update".equals(deeplink)) {
            Refreshable inAppUpdateView = ZalvoRixManager.INSTANCE.zalvoRixView;
            if (inAppUpdateView != null) {
                inAppUpdateView.refresh();
            }
            handled = Boolean.TRUE;
        } else {
            handled = Boolean.FALSE;
        }
        if (!handled) {
            Activity activity = ZalvoRixManager.INSTANCE.getCurrentActivity();
            if (!ActivityUtils.isInvalid(activity)) {
                ZCrashLogger.logUiEvent(deeplink, ZCrashLogger.UI_TYPE.DEEPLINK, ZCrashLogger.UI_EVENT_TYPE.TRIGGERED);
                if (!TextUtils.isEmpty(deeplink)) {
                    try {
                        Uri sourceUri = Uri.parse(deeplink);
                        Intent intent = new Intent(Intent.ACTION_VIEW, sourceUri);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSourceInApp", true);
                        bundle.putBoolean("isSourceZalvorix", true);
                        // Setting the package limits resolution to this app's own activities. When
                        // none matches, the ActivityNotFoundException is logged rather than
                        // thrown.
                        intent.setPackage(activity.getPackageName());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ZCrashLogger.logExceptionAsync(e);
                    }
                }
            }
        }
    }

    public static void openDataDeeplink(ZalvoRixData data) {
        openDeeplink(data.getDeeplink());
    }

    /**
     * Child 0 of the container is the screen content. This undoes the bottom margin that
     * showZalvoRix sets after its entry animation. setMargins clears all four margins, not just
     * the bottom one, and the cast expects FrameLayout parameters.
     */
    public static void resetBottomMargin(FrameLayout mainContainer) {
        View contentView = mainContainer.getChildAt(0);
        if (contentView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            if (layoutParams.bottomMargin != 0) {
                layoutParams.setMargins(0, 0, 0, 0);
                contentView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * zalvoRixApiDataList must be non-null. Null entries and ids found in the dismissed set are
     * skipped, and input order is kept; for example, with {"a"} dismissed and ids a, b in, only b
     * comes out. Each result is a type-4 item copied field by field.
     */
    public static ArrayList<ZalvoRixData> fromApiData(ArrayList<ZalvoRixApiData> zalvoRixApiDataList) {
        ArrayList<ZalvoRixData> list = new ArrayList<>();

        HashSet<String> dismissedItems = (HashSet<String>) SharedPrefs.getStringSet("ZALVORIX_API_DATA_DISMISSED", null);

        for (ZalvoRixApiData apiData : zalvoRixApiDataList) {
            if (apiData != null && !(dismissedItems != null && dismissedItems.contains(apiData.getZalvorixId()))) {
                ZalvoRixData data = new ZalvoRixData(4);
                data.setId(apiData.getZalvorixId());
                data.setTitle(apiData.getTitle());
                data.setSubtitle(apiData.getSubtext());
                data.setImageUrl(apiData.getImageUrl());
                data.setLottieUrl(apiData.getLottieUrl());
                data.setDeeplink(apiData.getZalvorixClickDeeplink());
                data.setPersistantState(apiData.getPersistantState());
                data.setShowLeftIconAction(apiData.getShowLeftIconAction());
                data.setShowRightIconAction(apiData.getShowRightIconAction());
                data.setLeftActionText(apiData.getLeftIconActionText());
                data.setRightActionText(apiData.getRightIconActionText());
                data.setLeftDeeplink(apiData.getLeftIconActionDeeplink());
                data.setRightDeeplink(apiData.getRightIconActionDeeplink());
                // Persistent items are never removed by their actions, so their right icon gets
                // the empty accessibility text, while others are announced as dismiss.
                data.setRightIconTalkBackText(ResourceUtils.getString2(data.isPersistent() ? R.string.accessibility_empty : R.string.dismiss));
                // onZalvoRixDataAdded opens the right deeplink and onZalvoRixDataRemoved opens the
                // left one, each only when non-empty, and each then removes and marks the item
                // unless it is persistent. onZalvoRixDataChanged goes through handleClick with the
                // main deeplink. The callback parameter shadows the outer data variable.
                data.setZalvoRixClickListener(new ZalvoRixDataListener() {
                    @Override
                    public void onZalvoRixDataAdded(ZalvoRixData data) {
                        String deeplink = data.getRightDeeplink();
                        if(!TextUtils.isEmpty(deeplink)){
                            openDeeplink(deeplink);
                        }
                        if (!data.isPersistent()) {
                            ZalvoRixManager.INSTANCE.removeData(data);
                            markDismissed(data);
                        }
                    }

                    @Override
                    public void onZalvoRixDataRemoved(ZalvoRixData data) {
                        String deeplink = data.getLeftDeeplink();
                        if(!TextUtils.isEmpty(deeplink)){
                            openDeeplink(deeplink);
                        }
                        if (!data.isPersistent()) {
                            ZalvoRixManager.INSTANCE.removeData(data);
                            markDismissed(data);
                        }
                    }

                    @Override
                    public void onZalvoRixDataChanged(ZalvoRixData data) {
                        if(data != null){
                            handleClick(data);
                        }
                    }
                });
                list.add(data);
            }
        }
        return list;
    }

    /**
     * Returns quietly when the activity has no container. Otherwise it removes the bar view tagged
     * with the activity's hash, sets notShownYet so the next showing animates and logs again,
     * clears the margin and schedules the onRetry path after 50 ms.
     */
    public static void removeZalvoRix(final BaseAppCompactActivity activity) {
        FrameLayout mainContainer = (FrameLayout) activity.findViewById(activity.getContainerIdForZalvoRix());
        if (mainContainer == null) {
            return;
        }

        View existingView = mainContainer.findViewWithTag(activity.hashCode());
        if (existingView != null) {
            mainContainer.removeView(existingView);
            activity.notShownYet = true;
            resetBottomMargin(mainContainer);
            runOnActivity(activity, false, 50L);
        }
    }

    /**
     * True when the manager's activities collection is non-null and non-empty.
     */
    public static boolean hasActiveBars() {
        return !ListUtils.isNullOrEmpty(ZalvoRixManager.INSTANCE.activities);
    }

    /**
     * Throws if the container id does not resolve, because unlike removeZalvoRix there is no null
     * check here.
     */
    public static void disableAutoTransition(BaseAppCompactActivity activity) {
        FrameLayout mainContainerLayout = (FrameLayout) activity.findViewById(activity.getContainerIdForZalvoRix());

        View existingView = mainContainerLayout.findViewWithTag(activity.hashCode());
        if (existingView != null) {
            // showZalvoRix sets this flag back to false whenever the manager is not paused.
            AutoTransitionViewPager viewpager = existingView.findViewById(R.id.viewpager_zalvorix);
            viewpager.autoTransitionDisabled = true;
        }
    }

    /**
     * Passes the photos to the registered view's updateTags when a view exists, then removes the
     * item whether or not a view was found.
     */
    public static void confirmPhotos(ZalvoRixData data, ArrayList<String> photos) {
        ZalvoRixView zalvoRixView = ZalvoRixManager.INSTANCE.listener;

        if (zalvoRixView != null) {
            zalvoRixView.updateTags(photos);
        }

        ZalvoRixManager.INSTANCE.removeData(data);
    }

    /**
     * Writes back a new set holding the stored ids plus this item's id; a missing stored set
     * starts empty. An id already stored leaves the set's contents unchanged.
     */
    public static void markDismissed(ZalvoRixData data) {
        HashSet<String> dismissedItems = (HashSet<String>) SharedPrefs.getStringSet("ZALVORIX_API_DATA_DISMISSED", null);

        HashSet<String> newdismissed;
        if (dismissedItems != null) {
            newdismissed = new HashSet<>(dismissedItems);
        } else {
            newdismissed = new HashSet<>();
        }
        newdismissed.add(data.getId());

        SharedPrefs.putStringSet2("ZALVORIX_API_DATA_DISMISSED", newdismissed);
    }

    public static void clearZalvoRix() {
        ZalvoRixManager.INSTANCE.refreshView();
    }

    /**
     * Does nothing without a registered view. Otherwise it asks the view to remove itself, passing
     * a callback bound to the manager.
     */
    public static void refreshZalvoRix() {
        ZalvoRixManager manager = ZalvoRixManager.INSTANCE;
        ZalvoRixView view = manager.listener;
        if (view != null) {
            view.removeView(new ZalvoRixRemovalCallback(manager));
        }
    }

    /**
     * Drops every type-3 item and notifies the activities only when removeDataByType reports true.
     */
    public static void refreshIfVisible() {
        ZalvoRixManager manager = ZalvoRixManager.INSTANCE;
        if (manager.removeDataByType(3)) {
            manager.notifyActivities();
        }
    }

    public static void openReviewDeeplink(ZalvoRixData data, int reviewId) {
        String deeplink;

        if (reviewId == 0) {
            int uid = SharedPrefs.getInt("uid", 0);
            deeplink = new StringBuilder()
                    .append("sampleapp://user/")
                    .append(uid).toString();
        } else {
            deeplink = "sampleapp://review/" + reviewId;
        }
        openDeeplink(deeplink);
        ZalvoRixManager.INSTANCE.removeData(data);
    }

    /**
     * Renders or removes the bar for one activity. A non-empty manager stack reuses or inflates
     * the bar view, refills the pager from the manager's list, picks a page, animates entry on
     * first showing and restarts auto-scroll. An empty or null stack removes the view and restores
     * the content.
     */
    public static void showZalvoRix(final BaseAppCompactActivity activity, boolean update) {
        final FrameLayout mainContainer = (FrameLayout) activity.findViewById(activity.getContainerIdForZalvoRix());
        if (mainContainer == null) {
            return;
        }

        // findViewWithTag compares with equals, so the autoboxed hash matches the Integer tag set
        // when the view is inflated.
        View existingView = mainContainer.findViewWithTag(activity.hashCode());
        if (existingView != null) {
            existingView.setVisibility(View.VISIBLE);
        }

        Stack<ZalvoRixData> dataStack = ZalvoRixManager.INSTANCE.stack;
        if (dataStack != null && dataStack.size() > 0) {
            if (existingView == null) {
                ZalvoRixManager manager = ZalvoRixManager.INSTANCE;
                // The view is inflated without a parent, so its parameters are set here: full
                // width, the manager's bar height and bottom gravity.
                existingView = LayoutInflater.from(activity).inflate(R.layout.layout_zalvorix, null);
                BlurView blurView = (BlurView) existingView.findViewById(R.id.zalvorix_blur_view);
                if (blurView != null) {
                    ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
                    if (rootView != null) {
                        // blur the activity's content behind the bar
                        blurView.setupWith(rootView).setBlurAlgorithm(new RenderScriptBlur(manager.context.getApplicationContext())).setBlurRadius(ZalvoRixManager.blurRadius).setBlurAutoUpdate(false);
                    }
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, manager.getZalvoRixHeight());
                params.gravity = Gravity.BOTTOM;
                existingView.setLayoutParams(params);
                existingView.setTag(Integer.valueOf(activity.hashCode()));
                // Removes every child above index 0, highest first, before adding the bar at index
                // 1, which leaves the content at 0 and the bar at 1. With 3 children it removes
                // index 2, then index 1.
                for (int i = mainContainer.getChildCount() - 1; i > 0; i--) {
                    if (i != 0) {
                        mainContainer.removeViewAt(i);
                    }
                }
                mainContainer.addView(existingView, 1);
            }
            final ZalvoRixPagerHolder holder = new ZalvoRixPagerHolder(existingView);
            // Read before the analytics block below clears notShownYet, so it records whether this
            // call is the first showing since the bar was last removed.
            boolean added = activity.notShownYet;
            // When the animation starts, it posts ZalvoRixActivityRunnable after animationDelayMs.
            // When it ends, it lifts the content by the bar height through its bottom margin and
            // runs the onDismiss path after 50 ms.
            Animator.AnimatorListener defaultListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // run a delayed runnable
                    long delay = ZalvoRixActions.animationDelayMs;
                    new Handler().postDelayed(new ZalvoRixActivityRunnable(activity), delay);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    View contentView = mainContainer.getChildAt(0);
                    if (contentView != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, ZalvoRixManager.INSTANCE.getZalvoRixHeight());
                        contentView.setLayoutParams(layoutParams);
                    }

                    runOnActivity(activity, true, 50L);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            };
            holder.viewPager.setOnPageChangeListener(new ZalvoRixPageChangeListener(holder));

            ZalvoRixPagerAdapter adapter;
            // An adapter is created only for a pager without one. The indicator's observer is
            // registered on it so the dots follow later data changes, and a reused pager keeps its
            // existing adapter.
            if (holder.viewPager.getAdapter() == null) {
                adapter = new ZalvoRixPagerAdapter(activity);
                holder.viewPager.setAdapter(adapter);
                holder.indicator.setViewPager(holder.viewPager);
                DataSetObserver observer = holder.indicator.getDataSetObserver();
                adapter.registerDataSetObserver(observer);
            } else {
                adapter = (ZalvoRixPagerAdapter) holder.viewPager.getAdapter();
            }
            ArrayList<ZalvoRixData> list = ZalvoRixManager.INSTANCE.getZalvoRixDataList();
            holder.viewPager.setOffscreenPageLimit(3);
            // The items list is replaced by a new one when null or empty, then cleared and
            // refilled from the manager each call. The indicator is shown only for more than one
            // item.
            if (ListUtils.isNullOrEmpty(adapter.items)) {
                adapter.items = new ArrayList<ZalvoRixData>();
            }
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
            holder.indicator.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);

            int currentPage = holder.viewPager.getCurrentItem();

            // When an already-shown bar is updated, it advances one page if possible; for example,
            // page 1 of 3 moves to 2, while page 2 of 3 stays. Otherwise it jumps to maxItems,
            // which ViewPager clamps to the last page.
            if (update && !added) {
                int count = adapter.getCount();
                int nextPage = currentPage + 1;

                if (nextPage < count) {
                    holder.viewPager.setCurrentItem(nextPage);
                } else {
                    holder.viewPager.setCurrentItem(currentPage);
                }
            } else {
                holder.viewPager.setCurrentItem(ZalvoRixManager.INSTANCE.maxItems);
            }

            // On first showing the bar starts one bar height below its place, and the entry
            // animator is posted so it runs after layout.
            if (added) {
                int translationY = ZalvoRixManager.INSTANCE.getZalvoRixHeight();

                holder.rootView.setTranslationY(translationY);
                holder.rootView.post(new ZalvoRixEntryAnimator(
                        holder,
                        defaultListener)
                );
            }

            // Removing any pending autoScrollTask before posting keeps repeated calls from
            // stacking scroll tasks. The next scroll runs after 3.5 s.
            if (!ZalvoRixManager.INSTANCE.isPaused) {
                AutoTransitionViewPager viewPager = holder.viewPager;
                viewPager.autoTransitionDisabled = false;
                viewPager.removeCallbacks(holder.autoScrollTask);
                holder.viewPager.postDelayed(holder.autoScrollTask, 3500L);
                holder.viewPager.setOnTouchListener(new ZalvoRixTouchListener(holder));
            }

            // The "zalvorix_shown" event is logged once per appearance and is reset whenever the
            // bar is removed.
            if (activity.notShownYet) {
                activity.notShownYet = false;
                AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "zalvorix_shown";
                JumboFacade.postEvent(builder.build(), "");
            }

        } else {
            // Resetting the margin and the onRetry notice run even when no bar view existed.
            if (existingView != null) {
                mainContainer.removeView(existingView);
                activity.notShownYet = true;
            }
            resetBottomMargin(mainContainer);
            runOnActivity(activity, false, 50L);
        }
    }

    public interface ZalvoRixMarkerOne {
    }

    public interface ZalvoRixMarkerTwo {
    }
}
