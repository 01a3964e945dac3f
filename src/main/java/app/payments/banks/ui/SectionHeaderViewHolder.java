/*
 * Holds a section header row, keeping its title view and hiding the subtitle view at creation, so
 * headers show only a title.
 */
package app.payments.banks.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.atom.ZTextView;

import app.payments.R;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public ZTextView sectionTitle;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
        sectionTitle = itemView.findViewById(R.id.section_title);
        itemView.findViewById(R.id.section_subtitle).setVisibility(View.GONE);
    }
}
