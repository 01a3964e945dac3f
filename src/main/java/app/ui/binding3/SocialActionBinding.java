package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.snippets.SocialActionSnippet;

import app.user.profile.feed.callbacks.FeedDataProvider;

/**
 * Data binding holding one social action snippet view and a bindable feed data provider. No setter
 * for the provider is declared here.
 */
public abstract class SocialActionBinding extends ViewDataBinding {
  @Bindable public FeedDataProvider data;
  public final SocialActionSnippet snippet;

  public SocialActionBinding(Object bindingComponent, View root, int localFieldCount,
      SocialActionSnippet snippet) {
    super(bindingComponent, root, localFieldCount);
    this.snippet = snippet;
  }

}
