/*
 * Builds and binds the rows of the find-friends list: a search action row, headers, a page header,
 * a status overlay and one snippet per suggested user. Rows come from the inherited items list,
 * and each row's type number picks both the view holder class and the bind branch. User rows read
 * their data from friends through friendsOffset. Their click and follow handlers reach the
 * activity's presenter by casting the listener to FindFriendsActivityRef, then look the user up in
 * presenter.users by the same index. SuggestedUsersCallback fills friends and adjusts
 * friendsOffset, and showOverlay switches the overlay row to an error state.
 */
package app.friends.find;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.nitro.findFriends.NitroFindFriendsActivity;
import com.application.zomato.nitro.findFriends.UserSnippetRvData;
import com.application.zomato.nitro.findFriends.ZListItemRvData;
import com.application.zomato.user.profile.views.UserProfileActivity;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.buttons.FollowButton;
import com.zomato.ui.android.nitro.actionviews.ZActionView;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.zdatakit.userModals.UserCompact;

import app.action.ActionViewHolder;
import app.overlay.OverlayViewHolder;
import app.payments.viewholder.PageHeaderBinder;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import d.b.b.b.q0.header.view.HeaderViewHolder;
import app.ui.snippet.user.UserSnippet;
import app.ui.util.CommonUtils;
import app.upload.UploadManager;

import java.util.ArrayList;

public class FriendsAdapter extends SexyAdapter {

    /**
     * Cast to FindFriendsActivityRef by the click handlers that use it; when it is null, profile
     * opening, following, search and reload all do nothing.
     */
    public FriendsAdapterListener listener;
    /**
     * Row data for user snippets; entry i is shown at adapter position i + friendsOffset.
     * SuggestedUsersCallback sets this list.
     */
    public ArrayList<UserSnippetRvData> friends;
    /**
     * Overlay row data; it must be set and already present in items before showOverlay is called.
     */
    public CyraVioData overlayData;
    /**
     * Adapter position of friends[0]; user rows subtract it to index both friends and
     * presenter.users.
     */
    public int friendsOffset = 0;

    public FriendsAdapter(FriendsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the overlay row into overlay type 1 with the given no-content type and redraws only
     * that row. SuggestedUsersCallback passes 0 or 1 on failure, depending on network
     * availability, and 2 for an empty result. indexOf finds the row by the overlayData object
     * held in items.
     */
    public void showOverlay(int ncvType) {
        overlayData.setOverlayType(1);
        overlayData.setNcvType(ncvType);
        notifyItemChanged(items.indexOf(overlayData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type numbers map as follows: 0 is the search action row, 1 and 5 are section headers, 2
        // is the page header, 3 is the overlay and 4 is a user snippet. Any other type gets a null
        // holder.
        switch (viewType) {
            case 0: {
                final Context context = parent.getContext();
                ZActionView actionView = new ZActionView(context);
                // Side padding goes on the left and right, and the row spans the full width with
                // wrapped height.
                actionView.setPadding(getSidePadding(), 0, getSidePadding(), 0);
                actionView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ActionViewHolder(actionView);
            }

            case 1:
            case 5: {
                View view = CommonUtils.inflateView(parent, R.layout.item_header_layout, parent, false);
                // Headers get side padding on the left only.
                view.setPadding(getSidePadding(), 0, 0, 0);
                return new HeaderViewHolder(view);
            }

            case 2: {
                View view = CommonUtils.inflateView(parent, R.layout.page_header_layout, parent, false);
                return new PageHeaderBinder(view);
            }

            case 3: {
                Context context = parent.getContext();
                return new OverlayViewHolder(context);
            }

            case 4: {
                Context context = parent.getContext();
                final NitroUserSnippet snippet = new NitroUserSnippet(context);
                // The snippet view is itself the row, so a plain anonymous holder is enough;
                // binding reads it back through holder.itemView.
                return new RecyclerView.ViewHolder(snippet) {};
            }
        }

        return null;
    }

    /**
     * Calculate padding for side margins.
     */
    public final int getSidePadding() {
        // Resolved in pixels from the dimension resource on each call.
        return ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding);
    }

    /**
     * SexyAdapter override.
     * @see SexyAdapter
     * @see RecyclerView.Adapter
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * SexyAdapter override.
     * @param holder RecyclerView.ViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each case casts the holder to the class that onCreateViewHolder builds for the same type
        // number, so a row's type and its holder must agree.
        CustomRecyclerViewData data = items.get(position);
        switch (data.getType()) {
            case 0: {
                ZListItemData zListItemData = ((ZListItemRvData)data).getzListItemData();
                fetchSearchView((ActionViewHolder) holder, zListItemData);
                break;
            }

            case 1: {
                HeaderRvData headerData = (HeaderRvData) data;
                ((HeaderViewHolder) holder).bind(headerData);
                break;
            }

            case 2: {
                ((PageHeaderBinder)holder).bindData((PageHeaderData) data);
                break;
            }

            case 3: {
                OverlayViewHolder overlayViewHolder = (OverlayViewHolder) holder;
                CyraVioData overlayData = (CyraVioData) data;
                CyraVio overlayView = overlayViewHolder.overlay;

                // The holder can lack an overlay view; the row is then left unbound.
                if (overlayView != null) {
                    overlayView.setItem(overlayData);
                }
                break;
            }

            case 4: {
                final NitroUserSnippet itemView = (NitroUserSnippet) holder.itemView;
                // Maps the adapter position to a friends index. For example, position 5 with
                // friendsOffset 2 reads friends[3].
                UserSnippetRvData userSnippetRvData = friends.get(position - friendsOffset);
                // Only the last friend gets isFollowed set to true, and this flag is used below to
                // show the bottom separator.
                userSnippetRvData.isFollowed = position - friendsOffset == friends.size() - 1;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // position is captured at bind time, so this index reflects the list
                            // as of the last bind.
                            int index = position - friendsOffset;
                            FindFriendsActivityRef activityRef = (FindFriendsActivityRef) listener;
                            FriendsPresenter presenter = activityRef.activity.presenter;
                            // The index must fall inside presenter.users, which is read by the
                            // same index as friends.
                            if (presenter != null && !ListUtils.isNullOrEmpty(presenter.users)
                                    && index < activityRef.activity.presenter.users.size()) {
                                int id = activityRef.activity.presenter.users.get(index).getId();
                                // Only positive user ids open a profile; the intent tags its
                                // source as find_friends.
                                if (id > 0) {
                                    Intent intent = new Intent(activityRef.activity, UserProfileActivity.class);
                                    intent.putExtra("source", "find_friends");
                                    intent.putExtra("USERID", id);
                                    activityRef.activity.startActivity(intent);
                                }
                            }
                        }
                    }
                });

                itemView.setFollowButtonClickInterface(new FollowButton.OnFollowClickListener() {
                    @Override
                    public void onFollowChanged(boolean isFollowing) {
                        if (listener != null) {
                            int index = position - friendsOffset;
                            NitroFindFriendsActivity activity = ((FindFriendsActivityRef) listener).activity;
                            FriendsPresenter presenter = activity.presenter;
                            if (presenter != null && !ListUtils.isNullOrEmpty(presenter.users)
                                    && index < activity.presenter.users.size()) {
                                UserCompact user = activity.presenter.users.get(index);
                                // Skips the signed-in user, whose id comes from the stored uid, or
                                // 0 when none is saved.
                                if (user != null && user.getId() != SharedPrefs.getInt("uid", 0)) {
                                    // The second argument is 1 when the browser does not yet
                                    // follow this user and 0 otherwise.
                                    if (!user.getFollowedByBrowser()) {
                                        UploadManager.followUser(user.getId(), !user.getFollowedByBrowser() ? 1 : 0);
                                    } else {
                                        UploadManager.followUser(user.getId(), !user.getFollowedByBrowser() ? 1 : 0);
                                    }
                                }
                            }
                        }
                    }
                });
                // A new snippet model is built on every bind, with the row's fields copied into it
                // for the view.
                UserSnippet snippet = new UserSnippet<>();
                snippet.userName = userSnippetRvData.name;
                snippet.imageUrl = userSnippetRvData.thumbImage;
                snippet.followingBack = userSnippetRvData.followedByBrowser;
                snippet.setFollowersString(userSnippetRvData.subtitle);
                snippet.showTopSeparator = userSnippetRvData.isEnabled;
                snippet.setShowBottomSeparator(userSnippetRvData.isFollowed);
                snippet.setTopSeparatorType(userSnippetRvData.followersCount);
                snippet.setBottomSeparatorType(userSnippetRvData.reviewsCount);
                snippet.celebrity = userSnippetRvData.isCelebrity;
                snippet.verified = userSnippetRvData.isVerified;
                itemView.setCompleteSnippetData(snippet);
                break;
            }
            case 5: {
                HeaderRvData headerData = (HeaderRvData) data;
                ((HeaderViewHolder) holder).bind(headerData);
                break;
            }

        }
    }

    /**
     * Binds the search row. With null data the view keeps whatever content and click listener it
     * already had.
     */
    private void fetchSearchView(ActionViewHolder actionViewHolder, ZListItemData zListItemData) {
        if (zListItemData != null) {
            actionViewHolder.actionView.setzListItemData(zListItemData);
            actionViewHolder.actionView.setOnClickListener(new SearchUserClickListener(this));
        }
    }

    /**
     * Marker type with no methods; the handlers cast it to FindFriendsActivityRef.
     */
    public interface FriendsAdapterListener {
    }

}
