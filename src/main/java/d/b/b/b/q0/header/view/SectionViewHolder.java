package d.b.b.b.q0.header.view;

import android.text.TextUtils;
import android.view.View;

import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.ResourceIds;

/**
 * Plain holder for a section header. It holds views only and is not a RecyclerView holder.
 */
public class SectionViewHolder {

    public View rootView;
    public ZTextView titleView;
    public ZTextView subtitleView;
    public NitroZSeparator separator;
    public ZButton actionButton;

    public SectionViewHolder(View itemView) {
        this(itemView, null);
    }

    public SectionViewHolder(View itemView, View.OnClickListener clickListener) {
        rootView = itemView;
        titleView = itemView.findViewById(ResourceIds.section_title);
        subtitleView = itemView.findViewById(ResourceIds.section_subtitle);
        actionButton = itemView.findViewById(ResourceIds.header_action);
        separator = itemView.findViewById(ResourceIds.section_subtitle_separator);
        // The separator starts hidden, and nothing in this class shows it again.
        separator.setVisibility(View.GONE);

        if (clickListener != null) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    public void bindTexts(String title, String subtitle) {
        // An empty title hides the view, and a non-empty title sets it back to VISIBLE, so a
        // view hidden once is shown again on reuse.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
        // The action text is always empty, so the action button ends up hidden
        String actionText = "";
        if (TextUtils.isEmpty(actionText)) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(actionText);
        }
    }
}
