/*
 * Abstract view binding that holds a footer's frame container and message text view, both passed
 * in by a concrete subclass. It declares an mViewModel field but, unlike the other bindings here,
 * no abstract setter for it.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.review.tags.model.ReviewTagPillViewModel;

import com.zomato.ui.lib.atom.ZTextView;

public abstract class MediaFooterBinding extends ViewDataBinding {
    public ReviewTagPillViewModel mViewModel;
    public final FrameLayout container;
    public final ZTextView message;

    public MediaFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ZTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.message = message;
    }

}
