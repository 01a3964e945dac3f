/*
 * Abstract data-binding holder for the list_item_infinity_history row. The constructor hands in a
 * guideline, an icon, nine text views and two divider views, and keeps them as final public
 * fields. A history view model is supplied through the abstract setHistoryVM, and inflateFrom
 * inflates the row and returns its binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.history.viewmodels.InfinityHistoryVM;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class InfinityHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ZTextView textView1;

    @NonNull
    public final ZTextView textView2;

    @NonNull
    public final ZTextView textView3;

    @NonNull
    public final ZTextView textView4;

    @NonNull
    public final ZTextView textView5;

    @NonNull
    public final ZTextView textView6;

    @NonNull
    public final ZTextView textView7;

    @NonNull
    public final ZTextView textView8;

    @NonNull
    public final ZTextView textView9;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    public InfinityHistoryVM mHistoryVM;

    /**
     * Each parameter is assigned to the field of the same name. The nine ZTextView arguments share
     * one type, so swapping two of them still compiles but binds text to the wrong view.
     */
    public InfinityHistoryItemBinding(Object obj, View view, int i, Guideline guideline, AppCompatImageView iconView,
                                      ZTextView textView1, ZTextView textView2, ZTextView textView3, ZTextView textView4,
                                      ZTextView textView5, ZTextView textView6, ZTextView textView7, ZTextView textView8,
                                      ZTextView textView9, View divider1, View divider2) {
        // The int goes to ViewDataBinding as its local field count, which sizes the table it keeps
        // for observed fields.
        super(obj, view, i);
        this.guideline = guideline;
        this.iconView = iconView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    public abstract void setHistoryVM(InfinityHistoryVM infinityHistoryVM);


    @NonNull
    public static InfinityHistoryItemBinding inflateFrom(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup lets the row's layout parameters be resolved against the parent even
        // when z is false and the row is not attached yet.
        return (InfinityHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_infinity_history, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}
