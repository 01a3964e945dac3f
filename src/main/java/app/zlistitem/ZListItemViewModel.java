package app.zlistitem;

import android.view.View;

import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData;

import app.ui.adapter.AdapterItemViewModel;

/**
 * View model of one ZListItem row: holds the row's data (rebound on every new item); a non-null
 * listener handles the row's proceed tap.
 */
public class ZListItemViewModel extends AdapterItemViewModel {
    public ZListItemRvData data;
    public final View.OnClickListener proceedListener;

    public ZListItemViewModel(View.OnClickListener proceedListener) {
        this.proceedListener = proceedListener;
    }

    @Override
    public void setItem(Object item) {
        this.data = (ZListItemRvData) item;
        if (data != null && proceedListener != null) {
            data.setProceedOnClickListener(proceedListener);
        }
        notifyChange();
    }
}
