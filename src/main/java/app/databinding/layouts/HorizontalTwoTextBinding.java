/*
 * Abstract binding for the horizontal two text view layout that exposes a title and a subtitle
 * ZTextView and holds a HorizontalTwoTextViewModel variable supplied through the abstract setItem.
 * The static inflate inflates LayoutResources.horizontal_two_textview with the default binding
 * component and casts the result to this type.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;

import com.zomato.ui.lib.atom.ZTextView;

import snippet.horizontaltext.render.HorizontalTwoTextViewModel;

public abstract class HorizontalTwoTextBinding extends ViewDataBinding {
  // variables
  public HorizontalTwoTextViewModel itemViewModel;
  // views
  public final com.zomato.ui.lib.atom.ZTextView titleText;
  public final com.zomato.ui.lib.atom.ZTextView subtitleText;

  /**
   * A subclass passes in the two text views already looked up; this constructor forwards the root
   * and local field count to ViewDataBinding and then stores the views.
   */
  public HorizontalTwoTextBinding(Object bindingComponent, android.view.View root, int localFieldCount
  ,final com.zomato.ui.lib.atom.ZTextView titleText, final com.zomato.ui.lib.atom.ZTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(HorizontalTwoTextViewModel item);

  public static HorizontalTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
    DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (HorizontalTwoTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.databinding.LayoutResources.horizontal_two_textview, root, attachToRoot, component);
  }
}
