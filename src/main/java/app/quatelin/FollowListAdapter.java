/*
 * RecyclerView adapter for the follow list, keeping user rows and an optional loading footer in
 * one item list. View type 2 is the footer, a padded progress view. Every other type is a user
 * row, whose holder gets a FollowClickListener that looks up the tapped item by position. Binding
 * copies the item into the holder's UserSnippet and snippet view, then attaches listeners that
 * report taps back with the holder's adapter position. Follow taps and profile opens reach the
 * fragment's presenter through the ListCallback, which is cast to UserFollowFragmentListener.
 */
package app.quatelin;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.user.UserFollowFragment;
import com.application.zomato.user.UserListRecyclerViewData;
import com.application.zomato.user.profile.views.UserProfileActivity;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

import app.bootstrap.AppPrefs;
import app.ordering.menucustomization.holder.EmptyFooterViewHolder;
import app.resources3.ResourceUtils;
import app.ui.snippet.user.UserSnippet;

public class FollowListAdapter extends SexyAdapter {
    /**
     * Applied as both top and bottom padding of the loading footer.
     */
    public final int footerPadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding);
    /**
     * The interface has no methods; the click handlers cast this to UserFollowFragmentListener, so
     * the listener must be of that type for taps to work.
     */
    public ListCallback listener;

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public NitroUserSnippet snippet;
        public UserSnippet data;
        public FollowClickListener clickListener;

        public interface FollowClickListener {
            void onFollowClicked(int position);

            void onUserClicked(int position);
        }

        public UserViewHolder(View view, FollowClickListener clickListener2) {
            super(view);
            this.snippet = (NitroUserSnippet) view.findViewById(R.id.snippet);
            // One UserSnippet per holder, overwritten on every bind rather than recreated.
            this.data = new UserSnippet<>();
            this.clickListener = clickListener2;
        }
    }

    public interface ListCallback {
    }

    public FollowListAdapter(ListCallback listener2) {
        this.listener = listener2;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 2 returns a user row inside this branch, so the footer code below
        // runs only for type 2.
        if (viewType != 2) {
            layout = inflater.inflate(R.layout.user_list_item, parent, false);
            // Row clicks are resolved against this adapter's items by position
            return new UserViewHolder(layout, new UserViewHolder.FollowClickListener() {
                @Override
                public void onFollowClicked(int position) {
                    // -1 is RecyclerView.NO_POSITION, reported when the holder is no longer bound;
                    // such taps are ignored.
                    if (position != -1) {
                        // The old state is read before anything changes. The presenter sends the
                        // follow or unfollow request based on it, and then the item is flipped
                        // locally so the next bind shows the new state.
                        boolean wasFollowed = ((UserListRecyclerViewData) getItems().get(position)).isFollowing;
                        int userId = ((UserListRecyclerViewData) getItems().get(position)).userId;
                        ((UserFollowFragmentListener) listener).fragment.presenter.toggleFollow(userId, wasFollowed);
                        ((UserListRecyclerViewData) getItems().get(position)).isFollowing = !wasFollowed;
                    }
                }

                @Override
                public void onUserClicked(int position) {
                    if (position != -1) {
                        int userId = ((UserListRecyclerViewData) getItems().get(position)).userId;
                        // The fragment's context and startActivity open the tapped user's profile;
                        // the source extra is "followers_page" on every list type.
                        Fragment fragment = (UserFollowFragment) ((UserFollowFragmentListener) listener).fragment.presenter.view;
                        Intent upIntent = new Intent(fragment.getContext(), UserProfileActivity.class);
                        upIntent.putExtra("USERID", userId);
                        upIntent.putExtra("source", "followers_page");
                        fragment.startActivity(upIntent);
                    }
                }
            });
        }
        layout = inflater.inflate(R.layout.progress_footer, parent, false);
        int i = this.footerPadding;
        layout.setPadding(0, i, 0, i);
        return new EmptyFooterViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders need no binding.
        if (holder instanceof UserViewHolder) {
            UserListRecyclerViewData userData = (UserListRecyclerViewData) getItems().get(position);
            UserViewHolder viewHolder = (UserViewHolder) holder;
            viewHolder.data.userName = userData.userName;
            ResourceUtils.getString(R.string.dropdown_follow);
            // Only the row at position 0 draws a top separator; every row draws a bottom one.
            viewHolder.data.showTopSeparator = viewHolder.getAdapterPosition() == 0;
            viewHolder.data.setShowBottomSeparator(true);
            viewHolder.data.setTopSeparatorType(0);
            viewHolder.data.setBottomSeparatorType(0);
            viewHolder.data.imageUrl = userData.profileImage.getThumbUrl();
            UserSnippet snippetData = viewHolder.data;
            viewHolder.snippet.setFollow(userData.isFollowing);
            snippetData.setFollowersText(userData.reviewsCount, userData.followersCount, 0);
            // The follow button is hidden on the row whose user id equals AppPrefs.getUserId().
            viewHolder.data.showFollowButton = AppPrefs.getUserId() != userData.userId;
            UserSnippet badgeData = viewHolder.data;
            badgeData.verified = userData.isVerified;
            badgeData.celebrity = userData.isCelebrity;
            viewHolder.snippet.setCompleteSnippetData(badgeData);
            // New listeners are set on each bind; they read the adapter position when tapped, not
            // when bound.
            viewHolder.snippet.setFollowButtonClickInterface(new FollowButtonListener(viewHolder));
            viewHolder.snippet.setSnippetClickListener(new ProfileClickListener(viewHolder));
        }
    }

    /**
     * Showing the footer appends a type 2 item. Hiding it removes the last item only when that
     * item is the footer, so hiding on an empty list or one without a footer does nothing.
     */
    public void setLoadingFooter(boolean isVisible) {
        if (isVisible) {
            CustomRecyclerViewData data = new CustomRecyclerViewData();
            data.setType(2);
            addItem(data);
        } else if (getItems().size() > 0 && getItems().get(getItemCount() - 1).getType() == 2) {
            removeItem(getItemCount() - 1);
        }
    }
}
