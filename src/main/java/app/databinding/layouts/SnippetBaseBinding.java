/*
 * Base binding for snippet layouts whose model, an ActionListItem, sits in the public viewModel
 * field; it only passes setup to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rating.list.ActionListItem;

public abstract class SnippetBaseBinding extends ViewDataBinding {
    
    public ActionListItem viewModel;
    
    public SnippetBaseBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
