/*
 * Declares a view model type that adds no members to ViewModel.
 */
package app.feed.items;

import com.zomato.ui.lib.utils.rv.ViewModel;

public class FeedPlaceholderItem extends ViewModel {
}
