/*
 * Holder for type 8 rows, keeping a reference to the layout's dummy_view child.
 */
package app.brandpage.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;

public class DummyViewHolder extends RecyclerView.ViewHolder {
    public View dummyView;

    public DummyViewHolder(View view) {
        super(view);
        dummyView = view.findViewById(R.id.dummy_view);
    }
}
