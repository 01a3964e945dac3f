/*
 * Abstract binding for one album row. It holds the title and count text views, the thumbnail, a
 * selection frame and the current PreviewAlbumItemViewModel. The concrete class assigns item in
 * setItem and fills the views from it.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.reviews.AppLayoutIds;
import app.media.photo.viewmodel.PreviewAlbumItemViewModel;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class SelectAlbumItemBinding extends ViewDataBinding {

    public final FrameLayout selectionFrame;

    public final NitroTextView countText;

    public final ImageView thumbnail;

    public final NitroTextView titleText;

    public PreviewAlbumItemViewModel item;

    /**
     * The parameter order (title, count, thumbnail, selection frame) differs from the field order,
     * so subclasses must pass the views in exactly this order.
     */
    public SelectAlbumItemBinding(Object bindingComponent, View root, int localFieldCount, NitroTextView titleText, NitroTextView countText, ImageView thumbnail, FrameLayout selectionFrame) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
        this.thumbnail = thumbnail;
        this.selectionFrame = selectionFrame;
    }

    public static SelectAlbumItemBinding bindView(@NonNull View view) {
        // Binds an existing view against item_select_album with the default component and casts
        // the binding to this type.
        return (SelectAlbumItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppLayoutIds.item_select_album);
    }

    public abstract void setItem(@Nullable PreviewAlbumItemViewModel item);
}
