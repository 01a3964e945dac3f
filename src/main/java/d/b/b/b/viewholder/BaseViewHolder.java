/*
 * Base view holder that passes its view and null to BindingViewHolder's constructor.
 */
package d.b.b.b.viewholder;

import android.view.View;

import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.ItemReceiver;

public abstract class BaseViewHolder<T, VT extends ItemReceiver<T>> extends BindingViewHolder<T, VT> {

    public BaseViewHolder(View view) {
        super(view, null);
    }
}
