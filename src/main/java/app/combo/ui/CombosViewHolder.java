/*
 * Looks up the combos screen's views once from the given root and keeps them in public fields for
 * the activity to use, so later code doesn't repeat findViewById calls. The constructor sets every
 * field. A missing id leaves that field null, and for the title this fails at once when the shadow
 * is applied.
 */
package app.combo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.menu.MenuButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.platform.ui.widgets.overlay.OverlayViewHolder;
import app.resources2.ColorRes;
import app.resources3.ResourceUtils;
import app.view.ids.ViewIds;

public class CombosViewHolder {
    public MenuButton menuButton;
    public ImageView headerImage;
    public View rootView;
    public View headerContainer;
    public RecyclerView comboRecyclerView;
    public OverlayViewHolder overlayViewHolder;
    public Toolbar toolbar;
    public NitroTextView titleView;
    public ImageView iconImage;
    public NitroTextView subtitleView;

    public CombosViewHolder(final View view) {
        this.rootView = view;
        this.overlayViewHolder = new OverlayViewHolder(view.findViewById(ViewIds.overlay_viewholder));
        this.comboRecyclerView = (RecyclerView) view.findViewById(ViewIds.rv_combo);
        this.menuButton = (MenuButton) view.findViewById(ViewIds.bt_menu);
        this.headerImage = (ImageView) view.findViewById(ViewIds.imageview_menu_page_header_default);
        this.headerContainer = view.findViewById(ViewIds.header_container);
        this.titleView = (NitroTextView) view.findViewById(ViewIds.title);
        this.toolbar = (Toolbar) view.findViewById(ViewIds.toolbar);
        // This runs after titleView is found. It draws a shadow with a 2 px radius, offset 1 px
        // right and 1 px down, in the text_shadow color.
        this.titleView.setShadowLayer(2.0f, 1.0f, 1.0f, ResourceUtils.getColorById(ColorRes.text_shadow));
        this.subtitleView = (NitroTextView) view.findViewById(ViewIds.sub_title);
        this.iconImage = (ImageView) view.findViewById(ViewIds.image_icon);
    }
}
