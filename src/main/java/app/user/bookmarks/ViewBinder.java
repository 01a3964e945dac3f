/*
 * Implements the manager's request listener and applies request outcomes to the bookmarks screen.
 * onCancel runs from refresh before each first-page fetch and empties the list. onComplete sets
 * state type 1 and then shows either progress or the cached wishlist. onError binds the header
 * title, the right-hand button, the search bar and, when the result count is zero, the empty-state
 * views, all from data held on the manager and found through the navigator's activity.
 */
package app.user.bookmarks;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.akamai.android.sdk.R;
import com.application.zomato.bookmarks.data.Searchbar;
import com.application.zomato.user.bookmarks.BookmarkEmptyStateConfig;
import com.application.zomato.user.bookmarks.BookmarksButtonData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;

import app.lib.ui.kit.common.request.BaseRequest;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.zalvorix.ViewHelper;
import app.ui.span.DashedUnderlineSpan;

public class ViewBinder implements BaseRequest.Listener {

    public final BookmarksViewModel viewModel;

    public ViewBinder(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancel() {
        // Clear all the items present in the recycler view
        viewModel.adapter.clearItems();

        // Update loading and progress flags to adjust UI
        BookmarksViewModel.updateLoadingState(viewModel, true, false);
        viewModel.showProgress = false;
        viewModel.notifyPropertyChanged(637);
    }

    /**
     * Begins by calling updateLoadingState with (false, false), which clears loadingMore and
     * showNoResults and hides progress before any binding.
     */
    @Override
    public void onError() {
        // Update loading and progress flags to adjust UI
        BookmarksViewModel.updateLoadingState(viewModel, false, false);

        // Update title text and button
        TextData titleText = viewModel.manager.titleText;
        // The title and right button are rebound only when the manager has title text. A missing
        // button hides the icon and removes its click listener.
        if (titleText != null) {
            BookmarksButtonData buttonData = viewModel.manager.bookmarksButton;
            BookmarksActivityHandler navigator = (BookmarksActivityHandler) viewModel.navigator;
            TextView titleView = (ZTextView) navigator.activity.findViewById(R.id.title);
            if (titleText.getText() != null) {
                titleView.setText(titleText.getText());
            }
            ZIconFontTextView rightIcon = (ZIconFontTextView) navigator.activity.findViewById(R.id.right_icon);
            if (buttonData != null) {
                rightIcon.setVisibility(View.VISIBLE);
                ViewHelper.bindIconText(rightIcon, buttonData.getIconData());
                // The lambda captures this buttonData, so each rebind installs a fresh listener.
                rightIcon.setOnClickListener(view -> navigator.onButtonClick(buttonData, view));
            } else {
                rightIcon.setOnClickListener(null);
                rightIcon.setVisibility(View.GONE);
            }
        }

        // Search bar
        Searchbar searchBar = viewModel.manager.searchBar;
        if (searchBar != null) {
            viewModel.hasSearchBar = true;
            if (searchBar.getHint() != null &&
                    searchBar.getHint().getText() != null) {
                viewModel.searchHint = searchBar.getHint().getText();
            }
            viewModel.notifyPropertyChanged(590);
        } else {
            viewModel.hasSearchBar = false;
        }
        viewModel.notifyPropertyChanged(670);

        // Show empty state if the results are zero
        if (viewModel.manager.wishListResultCount == 0) {
            // The result count is reset to 0 by refresh and changed by the add and remove events
            // in onStateChanged.
            viewModel.setEmptyState(true);
            BookmarkEmptyStateConfig stateConfig = viewModel.manager.emptyStateConfig;
            BookmarksActivityHandler navigator = (BookmarksActivityHandler) viewModel.navigator;
            if (stateConfig != null) {
                // The button is bound only when its data has text, while title and subtitle are
                // bound whenever a config exists.
                if (stateConfig.getButtonData() != null && stateConfig.getButtonData().getText() != null) {
                    View container = navigator.activity.findViewById(com.application.zomato.R.id.empty_state_container);
                    ViewHelper.bindIconText((ZIconFontTextView) container.findViewById(R.id.icon),
                            stateConfig.getButtonData().getIconData());
                    String text = stateConfig.getButtonData().getText();
                    TextView buttonText = (ZTextView) navigator.activity.findViewById(com.application.zomato.R.id.button_text);
                    // Null text was excluded above, so only an empty string reaches this branch,
                    // and it falls back to the add_places string.
                    if (text == null || text.isEmpty()) {
                        text = ResourceUtils.getString(com.application.zomato.R.string.add_places);
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    // Adds a dashed underline in the sushi_black colour to the button label.
                    builder.setSpan(new DashedUnderlineSpan(ResourceUtils.getColor(com.application.zomato.R.color.sushi_black), text), 0,
                            builder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    buttonText.setText(builder, TextView.BufferType.SPANNABLE);
                    // A tap anywhere on the container goes to EmptyStateClickListener, along with
                    // the navigator and this config.
                    container.setOnClickListener(new EmptyStateClickListener(navigator, stateConfig));
                }
                navigator.bindTitle((ZTextView) navigator.activity.findViewById(com.application.zomato.R.id.title1), stateConfig.getTitle());
                navigator.bindTitle((ZTextView) navigator.activity.findViewById(com.application.zomato.R.id.title2), stateConfig.getSubtitle());
            }
        } else {
            // A non-zero count hides the empty state and shows the cached wishlist through
            // showCachedItems.
            viewModel.setEmptyState(false);
            BookmarksViewModel.showCachedItems(viewModel);
        }
    }

    @Override
    public void onSuccess() {
        // Nothing to do here
    }

    /**
     * Resets the empty state and uses state type 1. With no cached wishlist,
     * updateLoadingState(false, true) clears loadingMore and shows progress; otherwise the cached
     * rows are shown.
     */
    @Override
    public void onComplete() {
        // Set empty and progress type to correct state
        viewModel.setEmptyState(false);
        viewModel.setStateType(1);

        if (ListUtils.isNullOrEmpty(viewModel.manager.wishlist)) {
            BookmarksViewModel.updateLoadingState(viewModel, false, true);
        } else {
            BookmarksViewModel.showCachedItems(viewModel);
        }
    }
}
