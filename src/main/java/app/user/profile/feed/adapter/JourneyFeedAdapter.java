/*
 * Adds a user header row (view type 100) to the feed adapter and lets that header be updated in
 * part by payloads. All other view types fall through to the parent's factory. For a header
 * holder, a FollowPayload or a journey-type holder as the first payload changes the header's view
 * model in place and fires property notifications, then returns without a full rebind. Every other
 * case is fully bound when there are no payloads, then passed to bindWithPayloads.
 */
package app.user.profile.feed.adapter;

import android.view.ViewGroup;

import com.application.zomato.R;
import com.application.zomato.user.profile.repository.UserJourneyRepository;

import app.follow.payloads.FollowPayload;
import app.recyclerview.core.LegacyItemContract;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.feed.items.UserHeaderItem;
import app.user.profile.feed.holder.UserHeaderViewHolder;

import java.util.List;

public class JourneyFeedAdapter extends FeedRecyclerAdapter {

    public JourneyFeedAdapter(LegacyItemContract presenter, int sectionType) {
        super(presenter, sectionType);
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100:
                return UserHeaderViewHolder.create(parent, presenter);
            default:
                return super.createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItemWithPayloads(BindingViewHolder holder, final int position, List<Object> payloads) {
        // Only the first payload is inspected; any later entries in the list are ignored on this
        // path.
        if (holder instanceof UserHeaderViewHolder && !ListUtils.isNullOrEmpty(payloads)) {
            if (payloads.get(0) instanceof FollowPayload) {
                UserHeaderItem userHeaderItem = ((UserHeaderViewHolder) holder).viewModel;
                FollowPayload followPayload = (FollowPayload) payloads.get(0);
                boolean isFollowing = followPayload.followed;
                int fololowerCount = followPayload.followersCount;

                // XOR is true only when the stored and incoming follow states differ, so property
                // 227 fires only on a real change: stored false with incoming true sets true and
                // notifies, while true with true does nothing.
                if (userHeaderItem.followedByBrowser ^ isFollowing) {
                    userHeaderItem.followedByBrowser = isFollowing;
                    userHeaderItem.notifyPropertyChanged(227);
                }

                // Unlike the follow flag, the count is written and property 226 is notified on
                // every follow payload, even when it is unchanged.
                userHeaderItem.followersCount = fololowerCount;
                userHeaderItem.notifyPropertyChanged(226);

                return;
            } else if (payloads.get(0) instanceof UserHeaderItem.UserJourneyTypeHolder) {
                UserHeaderItem userHeaderItem = ((UserHeaderViewHolder) holder).viewModel;
                UserHeaderItem.UserJourneyTypeHolder typeHolder = (UserHeaderItem.UserJourneyTypeHolder) payloads.get(0);
                UserJourneyRepository.JourneyType journeyType = typeHolder.journeyType;
                if (journeyType != null) {
                    // Ordinals 0 to 3 each notify property 327; a null journey type or any other
                    // ordinal leaves the header without a notification.
                    switch (journeyType.ordinal()) {
                        case 0:
                            ResourceUtils.getString(R.string.all_posts);
                            userHeaderItem.notifyPropertyChanged(327);
                            break;
                        case 1:
                            ResourceUtils.getString(R.string.Reviews);
                            userHeaderItem.notifyPropertyChanged(327);
                            break;
                        case 2:
                            ResourceUtils.getString(R.string.Photos);
                            userHeaderItem.notifyPropertyChanged(327);
                            break;
                        case 3:
                            ResourceUtils.getString(R.string.blogs);
                            userHeaderItem.notifyPropertyChanged(327);
                            break;
                    }
                }

                // Returns even when nothing was notified, so a journey-type payload never leads to
                // a full bind.
                return;
            }
        }

        // With no payloads the item is fully bound first; bindWithPayloads is then called in both
        // cases with the same item and list.
        if (ListUtils.isNullOrEmpty(payloads)) {
            holder.bindItem(items.get(position));
        }

        holder.bindWithPayloads(items.get(position), payloads);
    }
}
