/*
 * Adapter for the user-tag search list. It shows user rows of type 0, or a single status-message
 * row of type 1. createItemViewHolder inflates and binds the layout for the type and attaches a
 * new view model; user rows get the shared selection listener. updateStatus turns a status code
 * into text on the one shared messageItem and, when needed, replaces the list with that single
 * row.
 */
package app.reviews.usertag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zomato.library.garsario.model.UserTag;

import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.AppResourceIds;
import app.recyclerview.core.BaseBindingAdapter;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import garsario.writereview.databinding.LoadingItemBinding;
import garsario.writereview.databinding.UserTagItemBinding;

public class UserTagAdapter extends BaseBindingAdapter<TagListItem> {

    public TagSelectionListener listener;

    /**
     * This one instance is reused for every status. Its text changes in place and it is never
     * recreated.
     */
    public TagMessageItem messageItem = new TagMessageItem();

    public UserTagAdapter(TagSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {
        // Any type other than 0 or 1 yields a null holder.
        switch (type) {
            case 0:
                View itemView =
                        LayoutInflater.from(viewGroup.getContext()).inflate(AppLayoutIds.item_tag_user, viewGroup, false);
                UserTagItemBinding binding = UserTagItemBinding.bind(itemView);
                UserTagViewModel viewModel = new UserTagViewModel(listener);
                binding.setTagUser(viewModel);
                return new BindingViewHolder<>(itemView, binding, viewModel);
            case 1:
                View loadingView =
                        LayoutInflater.from(viewGroup.getContext()).inflate(AppLayoutIds.item_loading, viewGroup, false);
                LoadingItemBinding loadingItemBinding = LoadingItemBinding.bindView(loadingView);
                TagMessageViewModel mesageViewModel = new TagMessageViewModel();
                loadingItemBinding.setItem(mesageViewModel);
                return new BindingViewHolder<>(loadingView, loadingItemBinding, mesageViewModel);
        }
        return null;
    }

    /**
     * Status 0 means fetching, 1 means a fetch error, and 2 means no users found. Any other code
     * leaves message null, so the row shows no text.
     */
    public void updateStatus(int status) {
        String message = null;
        switch (status) {
            case 0:
                message = ResourceUtils.getString(AppResourceIds.fetching_tags);
                break;
            case 1:
                message = ResourceUtils.getString(AppResourceIds.error_fetching_tags);
                break;
            case 2:
                message = ResourceUtils.getString(AppResourceIds.no_users_found);
                break;
        }
        messageItem.message = message;
        // let bound views pick up the new message
        messageItem.notifyPropertyChanged(750);

        // The list is rebuilt only when the first row is not already the message row. For example,
        // three user rows are cleared and replaced by the message. A list that already starts with
        // the message row keeps it, and only its text updates, with no full refresh.
        if (ListUtils.isNullOrEmpty(items) || items.get(0).getType() != 1) {
            items.clear();
            items.add(messageItem);
            // tell the adapter's observers that the data changed
            notifyDataSetChanged();
        }

    }

    /**
     * Implemented by the screen that receives the user picked from a tag row.
     */
    public interface TagSelectionListener {
        void onTagSelected(UserTag tag);
    }
}
