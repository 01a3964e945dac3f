/*
 * Keeps a cell's root view and the NitroTextView found under expert_cell_text, which is looked up
 * once when the holder is built.
 */
package app.client.main.feature.profile.views.expertise;

import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class ExpertiseViewHolder {
    public NitroTextView text;
    public View view;

    public ExpertiseViewHolder(View view) {
        this.text = (NitroTextView) view.findViewById(R.id.expert_cell_text);
        this.view = view;
    }
}
