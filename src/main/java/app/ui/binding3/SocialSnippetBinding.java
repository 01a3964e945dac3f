/*
 * Abstract base whose only state is a FeedDataProvider model set through the subclass's
 * setViewModel. It keeps no view references and has no factory method.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.user.profile.feed.callbacks.FeedDataProvider;

public abstract class SocialSnippetBinding extends ViewDataBinding {
    public FeedDataProvider mViewModel;

    public SocialSnippetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(FeedDataProvider feedDataProvider);
}
