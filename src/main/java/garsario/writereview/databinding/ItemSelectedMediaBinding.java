/*
 * Holds the caption edit box, title text, action icon and media image that a concrete subclass
 * passes in, plus the PhotoCaptionItemViewModel that subclass binds to them. The static bind
 * returns the generated binding for an already inflated view through the default component.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.binding.reviews.AppLayoutIds;
import app.media.photo.viewmodel.PhotoCaptionItemViewModel;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.ZBaseTextView;

public abstract class ItemSelectedMediaBinding extends ViewDataBinding {
    public final ZEditTextFinal captionEdit;

    public final ZBaseTextView titleText;

    public final IconFont actionIcon;

    public final ImageView mediaImage;

    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields; the shown
     * subclass passes 2, for the photo and the item.
     */
    public ItemSelectedMediaBinding(Object obj, View view, int i,
                                    ZEditTextFinal captionEdit, ZBaseTextView titleText, IconFont actionIcon,
                                    ImageView mediaImage) {
        super(obj, view, i);
        this.captionEdit = captionEdit;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.mediaImage = mediaImage;
    }

    public PhotoCaptionItemViewModel item;

    public abstract void setItem(PhotoCaptionItemViewModel item);

    /**
     * The result is cast, so the view must come from a layout whose generated binding is this
     * type.
     */
    public static ItemSelectedMediaBinding bind(View view) {
        return (ItemSelectedMediaBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppLayoutIds.item_selected_media);
    }
}
