/*
 * Creates a holder for a user snippet row by pairing a new, empty UserSnippet view model with an
 * inflated follow-user binding that displays it.
 */
package app.expert.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;

import app.ui.adapter.BindingViewHolder;
import app.ui.databinding.FollowUserSnippetBindingBase;
import app.ui.snippet.user.UserSnippet;

public class UserSnippetViewHolder<T extends UserSnippetData> extends BindingViewHolder<T, UserSnippet<T>> {
  public UserSnippetViewHolder(ViewDataBinding viewDataBinding, UserSnippet<T> userSnippet) {
    super(viewDataBinding, userSnippet);
  }

  public static final UserSnippetViewHolder create(ViewGroup viewGroup) {
    UserSnippet userSnippet = new UserSnippet();
    // This inflate overload takes no parent, so the root's XML layout parameters are not resolved
    // against the RecyclerView.
    FollowUserSnippetBindingBase binding = FollowUserSnippetBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()));
    binding.setSnippetData(userSnippet);
    return new UserSnippetViewHolder(binding, userSnippet);
  }
}
