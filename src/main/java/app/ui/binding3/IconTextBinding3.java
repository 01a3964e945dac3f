/*
 * Abstract data-binding base for a layout of title, icon, subtitle and action text views, each
 * stored in a final field by the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public final ZTextView actionText;

    public final ZIconFontTextView iconText;

    public final ZTextView subtitleText;

    public final ZTextView titleText;

    /**
     * Views arrive in title, icon, subtitle, action order, which differs from the field order.
     */
    public IconTextBinding3(Object bindingComponent, View view, int localFieldCount, ZTextView titleText, ZIconFontTextView iconText, ZTextView subtitleText, ZTextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.iconText = iconText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
