/*
 * Holds the image, title and subtitle views of the counter info snippet and the CounterInfoHolder
 * bound to them. A subclass supplies setViewModel and the binding logic, while inflateCounterInfo
 * creates the binding from snippet_fw_counter_info.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.cart.counterinfo.rv.CounterInfoHolder;

public abstract class CounterInfoBinding extends ViewDataBinding {
    public final ZRoundedImageView imageView;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public CounterInfoHolder viewModel;

    /**
     * The two text views arrive in title, then subtitle order; swapping the arguments would bind
     * each text to the other view.
     */
    public CounterInfoBinding(Object bindingComponent, View root, int localFieldCount, ZRoundedImageView zRoundedImageView, ZTextView zTextView, ZTextView zTextView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = zRoundedImageView;
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so any component set for the whole
     * app applies here too.
     */
    public static CounterInfoBinding inflateCounterInfo(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (CounterInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.snippet_fw_counter_info, viewGroup, attachToRoot, component);
    }

    public abstract void setViewModel(CounterInfoHolder counterInfoHolder);
}
