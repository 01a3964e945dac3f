/*
 * Holds the icon, progress, title, subtitle and container views of a wide-button layout and the
 * WideButtonViewModel they show. Subclasses implement setListener, and getListener returns
 * whatever mListener currently holds.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.WideButton;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class WideButtonBinding extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZProgressView progressView;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView subtitleView;

    @NonNull
    public final FrameLayout container;
    /**
     * Protected so a subclass's setListener can store the model here. Nothing in this class
     * assigns it, so getListener returns null until a subclass does.
     */
    protected WideButton.WideButtonViewModel mListener;

    /**
     * Each view is final and assigned once here. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    public WideButtonBinding(Object bindingComponent, View root_, int localFieldCount
        , ZIconFontTextView iconView, ZProgressView progressView, ZTextView titleView, ZTextView subtitleView, FrameLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }

    public abstract void setListener(@Nullable WideButton.WideButtonViewModel listener);

    public WideButton.WideButtonViewModel getListener() {
        return mListener;
    }
}
