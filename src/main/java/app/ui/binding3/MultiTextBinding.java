/*
 * Holds a container with a header text, an icon and three further texts, together with an
 * UpcomingBookingViewModel in mItem, for a subclass to bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.UpcomingBookingViewModel;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class MultiTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NitroTextView headerText;

    @NonNull
    public final IconFont icon;

    @NonNull
    public final NitroTextView firstText;

    @NonNull
    public final NitroTextView secondText;

    @NonNull
    public final NitroTextView thirdText;

    /**
     * Public and without a setter in this class; it is the value a subclass's bindings would read.
     */
    public UpcomingBookingViewModel mItem;

    /**
     * The order is container, header, icon, then the first, second and third texts; subclasses
     * must pass the views in this order.
     */
    public MultiTextBinding(Object obj, View view, int i, LinearLayout linearLayout, NitroTextView nitroTextView, IconFont iconFont, NitroTextView nitroTextView2, NitroTextView nitroTextView3, NitroTextView nitroTextView4) {
        super(obj, view, i);
        this.container = linearLayout;
        this.headerText = nitroTextView;
        this.icon = iconFont;
        this.firstText = nitroTextView2;
        this.secondText = nitroTextView3;
        this.thirdText = nitroTextView4;
    }

}
