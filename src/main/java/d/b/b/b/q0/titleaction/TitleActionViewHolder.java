/*
 * Holds references to the views of a list row with a title, texts, an icon, an error text and
 * action buttons, each looked up once by id. The constructor stores both click listeners but
 * attaches only the primary one, to the whole row; the secondary listener is only stored here.
 */
package d.b.b.b.q0.titleaction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.resources2.ResourceIds;

public class TitleActionViewHolder extends RecyclerView.ViewHolder {

    public View.OnClickListener clickListener;
    /**
     * Stored but not set on any view by this class.
     */
    public View.OnClickListener secondaryClickListener;

    public View rootView;
    public NitroTextView titleView;
    public IconFont leftIcon;
    public NitroTextView textView;
    public NitroTextView descriptionView;

    public ZTextButton rightActionButton;
    public View addressContainer;
    public NitroTextView errorView;
    public ZTextButton button;

    public TitleActionViewHolder(View itemView,
                                 View.OnClickListener clickListener,
                                 View.OnClickListener secondaryClickListener) {
        super(itemView);
        rootView = itemView;
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // id. A missing id gives null, which the cast passes through.
        titleView = (NitroTextView) itemView.findViewById(ResourceIds.text_view_title);
        leftIcon = (IconFont) itemView.findViewById(ResourceIds.icon_font_left);
        textView = (NitroTextView) itemView.findViewById(ResourceIds.text_view_text);
        descriptionView = (NitroTextView) itemView.findViewById(ResourceIds.description_text);

        rightActionButton = (ZTextButton) itemView.findViewById(ResourceIds.text_button_right_action);
        addressContainer = itemView.findViewById(ResourceIds.container_address);
        errorView = (NitroTextView) itemView.findViewById(ResourceIds.error_text);
        button = (ZTextButton) itemView.findViewById(ResourceIds.button);

        this.clickListener = clickListener;
        this.secondaryClickListener = secondaryClickListener;

        // With a null primary listener the root gets no click handler, so this class does not make
        // the row clickable.
        if (clickListener != null) {
            rootView.setOnClickListener(clickListener);
        }
    }
}
