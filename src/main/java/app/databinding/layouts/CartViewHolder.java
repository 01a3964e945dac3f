/*
 * Declares the view fields and the inflate entry point for the cart fragment layout, which has a
 * cart button and a recycler view. It also holds an overlay LiveData variable that a concrete
 * binding such as FwCartFragmentBinding stores and observes.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.cart.ui.NewCartButton;
import com.zomato.ui.android.overlay.CyraVioData;

import app.databinding.LayoutResources;

public abstract class CartViewHolder extends ViewDataBinding {
    /**
     * Assigned by setOverlayData in the subclass, which also registers the LiveData for
     * observation.
     */
    public MutableLiveData<CyraVioData> overlayData;
    public final NewCartButton cartButton;
    public final RecyclerView recyclerView;

    public CartViewHolder(Object bindingComponent, View root, int localFieldCount, NewCartButton newCartButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cartButton = newCartButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates fw_cart_fragment with the default binding component; the cast holds only if that
     * layout maps to a CartViewHolder subclass.
     */
    public static CartViewHolder inflateCartFragment(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (CartViewHolder) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.fw_cart_fragment, viewGroup, attachToRoot, component);
    }

    public abstract void setOverlayData(MutableLiveData<CyraVioData> liveData);
}
