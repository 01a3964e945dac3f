/*
 * Holder for the loader row created for type 5, keeping its loader_view child; nothing is bound to
 * it.
 */
package app.brandpage.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;

public class LoaderViewHolder extends RecyclerView.ViewHolder {
    public View loaderView;
    public LoaderViewHolder(View view) {
        super(view);
        this.loaderView = view.findViewById(R.id.loader_view);
    }
}
