/*
 * Holds the expertise items, a context and the click handler; ExpertiseItemClickListener reads
 * that handler from the public listener field when a cell is tapped.
 */
package app.client.main.feature.profile.views.expertise;

import android.content.Context;

import app.tagging.TagListenerHolder;
import com.application.zomato.user.profile.views.expertise.ExpertiseView;

import java.util.ArrayList;
import java.util.List;

public class ExpertiseAdapter extends TagListenerHolder {
    public Context context;
    public ExpertiseView.ClickHandler listener;
    public List<ExpertiseItem> items;

    /**
     * Keeps the given list reference itself, so later changes to that list show through items.
     */
    public ExpertiseAdapter(ArrayList<ExpertiseItem> arrayList, Context context, ExpertiseView.ClickHandler itemClickListener) {
        this.items = arrayList;
        this.context = context;
        this.listener = itemClickListener;
    }
}
