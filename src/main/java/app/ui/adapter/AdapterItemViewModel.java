package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.utils.rv.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Keeps a weak reference to its holder so the current adapter position can be read from it,
 * falling back to the last position that was set.
 */
public abstract class AdapterItemViewModel<ITEM_T> extends ViewModel implements ItemReceiver<ITEM_T>, SnapAdapterListener {

    /**
     * Stays NO_POSITION until onPositionChanged is called.
     */
    public int position = RecyclerView.NO_POSITION;
    /**
     * Weak so the view model does not keep a recycled holder alive.
     */
    public WeakReference<BindingViewHolder> holder;

    public AdapterItemViewModel() {
        super(null);
    }

    @Override
    public void onPositionChanged(int newPosition) {
        position = newPosition;
    }

    /**
     * Prefers the holder's live adapter position and falls back to the last set one once the
     * holder is gone or unset.
     */
    public int getPosition2() {
        return holder != null && holder.get() != null? holder.get().getAdapterPosition() : position;
    }

    @Override
    public void setAdapter(BindingViewHolder viewHolder) {
        holder = new WeakReference<>(viewHolder);
    }

}
