/*
 * Abstract binding base that stores one FrameLayout, passed in by a subclass, as a final field
 * after ViewDataBinding setup; it has no binding logic of its own.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityReviewDisplayBinding extends ViewDataBinding
{
    public final FrameLayout frameLayout;

    public ActivityReviewDisplayBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout) {
        super(paramObject, paramView, paramInt);
        this.frameLayout = paramFrameLayout;
    }
}
