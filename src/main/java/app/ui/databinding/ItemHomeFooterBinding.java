/*
 * Binds a footer row's container, title and subtitle to a TextItemHolder using a single dirty
 * boolean instead of bit flags. Every setter, the holder's change callbacks through observed field
 * 0, and invalidateAll all mark the whole row dirty and request a rebind. executeBindings reads
 * the holder's TextData2 and writes both texts, the subtitle's and container's visibility and a
 * fresh click listener in one pass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import d.b.b.b.e0.binding.TextItemClickListener;
import d.b.b.b.e0.binding.TextItemHolder;
import d.b.b.b.e0.model.TextData2;

/**
 * Binding of layout item_home_footer: a list footer (a tappable line of text with a subtitle) bound to a
 * TextItemHolder. A tap sends the holder's subtitle to its listener. The adapters name the one variable
 * viewModel, textHolder, data or item; all four set the same holder.
 */
public class ItemHomeFooterBinding extends ViewDataBinding {
    public final LinearLayout linearLayoutContainer;
    public final TextView title;
    public final TextView subtitle;

    protected TextItemHolder mViewModel;

    /**
     * Starts true so the first bind runs; cleared only at the start of executeBindings.
     */
    private boolean dirty = true;

    public ItemHomeFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemHomeFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration uses to observe the holder.
        super(bindingComponent, root, 1);
        this.linearLayoutContainer = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.linearLayoutContainer.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(TextItemHolder viewModel) {
        // Registers the new holder as observed field 0 in place of the old one, so onFieldChange
        // fires only for the current holder.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        // Marks the whole row dirty rather than setting a variable bit, since every bound value
        // comes from the holder.
        invalidateAll();
    }

    public TextItemHolder getTextHolder() {
        return mViewModel;
    }

    public void setTextHolder(TextItemHolder textHolder) {
        setViewModel(textHolder);
    }

    public TextItemHolder getData() {
        return mViewModel;
    }

    public void setData(TextItemHolder data) {
        setViewModel(data);
    }

    public TextItemHolder getItem() {
        return mViewModel;
    }

    public void setItem(TextItemHolder item) {
        setViewModel(item);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is ignored, which lets the adapters' four variable names all land here; null is
        // accepted and unbinds the row.
        if (variable == null || variable instanceof TextItemHolder) {
            setViewModel((TextItemHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before any value is read, so a change reported during this pass marks the
            // row dirty again instead of being lost.
            dirty = false;
        }
        TextItemHolder holder = mViewModel;
        TextData2 data = holder != null ? holder.getData() : null;
        title.setText(data != null ? data.getTitle() : null);
        subtitle.setText(data != null ? data.getSubtitle() : null);
        // The subtitle shows only when data and its subtitle are both non-null; an empty string
        // still shows.
        subtitle.setVisibility(data != null && data.getSubtitle() != null ? View.VISIBLE : View.GONE);
        // The container stays visible with no data and hides only when the data says it is not
        // visible; for example a null holder shows an empty row with no click listener.
        linearLayoutContainer.setVisibility(data == null || data.getVisible() ? View.VISIBLE : View.GONE);
        linearLayoutContainer.setOnClickListener(holder != null ? new TextItemClickListener(holder) : null);
    }

    public TextItemHolder getViewModel() {
        return mViewModel;
    }
}
