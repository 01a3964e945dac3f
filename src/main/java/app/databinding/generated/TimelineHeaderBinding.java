/*
 * Abstract binding for the timeline header layout that exposes its single text view as headerText;
 * it has no bound model.
 */
package app.databinding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZTextView;

public abstract class TimelineHeaderBinding extends ViewDataBinding {
  public final ZTextView headerText;

  public TimelineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
