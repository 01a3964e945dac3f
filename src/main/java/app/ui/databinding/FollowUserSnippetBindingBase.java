/*
 * Gives the user snippet row one NitroUserSnippet view and the UserSnippet data it shows; a
 * subclass implements setSnippetData, and getSnippetData returns whatever is stored in
 * snippetData.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;

import app.ui.snippet.user.UserSnippet;

/**
 * Base of the user snippet row binding (layout_user_snippet, FollowUserSnippetBinding): the one
 * NitroUserSnippet view and the bound snippet view model.
 */
public abstract class FollowUserSnippetBindingBase extends ViewDataBinding {

    public final NitroUserSnippet userSnippet;
    /**
     * Null until a value is stored; protected so the subclass's setSnippetData can write it.
     */
    protected UserSnippet snippetData;

    protected FollowUserSnippetBindingBase(Object bindingComponent, View root, int localFieldCount, NitroUserSnippet userSnippet) {
        super(bindingComponent, root, localFieldCount);
        this.userSnippet = userSnippet;
    }

    public abstract void setSnippetData(UserSnippet snippetData);

    public UserSnippet getSnippetData() {
        return snippetData;
    }

    /** Inflates layout_user_snippet without a parent. */
    public static FollowUserSnippetBindingBase inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root gets no layout parameters from a
        // container, so callers must add it themselves; the generic return of inflateInternal
        // needs no cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_snippet, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
