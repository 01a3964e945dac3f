/*
 * Base fragment that shows a feed list bound to a FeedListFragmentViewModel and carries out the
 * navigation the view model asks for. Subclasses supply the data source through createRepository,
 * which createViewModel reaches through createFeedViewModel. onCreateView then binds that view
 * model to the inflated layout. The instance open helpers each stop when the fragment is detached;
 * most record a tap event, and each starts an activity from the host. The view model is torn down
 * in onDestroyView, and the result of permission request 6 either runs actionListener or asks for
 * the permission again.
 */
package com.application.zomato.user.profile.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.application.zomato.newRestaurant.view.MenuGallery;
import com.application.zomato.reviewv2.views.ReviewDetailActivity;
import com.application.zomato.user.profile.repository.NewsFeedRepository;
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;
import com.library.zomato.ordering.common.OrderSDK;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.mvvm.viewmodel.fragment.ViewModelFragment;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.restaurantModals.Review;

import app.ui.binding3.FeedListBinding;
import app.data2.AppUtils;
import app.permissions.PermissionHelper;
import app.network.util.NetworkUtils;
import app.ui.dialog.PermissionDialogs;
import core.common.ui.lib.utils.listeners.PermissionActionListener;
import app.ordering.sdk.core.actions.OrderActionHandler;
import app.analytics.event.EventRecord;

import java.util.ArrayList;

public abstract class FeedListFragment extends ViewModelFragment implements FeedListFragmentViewModel.FeedListView {

    /**
     * Run once permission request 6 is granted; may be null.
     */
    public PermissionActionListener actionListener;
    public FeedListBinding binding;

    public FeedListFragment() {
        super();
    }

    /**
     * Static, so callers holding only the fragment can open a review's restaurant through the
     * ordering SDK's action handler; it does nothing when no handler is registered.
     */
    public static void openReviewRestaurant(FeedListFragment fragment, Review review) {
        FragmentActivity activity = fragment.getActivity();
        int restaurantId = review.getRestaurant().getId();
        OrderActionHandler actionHandler = OrderSDK.getInstance().actionHandler;
        if (actionHandler != null) {
            actionHandler.openRestaurant(activity, restaurantId, review);
        }
    }

    public abstract NewsFeedRepository createRepository();

    public FeedListFragmentViewModel createFeedViewModel(ViewModel.State state) {
        // Each call builds a fresh repository, and the trailing 0 is passed to the view model
        // unchanged.
        return new FeedListFragmentViewModel(this, state, createRepository(), 0);
    }

    @Override
    public ViewModel createViewModel(ViewModel.State state) {
        return createFeedViewModel(state);
    }

    public void openReviewDetail(int reviewId, boolean showPhotos, String trackingCategory, String trackingAction, int commentId) {
        // A detached fragment has no activity to start from, so the request is dropped.
        if(!isAdded()) { return; }

        EventRecord.RecordBuilder builder = EventRecord.newBuilder();
        builder.name = "opened_review_detail_page";
        builder.category = trackingCategory;
        builder.action = trackingAction;
        builder.value = "button_tap";
        builder.send();
        // The review id is passed to the detail screen as a string.
        Intent intent = ReviewDetailActivity.Companion.createIntent(getActivity(), String.valueOf(reviewId));
        getActivity().startActivity(intent);
    }

    public void openMenuGallery(String[] photos, int startPosition) {
        if(!isAdded()) { return; }

        // Unlike the other helpers, this one records no analytics event.
        Intent intent = new Intent(getActivity(), MenuGallery.class);
        intent.putExtra("photos", photos);
        intent.putExtra("position", startPosition);
        intent.putExtra("type", "menu");
        getActivity().startActivity(intent);
    }

    public void openUserProfile(int userId, String trackingCategory, String trackingAction) {
        if(!isAdded()) { return; }

        EventRecord.RecordBuilder builder = EventRecord.newBuilder();
        builder.name = "visited_user_profile";
        builder.category = trackingCategory;
        builder.action = trackingAction;
        builder.value = "button_tap";
        builder.send();
        Intent intent = new Intent(getActivity(), UserProfileActivity.class);
        // The profile activity logs "source" as its event category, so this marks visits that come
        // from the feed.
        intent.putExtra("source", "NewsFeed");
        intent.putExtra("USERID", userId);
        getActivity().startActivity(intent);
    }

    public void openPhotoGallery(ArrayList<String> photoIdArray, int position, int numberOfPhotos, Bundle extras, String trackingCategory, String trackingAction) {
        if(!isAdded()) { return; }

        EventRecord.RecordBuilder builder = EventRecord.newBuilder();
        builder.name = "opened_photos_page";
        builder.category = trackingCategory;
        builder.action = trackingAction;
        builder.value = "button_tap";
        builder.send();
        Intent intent = new Intent(getActivity(), ZGallery.class);
        // A Bundle passed in by the caller is reused, and the photo keys are written into it,
        // replacing any keys with the same names.
        if (extras == null)
            extras = new Bundle();
        extras.putStringArrayList("photo_id_array", photoIdArray);
        extras.putInt("position", position);
        extras.putInt("total_photo_count", numberOfPhotos);
        intent.putExtras(extras);
        getActivity().startActivity(intent);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onFeedAction(int position) {
        // The position is not used; any feed action opens the main app activity.
        if(!isAdded() || getActivity() == null) { return; }
        AppUtils.openZomatoActivity(false, getActivity(), "FeedListPage");
    }

    public boolean isNetworkAvailable() {
        // Returns false while the fragment is detached, whatever the connectivity.
        return (isAdded() && getActivity() != null) && NetworkUtils.isNetworkAvailableIn(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_feed_list, container, false);

        binding = FeedListBinding.bind(root);
        // The cast requires createViewModel to return a FeedListFragmentViewModel or a subclass of
        // it, as both overrides in these files do.
        binding.setViewModel((FeedListFragmentViewModel) viewModel);

        RecyclerView list = (RecyclerView) root.findViewById(R.id.feed_list);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip relayout of itself.
        list.setHasFixedSize(true);

        return root;
    }

    @Override
    public void onDestroyView() {
        // The view model's onDestroy runs while the reference is still held, and the field is
        // nulled before the base class teardown.
        if (viewModel != null) {
            ((FeedListFragmentViewModel) viewModel).onDestroy();
        }
        viewModel = null;
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 6: {
                // An empty grant array takes the denial branch, where an empty permissions array
                // means no dialog is shown.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Listener failures are logged instead of being thrown back into the
                    // permission callback.
                    try {
                        if(actionListener != null) {
                            actionListener.onPermissionGranted();
                        }
                    } catch (Exception e) {
                        ZCrashLogger.logExceptionAsync(e);
                    }
                }
                else {
                    if (permissions.length > 0) {
                        PermissionHelper.PermissionInfo permissionInfo = new PermissionHelper.PermissionInfo(permissions[0], getActivity());
                        // Shows the permission dialog for the first requested permission, with the
                        // same request code, so the next result comes back here.
                        PermissionDialogs.requestPermissionFromFragment(permissionInfo,this,requestCode,true ,null);
                    }
                }
                return;
            }
            default:
                break;
        }
    }
}
