/*
 * Holds direct references to the child views of an edit-text layout, so callers can reach them
 * without searching the hierarchy again. The constructor looks each view up once by id in the
 * given container, and callers then read or reassign the public fields.
 */
package d.b.b.b.q0.edittext;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.editText.ZTextInputEditText;
import com.zomato.ui.android.nitro.editText.ZTextInputLayout;
import com.zomato.ui.android.progressView.ZProgressView;

import app.resources2.ResourceIds;

public class EditTextFinalViews {

    public ZTextInputEditText editText;
    public ZTextInputLayout editTextContainer;
    public IconFont leftIconFont;
    /**
     * Looked up by a different id from leftIconFont, so the two fields can refer to different
     * views.
     */
    public IconFont leftIconView;
    public View divider;
    public TextView errorTextView;
    public ZTextButton rightActionButton;
    public ImageView rightImage;
    public View leftContainer;
    public View rightContainer;
    public ViewGroup container;
    public ZProgressView progressView;

    /**
     * An id that is not found in the container's hierarchy leaves its field null, because
     * findViewById returns null on a miss, so callers must check before using an optional view.
     */
    public EditTextFinalViews(ViewGroup container) {
        this.container = container;
        editText = container.findViewById(ResourceIds.et_final);
        editTextContainer = container.findViewById(ResourceIds.et_final_container);
        divider = container.findViewById(ResourceIds.divider_edit_text_final);
        leftIconFont = container.findViewById(ResourceIds.icon_font_edit_text_final);
        errorTextView = container.findViewById(ResourceIds.tv_nitro_edit_text_error);
        rightActionButton = container.findViewById(ResourceIds.tv_right_action_edit_text_final);

        // Lookups search the whole subtree under the container, so these views can be nested
        // inside the left or right containers.
        rightImage = container.findViewById(ResourceIds.iv_right_edit_text_final);
        leftContainer = container.findViewById(ResourceIds.container_left);
        leftIconView = container.findViewById(ResourceIds.icon_font_left_edit_text_final);
        progressView = container.findViewById(ResourceIds.progress);
        rightContainer = container.findViewById(ResourceIds.container_right_action);
    }
}
