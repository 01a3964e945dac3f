/*
 * A dialog with no title on a transparent window, shown at a width the caller gives, with its
 * height wrapping the content.
 */
package app.ui.timing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.ui.util.CommonUtils;

public class SizedDialog extends Dialog{

    public SizedDialog(Context context) {
        super(context);
        // Android requires the title feature to be requested before content is set, so this stays
        // in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, getWindow());
    }

    public void showAtWidth(int width) {
        Window window = getWindow();
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER_VERTICAL;
        show();
    }
}
