/*
 * Holds an icon, a separator, a title and a subtitle for an item layout, with an InfinityCardItem
 * model field and no setter or inflate method. The title is a NitroTextView while the subtitle is
 * a ZTextView.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.infinity.widgets.InfinityCardItem;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;

abstract public class SeparatorItemBinding extends ViewDataBinding {

    public InfinityCardItem mModel;

    public final IconFont icon;

    public final NitroZSeparator separator;
    public final NitroTextView title;

    public final ZTextView subtitle;

    public SeparatorItemBinding(Object _bindingComponent, View root, int localFieldCount, IconFont icon, NitroZSeparator separator, NitroTextView title, ZTextView subtitle) {
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.separator = separator;
        this.title = title;
        this.subtitle = subtitle;


    }

}
