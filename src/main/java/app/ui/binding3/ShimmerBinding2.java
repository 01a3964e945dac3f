/*
 * Declares the base binding for the shimmer layout; it holds an InfinityShimmerVM field that
 * subclasses set through setShimmerVM.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityShimmerVM;

public abstract class ShimmerBinding2 extends ViewDataBinding {
  public InfinityShimmerVM mShimmerVM;

  public ShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShimmerBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates shimmer_layout with the default binding component and passes attachToRoot through
    // unchanged; the result is typed as this binding.
    return ViewDataBinding.<ShimmerBinding2>inflateInternal(inflater, R.layout.shimmer_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setShimmerVM(InfinityShimmerVM ShimmerVM);
}
