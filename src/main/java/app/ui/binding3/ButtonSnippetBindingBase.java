/*
 * Abstract binding for layout_gold_renewal, with one FrameLayout container and a
 * GoldImageViewModel slot; inflate builds the layout through the default binding component and
 * casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.gold.unlock2.GoldImageViewModel;

public abstract class ButtonSnippetBindingBase extends ViewDataBinding {

    public GoldImageViewModel mViewModel;
    public final FrameLayout container;

    /**
     * The int is the observed-field count forwarded to ViewDataBinding.
     */
    public ButtonSnippetBindingBase(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    public static ButtonSnippetBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ButtonSnippetBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_gold_renewal, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(GoldImageViewModel gold2ButtonSnippetVM);
}
