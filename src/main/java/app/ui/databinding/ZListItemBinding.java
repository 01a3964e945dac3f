/*
 * Abstract binding for the zlistitem layout. It exposes the layout's button, texts, input field,
 * image, icon, progress view, tag and tag container, plus a ZListItemData item set through
 * setItem. Five views are held twice, under their own name and under a second field name, so code
 * using either name reaches the same object.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.kit.base.LayoutIds;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.editText.ZTextInputEditText;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.lib.atom.ZButton;

public abstract class ZListItemBinding extends ViewDataBinding {
    public final ZButton button;
    public final NitroTextView caption;
    public final IconFont icon;
    public final RoundedImageView image;
    public final ZTextInputEditText input;
    public ZListItemData item;
    public final ZProgressView progress;
    public final Tag tag;
    public final LinearLayout tagContainer;
    public final NitroTextView title;
    public final NitroTextView subtitle;
    public final NitroTextView footer;
    /*
     * The names under which the layout's implementation (ZlistitemBinding) reads the same views:
     * the bottom button, the description, the image, the proceed icon and the right text.
     */
    public final ZButton buttonCell;
    public final NitroTextView captionLeft;
    public final RoundedImageView inputLeft;
    public final IconFont proceedIcon;
    public final NitroTextView subtitleRight;

    public abstract void setItem(ZListItemData zListItemData);

    /**
     * The parameter order differs from the field order. A subclass must pass views in exactly this
     * sequence, because the types alone do not tell apart the four NitroTextView arguments title,
     * subtitle, caption and footer.
     */
    public ZListItemBinding(Object bindingComponent, View root, int localFieldCount, ZButton button, NitroTextView title, ZTextInputEditText input, RoundedImageView image, IconFont icon, ZProgressView progress, NitroTextView subtitle, NitroTextView caption, LinearLayout tagContainer, Tag tag, NitroTextView footer) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.title = title;
        this.input = input;
        this.image = image;
        this.icon = icon;
        this.progress = progress;
        this.subtitle = subtitle;
        this.caption = caption;
        this.tagContainer = tagContainer;
        this.tag = tag;
        this.footer = footer;
        // buttonCell is button, captionLeft is caption, inputLeft holds image (the
        // RoundedImageView), proceedIcon is icon and subtitleRight is footer.
        this.buttonCell = button;
        this.captionLeft = caption;
        this.inputLeft = image;
        this.proceedIcon = icon;
        this.subtitleRight = footer;
    }

    public static ZListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates zlistitem with the default component; the cast fails if that layout's binding
        // is not a ZListItemBinding.
        return (ZListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.zlistitem, viewGroup, attachToParent, component);
    }
}
