/*
 * Recycler view holder whose item view is a CyraVio created in the constructor at full width and
 * wrap-content height. Both bindItem and updateItem pass CyraVioData to that view's setItem.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BindingViewHolder;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class OverlayViewHolder extends BindingViewHolder {

    /**
     * Field initializers run after the super call, so itemView is already the CyraVio passed up.
     */
    public CyraVio overlay = (CyraVio) itemView;

    public OverlayViewHolder(Context context) {
        // Type 3 is used when no type is given.
        this(context, 3);
    }

    public OverlayViewHolder(Context context, int type) {
        super(new CyraVio(context, type), null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        overlay.setLayoutParams(lp);
    }

    @Override
    public void bindItem(Object item) {
        // Items of any other class leave the overlay unchanged.
        if(item != null && item instanceof CyraVioData) {
            CyraVioData data = (CyraVioData) item;
            if(overlay != null)
                overlay.setItem(data);
        }
    }

    public void updateItem(CyraVioData item) {
        if(overlay != null) {
            overlay.setItem(item);
        }
    }
}
