/*
 * Abstract binding for layout_event_timing with an image and an icon font. It holds a HeaderVM in
 * the protected mItem, which subclasses set through setItem and callers read through getItem.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.HeaderVM;
import com.application.zomato.R;
import com.zomato.ui.android.iconFonts.IconFont;

public abstract class SummaryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final IconFont iconFont;

    protected HeaderVM mItem;

    public SummaryItemBinding(Object obj, View view, int i, ImageView imageView, IconFont iconFont) {
        super(obj, view, i);
        this.image = imageView;
        this.iconFont = iconFont;
    }

    /**
     * Binds an already inflated layout_event_timing view with the default component and casts the
     * result to this type.
     */
    public static SummaryItemBinding bind(@NonNull View view) {
        return (SummaryItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_event_timing);
    }

    public abstract void setItem(@Nullable HeaderVM headerVM);

    /**
     * Returns whatever was last stored in mItem, which is null until a subclass assigns it.
     */
    public HeaderVM getItem() {
        return mItem;
    }
}
