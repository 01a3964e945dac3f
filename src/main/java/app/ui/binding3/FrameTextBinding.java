/*
 * Exposes a frame container and its text view, plus a nullable ProfileActionViewModel, for a
 * subclass that binds them to a layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.feed.items.ProfileActionViewModel;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class FrameTextBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ZTextView textView;

    /**
     * Nullable, and no setter for it is declared in this class.
     */
    @Nullable
    public ProfileActionViewModel mItem;

    public FrameTextBinding(Object obj, View view, int i, FrameLayout frameLayout, ZTextView zTextView) {
        super(obj, view, i);
        this.container = frameLayout;
        this.textView = zTextView;
    }

}
