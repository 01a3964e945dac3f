/*
 * Appends an item whose getType() is 2 to the end of a BeenThereAdapter's items and reports the
 * insertion; as a Callable it returns nothing.
 */
package app.user.beenthere.ui;

import com.application.zomato.user.beenThere.model.CustomUserBeenThereData;

import java.util.concurrent.Callable;

public class AddItemTask implements Callable<Void> {

    public final BeenThereAdapter adapter;

    public AddItemTask(BeenThereAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public Void call() throws Exception {
        adapter.items.add(new CustomUserBeenThereData() {
            @Override
            public int getType() {
                return 2;
            }
        });
        // The new item's index is size minus one, so if 5 items were there before the add,
        // position 5 is reported as inserted.
        adapter.notifyItemInserted(adapter.items.size() -1);
        return null;
    }
}
