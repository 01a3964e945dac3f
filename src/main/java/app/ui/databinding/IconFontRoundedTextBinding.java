/*
 * Abstract data-binding base for the icon-font rounded text layout, holding the RoundedIconData
 * variable that the implementation writes in setData.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.ui.iconfont.RoundedIconData;

public abstract class IconFontRoundedTextBinding
  extends ViewDataBinding
{
  public RoundedIconData data;
  
  public IconFontRoundedTextBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  /**
   * Inflates through the default binding component. The cast relies on the binding created for
   * that layout being a subclass of this type.
   */
  public static IconFontRoundedTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (IconFontRoundedTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.iconfont_rounded_text, parent, attachToParent, bindingComponent);
  }
  
  public abstract void setData(RoundedIconData data);
}
