package com.zomato.ui.android.nitro.pageheader.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

import app.view.ids.ViewIds;

/**
 * The page header of the booking screens (title and subtitle over the form), bound from a
 * {@link PageHeaderItem}: an empty text hides its view, a subtitle colour of 0 keeps the view's own.
 */
public class PageHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView subtitle;

    public PageHeaderViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(ViewIds.page_title);
        subtitle = itemView.findViewById(ViewIds.page_subtitle);
    }

    public void bind(PageHeaderItem item) {
        if (item == null) {
            return;
        }
        setText(title, item.getPageTitle());
        setText(subtitle, item.getPageSubtitle());
        if (subtitle != null && item.getSubtitleColor() != 0) {
            subtitle.setTextColor(item.getSubtitleColor());
        }
    }

    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
