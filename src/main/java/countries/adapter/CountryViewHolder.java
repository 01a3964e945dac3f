/*
 * Looks up a country row's child views once, so the adapter can set the flag, name and code
 * directly, and keeps the listener that the click handler casts back to the adapter.
 */
package countries.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.ResourceIds;

public class CountryViewHolder extends RecyclerView.ViewHolder {

    public final View root;

    public RoundedImageView flag;
    public ZTextView countryName;
    public ZTextView countryCode;
    public CountryChooserListener listener;

    public CountryViewHolder(View view, CountryChooserListener listener){
        super(view);
        // Each lookup searches within this row's view, and the casts throw if the layout holds a
        // different view type under that id.
        root = view.findViewById(ResourceIds.root);
        flag = (RoundedImageView) view.findViewById(ResourceIds.flag);
        countryName = (ZTextView) view.findViewById(ResourceIds.country_name);
        countryCode = (ZTextView) view.findViewById(ResourceIds.country_code);
        this.listener = listener;
    }

}
