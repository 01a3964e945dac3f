/*
 * Decides how many grid spans each combos row takes, by reading the activity's adapter item at the
 * given position.
 */
package app.combo.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.library.zomato.ordering.nitro.combo.ui.CombosActivity;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

public class CombosSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CombosActivity activity;

    public CombosSpanSizeLookup(CombosActivity combosActivity) {
        this.activity = combosActivity;
    }

    @Override
    public int getSpanSize(int position) {
        SexyAdapter sexyAdapter = this.activity.adapter;
        // Null entries and type-3 rows take one span, and every other row type takes two.
        if (sexyAdapter.items.get(position) == null || sexyAdapter.items.get(position).getType() == 3) {
            return 1;
        }
        return 2;
    }
}
