package app.ui.kit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.ui.pageheader.data.TextSnippet;
import app.ui.pageheader.data.TextSnippetData;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

/**
 * Base binding of photo_text_view: an image and a title bound from a TextSnippet view model;
 * app.ui.databinding.PhotoTextViewBinding implements setViewModel.
 */
public abstract class PhotoTextViewBinding extends ViewDataBinding {
    public final ImageView image;
    public final NitroTextView title;
    public TextSnippet<TextSnippetData> viewModel;

    public PhotoTextViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, NitroTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setViewModel(TextSnippet<TextSnippetData> viewModel);

    /**
     * Inflates photo_text_view and binds it with the default binding component.
     */
    public static PhotoTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PhotoTextViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.photo_text_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
