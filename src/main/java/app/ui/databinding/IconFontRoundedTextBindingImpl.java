/*
 * Binds a RoundedIconData to a row made of an icon-font view and a text view, writing the icon
 * glyph text, icon color, label text and label color. setData sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the flags and, when either bit was set, rewrites all four view
 * properties from the current data. The data object is never registered for observation, so only
 * setData or invalidateAll start a new pass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.iconFonts.RoundedIconFont;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.ui.iconfont.RoundedIconData;

public class IconFontRoundedTextBindingImpl
  extends IconFontRoundedTextBinding
{
  public final LinearLayout container;
  public final RoundedIconFont iconView;
  public final NitroTextView textView;
  public long dirtyFlags;
  
  public IconFontRoundedTextBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Local field count 0: nothing is observed, which is why onFieldChange returns false for every
    // input.
    super(bindingComponent, root, 0);
    dirtyFlags = -1L;
    // Three slots are mapped: 0 is the container, 1 the icon view and 2 the text view.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
    container = ((LinearLayout)bindings[0]);
    container.setTag(null);
    iconView = ((RoundedIconFont)bindings[1]);
    iconView.setTag(null);
    textView = ((NitroTextView)bindings[2]);
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setData(RoundedIconData roundedIconData)
  {
    data = roundedIconData;
    synchronized (this)
    {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    RoundedIconData roundedIconData = data;
    int iconColor = 0;
    String icon = null;
    // Either bit leads to the same full write. For example, flags 0x2 from the constructor's
    // invalidateAll write the views even before any data is set.
    long dataFlags = flags & 0x3;
    String text;
    int textColor;
    // With null data, both texts become null and both colors 0.
    if ((dataFlags != 0L) && (roundedIconData != null))
    {
      icon = roundedIconData.icon;
      text = roundedIconData.text;
      textColor = roundedIconData.textColor;
      iconColor = roundedIconData.iconColor;
    }
    else
    {
      text = null;
      textColor = 0;
    }
    if (dataFlags != 0L)
    {
      TextViewBindingAdapter.setText(iconView, icon);
      iconView.setTextColor(iconColor);
      TextViewBindingAdapter.setText(textView, text);
      ZListItemData.ztextview_color(textView, textColor);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled;
    // 151 is the same id that setData reports through notifyPropertyChanged.
    if (151 == variableId)
    {
      setData((RoundedIconData)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
