package app.client.main.feature.profile.views.expertise;

import android.content.Context;

import app.client.main.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the expertise items in place; the list passed in is used as is and not copied.
 */
public class ExpertiseAdapter extends BaseRecyclerAdapter {
    public Context context;
    public ExpertiseCallbacks.ItemClickListener listener;
    public List<ExpertiseItem> items;

    public ExpertiseAdapter(ArrayList<ExpertiseItem> arrayList, Context context, ExpertiseCallbacks.ItemClickListener itemClickListener) {
        this.items = arrayList;
        this.context = context;
        this.listener = itemClickListener;
    }
}
