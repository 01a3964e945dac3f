/*
 * Builds the profile header row that the journey adapter creates for view type 100. create
 * inflates user_profile_header, binds it, and makes a UserHeaderItem that listens to the presenter
 * only when it implements UserHeaderListener, otherwise with null. It sets the item as the page
 * view model. The journey adapter later changes this same item in place for follow and
 * journey-type payloads and notifies its properties.
 */
package app.user.profile.feed.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.user.profile.model.UserHeaderData;

import app.feed.items.UserHeaderItem;
import app.recyclerview.core.LegacyItemContract;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.UserProfileHeaderBinding;

public class UserHeaderViewHolder extends BindingViewHolder<UserHeaderData, UserHeaderItem> {

    public UserHeaderViewHolder(ViewDataBinding binding, UserHeaderItem userHeaderItem) {
        super(binding, userHeaderItem);
    }

    /**
     * The binding comes from bindView on an inflated view, with attachToParent false, rather than
     * from a generated inflate method.
     */
    public static final UserHeaderViewHolder create(ViewGroup parent, LegacyItemContract presenter) {
        final UserProfileHeaderBinding binding = UserProfileHeaderBinding.bindView(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_profile_header, parent, false));
        UserHeaderItem viewModel = null;
        if(presenter instanceof UserHeaderItem.UserHeaderListener) {
            viewModel = new UserHeaderItem((UserHeaderItem.UserHeaderListener) presenter); }
        else {
            viewModel = new UserHeaderItem(null); }

        binding.setPageViewModel(viewModel);

        return new UserHeaderViewHolder(binding, viewModel);
    }
}
