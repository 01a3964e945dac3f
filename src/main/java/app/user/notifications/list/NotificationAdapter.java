/*
 * Builds the notifications list, which starts as a page header followed by a loading overlay.
 * showEmptyState later swaps the overlay for an error or empty view. Each item's type picks both
 * its holder and its bind branch. Cells get listeners that reach back through the
 * AdapterCallbacksBridge and the ActivityBridge to the activity. Two lists are kept in step:
 * notifications is indexed by cell position and items by adapter position, offset by headerCount.
 */
package app.user.notifications.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.text.TextConfig;
import app.ui.color.EmptyStateImages;
import app.payments.viewholder.PageHeaderBinder;
import app.overlay.OverlayViewHolder;
import d.b.b.b.q0.header.view.HeaderViewHolder;
import app.resources3.ResourceUtils;
import app.callbacks3.ClickListener;
import com.application.zomato.R;
import com.application.zomato.user.notifications.NotificationCellViewData;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import d.k.d.j.e.k.r0;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends SexyAdapter {

    /**
     * View type ids stored on each item. createItemViewHolder maps a type to a holder and
     * onBindViewHolder to a bind branch, so a new type needs a case in both.
     */
    private static final int TYPE_PREFERENCES = 1;
    static final int TYPE_REQUESTS = 2;
    static final int TYPE_CELL = 3;
    private static final int TYPE_HEADER = 4;
    static final int TYPE_NITRO_OVERLAY_LOADING = 5;
    private static final int TYPE_NOCONTENTVIEW = 6;

    /**
     * Listeners cast this to ActivityAdapterBridge to get the activity.
     */
    public final ActivityBridge listener;  // to NotificationActivity
    /**
     * Cell data indexed by cell position; setItemSelected and clearItemHighlight write each change
     * both here and to the matching entry in items.
     */
    public ArrayList<NotificationCellViewData> notifications;
    /**
     * Passed to every cell and preferences holder; it wraps this adapter so their click handlers
     * can reach it.
     */
    public AdapterCallbacks callbacks;
    /**
     * Items placed before the first cell, which is 1 after construction because only the page
     * header precedes the overlay. Example: cell 0 sits at adapter position 1.
     */
    public int headerCount;

    public NotificationAdapter(ActivityBridge listener) {
        this.listener = listener;

        List<CustomRecyclerViewData> data = new ArrayList<>();
        this.callbacks = new AdapterCallbacksBridge(this);

        CustomRecyclerViewData headerRvData = new PageHeaderData(ResourceUtils.getString(R.string.notifications_header), "");
        // The page header is tagged TYPE_REQUESTS, which createItemViewHolder builds as a
        // PageHeaderBinder and onBindViewHolder binds as PageHeaderData.
        headerRvData.setType(TYPE_REQUESTS);
        data.add(headerRvData);

        // Counted before the overlay is added, so the overlay does not shift cell positions.
        headerCount = data.size();

        // Loading overlay shown until the first response; it uses overlay type 2, while both
        // empty-state views use 1.
        CyraVioData cyraVioData = new CyraVioData(TYPE_NITRO_OVERLAY_LOADING);
        cyraVioData.setOverlayType(2);
        data.add(cyraVioData);

        setItems(data);
    }

    /**
     * Returns null for a view type without a case.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType) {
            // Both overlay types share OverlayViewHolder; the bind step gives it each item's
            // CyraVioData.
            case TYPE_NITRO_OVERLAY_LOADING:
            case TYPE_NOCONTENTVIEW:
                return new OverlayViewHolder(parent.getContext());
            case TYPE_REQUESTS:
                return new PageHeaderBinder(createItemView(R.layout.page_header_layout, parent));
            case TYPE_CELL:
                view = createItemView(R.layout.nitro_notification_cell, parent);
                // Cells and the preferences row get the shared callbacks so their clicks can reach
                // the adapter and activity.
                return new NotificationViewHolder(view, callbacks);
            case TYPE_PREFERENCES:
                view = createItemView(R.layout.notifications_preferences_view, parent);
                return new PreferencesViewHolder(view, callbacks);
            case TYPE_HEADER:
                View headerView = createItemView(R.layout.item_header_layout, parent);
                headerView.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding), 0, 0, 0);
                return new HeaderViewHolder(headerView);
        }

        return null;
    }

    /**
     * Expects the loading overlay to be the last item and removes it before adding one empty-state
     * view. ncvType 0 or 1 gives a view with a refresh listener; failures pass 0 when offline and
     * 1 when online. Any other value gives the no-notifications message, which has no retry.
     */
    public void showEmptyState(int ncvType, ClickListener nssRetryClickListener) {
        // remove nitro overlay
        removeItem(items.size() - 1);

        if (ncvType == 0 || ncvType == 1)
            setNitroNoContentView(ncvType, nssRetryClickListener);
        else
            setNoNotificationsError(ncvType);
    }

    /**
     * Puts the no-notification image and title into a TextConfig and sets them on a white overlay.
     * The overlay keeps ncvType but gets no refresh listener.
     */
    private void setNoNotificationsError(int ncvType) {
        TextConfig textConfig = new TextConfig();
        textConfig.titleStyle = EmptyStateImages.noNotificationImage;
        textConfig.setTitle(ResourceUtils.getString(R.string.app_no_notification));
        CyraVioData ncvData = new CyraVioData(TYPE_NOCONTENTVIEW);
        ncvData.setOverlayType(1);
        ncvData.setNcvType(ncvType);
        ncvData.setBackgroundColor(ResourceUtils.getColorById(R.color.sushi_white));
        ncvData.setNoContentViewData(textConfig);

        addItem(ncvData);
    }

    /**
     * Same overlay settings as above, plus the refresh listener, which failures supply as a
     * NotificationRetryListener.
     */
    private void setNitroNoContentView(int error, ClickListener ncvRefreshClickListener) {
        CyraVioData cyraVioData = new CyraVioData(TYPE_NOCONTENTVIEW);
        cyraVioData.setOverlayType(1);
        cyraVioData.setNcvType(error);
        cyraVioData.setBackgroundColor(ResourceUtils.getColorById(R.color.sushi_white));
        cyraVioData.setNcvRefreshClickListener(ncvRefreshClickListener);
        addItem(cyraVioData);
    }

    /**
     * Writes the follow state to both lists, then redraws adapter position position + headerCount.
     * Example: with headerCount 1, cell 2 redraws item 3. With refresh false, the view keeps the
     * old state until its next bind.
     */
    public void setItemSelected(int position, boolean selected, boolean refresh) {
        notifications.get(position).isBrowserFollowing = selected;
        ((NotificationCellViewData) items.get(headerCount + position)).isBrowserFollowing = selected;
        if (refresh) {
            notifyItemChanged(position + headerCount);
        }
    }

    /**
     * Clears the unread flag in both lists. onBindViewHolder reads this flag to choose the yellow
     * background over the window background.
     */
    public void clearItemHighlight(int position, boolean refresh) {
        notifications.get(position).isUnread = false;
        ((NotificationCellViewData) items.get(headerCount + position)).isUnread = false;
        if (refresh) {
            notifyItemChanged(position + headerCount);
        }
    }

    /**
     * Branches on the stored item type and casts the holder to match. Types without a case here,
     * such as TYPE_PREFERENCES, are not bound per item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (items.get(position).getType()) {
            case TYPE_NOCONTENTVIEW:
            case TYPE_NITRO_OVERLAY_LOADING:
                CyraVio overlay = ((OverlayViewHolder) holder).overlay;
                // Skips binding when the holder has no overlay view.
                if (overlay != null) {
                    overlay.setItem((CyraVioData) items.get(position));
                }
                break;

            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind((HeaderRvData) items.get(position));
                break;

            case TYPE_REQUESTS:
                ((PageHeaderBinder) holder).bindData((PageHeaderData) items.get(position));
                break;

            case TYPE_CELL:
                NotificationViewHolder barBottomViewHolder = (NotificationViewHolder) holder;
                NotificationCellViewData cellViewData = (NotificationCellViewData) items.get(position);
                // Cell index for the separator check and for both listeners. Example: adapter
                // position 1 becomes cell 0 when headerCount is 1.
                int cellPosition = position - headerCount;

                // A recycled holder may still carry a follow cell's enlarged touch area and
                // enabled toggle. These are reset here, and the follow branch below turns them
                // back on.
                ViewUtils.expandTouchArea(barBottomViewHolder.followButton, barBottomViewHolder.itemView, 0);
                barBottomViewHolder.followButton.setEnabled(false);

                // admin notifications always show the app icon
                if (!cellViewData.notification.isAdminNotification()) {
                    // Non-admin cells show their thumbnail if one is set, or else the launcher
                    // icon.
                    if (!TextUtils.isEmpty(cellViewData.thumbUrl)) {
                        ZImageLoader.loadUrl(barBottomViewHolder.avatar, cellViewData.thumbUrl);
                    } else {
                        barBottomViewHolder.avatar.setImageResource(R.mipmap.ic_launcher);
                    }
                } else {
                    barBottomViewHolder.avatar.setImageResource(R.mipmap.ic_launcher);
                }

                // unread dot
                barBottomViewHolder.unreadDot.setVisibility(cellViewData.isSelected ? View.VISIBLE : View.GONE);
                // Alpha starts at 0 so that alphaBy(1f) below fades the dot up to full opacity.
                barBottomViewHolder.unreadDot.setAlpha(0f);
                // Pulses only for selected cells not yet highlighted. FadeOutAnimatorListener then
                // fades the dot out and sets isHighlighted, so the pulse plays once per data item.
                if (cellViewData.isSelected
                        && !cellViewData.isHighlighted) {
                    barBottomViewHolder.unreadDot.setVisibility(View.VISIBLE);
                    barBottomViewHolder.unreadDot.animate()
                            .alphaBy(1f)
                            .setDuration(1000l)
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(new FadeOutAnimatorListener(barBottomViewHolder, cellViewData))
                            .start();
                } else {
                    barBottomViewHolder.unreadDot.setVisibility(View.GONE);
                }

                // notification text
                if (!TextUtils.isEmpty(cellViewData.text)) {
                    barBottomViewHolder.titleText.setText(cellViewData.text);
                    barBottomViewHolder.titleText.setVisibility(View.VISIBLE);
                } else {
                    barBottomViewHolder.titleText.setVisibility(View.GONE);
                }

                // notification time
                if (!TextUtils.isEmpty(cellViewData.time)) {
                    barBottomViewHolder.timestampText.setVisibility(View.VISIBLE);
                    barBottomViewHolder.timestampText.setText(cellViewData.time);
                } else {
                    barBottomViewHolder.timestampText.setVisibility(View.GONE);
                }

                // separator above the first notification
                if (cellPosition == 0) {
                    barBottomViewHolder.separator.setVisibility(View.VISIBLE);
                } else {
                    barBottomViewHolder.separator.setVisibility(View.GONE);
                }

                // follow user
                if (cellViewData.isFollowAction) {
                    barBottomViewHolder.followButton.setVisibility(View.VISIBLE);
                    barBottomViewHolder.followButton.setEnabled(true);
                    // Enlarges the toggle's touch area by 100 within the item view, replacing the
                    // 0 set at the top of the bind.
                    ViewUtils.expandTouchArea(barBottomViewHolder.followButton, barBottomViewHolder.itemView, 100);
                    // Shows the cached following state, which setItemSelected updates.
                    barBottomViewHolder.followButton.setSelectedState(cellViewData.isBrowserFollowing);
                } else {
                    barBottomViewHolder.followButton.setVisibility(View.GONE);
                    barBottomViewHolder.followButton.setEnabled(false);
                }

                // Unread cells get a half-transparent yellow background; the click listener and
                // clearItemHighlight switch the cell back to the window background.
                if (cellViewData.isUnread) {
                    barBottomViewHolder.itemView.setBackgroundColor(ResourceUtils.getColorWithAlpha(R.color.sushi_yellow_200,0.5f));
                } else {
                    View itemView = barBottomViewHolder.itemView;
                    itemView.setBackgroundColor(r0.V0(itemView.getContext(), android.R.attr.windowBackground));
                }

                // New listeners on every bind capture this bind's data and cell position,
                // replacing those from any earlier use of the recycled holder.
                barBottomViewHolder.itemView.setOnClickListener(new NotificationItemClickListener(barBottomViewHolder, cellViewData, cellPosition));

                barBottomViewHolder.followButton.setToggleButtonClickListener(new FollowToggleListener(barBottomViewHolder, cellPosition));
                break;
        }
    }

    /**
     * Has no methods; holders and listeners cast it to AdapterCallbacksBridge, so any other
     * implementation would fail those casts.
     */
    public interface AdapterCallbacks {
    }

    /**
     * Has no methods; listeners cast it to ActivityAdapterBridge to reach the activity, so other
     * implementations would fail those casts.
     */
    public interface ActivityBridge {
    }
}
