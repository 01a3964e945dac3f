/*
 * Binds a fixed position to a click listener: each click is forwarded to the callback with the
 * position set at construction, so one callback can serve many views.
 */
package app.ui.click;

import android.view.View;

public final class ClickDelegate
  implements View.OnClickListener
{
  public final ClickCallback callback;
  public final int position;
  
  public ClickDelegate(ClickCallback paramClickCallback, int paramInt)
  {
    this.callback = paramClickCallback;
    this.position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.callback._internalCallbackOnClick(this.position, paramView);
  }
  
  public static abstract interface ClickCallback
  {
    public abstract void _internalCallbackOnClick(int paramInt, View paramView);
  }
}
