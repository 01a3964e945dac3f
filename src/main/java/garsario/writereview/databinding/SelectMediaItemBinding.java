/*
 * Abstract binding for one media row. It holds the thumbnail image, a check icon view and the
 * current PhotoItemViewModel, and declares setItem for a subclass to store that model.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.reviews.AppLayoutIds;
import app.media.photo.viewmodel.PhotoItemViewModel;

import com.zomato.ui.lib.atom.ZIconFontTextView;

public abstract class SelectMediaItemBinding extends ViewDataBinding {

    public final ZIconFontTextView checkIcon;

    public final ImageView thumbnail;

    public PhotoItemViewModel item;

    /**
     * Subclasses pass the thumbnail before the check icon. bindView binds an existing view against
     * item_select_media and casts the result to this type.
     */
    public SelectMediaItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, ZIconFontTextView checkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.checkIcon = checkIcon;
    }

    public static SelectMediaItemBinding bindView(@NonNull View view) {
        return (SelectMediaItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppLayoutIds.item_select_media);
    }

    public abstract void setItem(@Nullable PhotoItemViewModel item);
}
