/*
 * Observer that edits an ObriRaFragment's list adapter from UniversalRvData, with the branch
 * chosen by kind. Kind 0 inserts the item near the first button row, kind 1 removes it, and kind 2
 * updates it in place. Each kind does nothing while the adapter is null, and any other kind throws
 * a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.library.zomato.ordering.obriRa.view.ObriRaFragment;
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData;
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.ui.rv.adapter.BaseListAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObriRaObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ObriRaObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                UniversalRvData data = (UniversalRvData) obj;
                BaseListAdapter baseListAdapter = ((ObriRaFragment) this.target).adapter;
                if (baseListAdapter != null) {
                    baseListAdapter.remove(data);
                }
            } else if (i == 2) {
                UniversalRvData data = (UniversalRvData) obj;
                BaseListAdapter baseListAdapter = ((ObriRaFragment) this.target).adapter;
                if (baseListAdapter != null) {
                    baseListAdapter.updateItem(data);
                }
            } else {
                throw null;
            }
        } else {
            UniversalRvData data = (UniversalRvData) obj;
            ObriRaFragment obriRaFragment = (ObriRaFragment) this.target;
            BaseListAdapter baseListAdapter = obriRaFragment.adapter;
            if (baseListAdapter != null) {
                List<UniversalRvData> items = baseListAdapter.getItems();
                int separatorIndex = -1;
                // Walks backwards from the end, so it finds the last SeparatorItemData. After
                // previous(), nextIndex() is that item's own index; the value stays -1 when there
                // is no separator.
                ListIterator<UniversalRvData> listIterator = items.listIterator(items.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        break;
                    } else if (listIterator.previous() instanceof SeparatorItemData) {
                        separatorIndex = listIterator.nextIndex();
                        break;
                    }
                }
                // Index of the first ZButtonItemRendererData, counting from the front, or -1 when
                // the list has none.
                int buttonIndex = 0;
                Iterator<UniversalRvData> it = items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next() instanceof ZButtonItemRendererData) {
                            break;
                        }
                        buttonIndex++;
                    } else {
                        buttonIndex = -1;
                        break;
                    }
                }
                // insert before the separator when it directly precedes the button, else at the button
                if (separatorIndex + 1 != buttonIndex) {
                    separatorIndex = buttonIndex;
                }
                // For example, items [A, Sep, Btn] give separatorIndex 1 and buttonIndex 2, so the
                // data goes in at 1, ahead of the separator. Items [Sep, A, Btn] give 0 and 2, so
                // it goes in at 2, just before the button. When there is no button, -1 is passed
                // on.
                baseListAdapter.insertAt(data, separatorIndex);
            }
        }
    }
}
