/*
 * Abstract binding for a card driven by DrawerViewModel2, holding a button, a container, a plain
 * image view, a circular image view and two text views. It has no inflate helper, so instances
 * come from a concrete subclass or the data binding utilities.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;
import app.drawer.viewmodel.DrawerViewModel2;

public abstract class CircularCardItemBinding extends ViewDataBinding {
    public final ZButton button;

    public final ZCircularImageView circularImageView;

    public final LinearLayout container;

    public final ImageView imageView;

    public DrawerViewModel2 viewModel;

    public final ZTextView titleText;

    public final ZTextView subtitleText;

    /**
     * Argument order differs from field order: the container comes before the two image views.
     */
    public CircularCardItemBinding(Object obj, View view, int i, ZButton zButton, LinearLayout linearLayout, ImageView imageView2, ZCircularImageView zCircularImageView, ZTextView zTextView, ZTextView zTextView2) {
        super(obj, view, i);
        this.button = zButton;
        this.container = linearLayout;
        this.imageView = imageView2;
        this.circularImageView = zCircularImageView;
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
    }

    public abstract void setViewModel(DrawerViewModel2 drawerViewModel2);
}
