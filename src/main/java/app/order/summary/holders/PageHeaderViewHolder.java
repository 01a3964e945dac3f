/*
 * Holds the title and subtitle text views of a page header row, looked up once from the row view
 * so binding code can set their text directly.
 */
package app.order.summary.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.view.ids.ViewIds;

public class PageHeaderViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView subtitle;
    public NitroTextView title;

    public PageHeaderViewHolder(View itemView) {
        super(itemView);
        this.title = (NitroTextView) itemView.findViewById(ViewIds.page_title);
        this.subtitle = (NitroTextView) itemView.findViewById(ViewIds.page_subtitle);
    }
}
