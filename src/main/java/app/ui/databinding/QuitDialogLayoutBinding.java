/*
 * Holds the views of the quit dialog layout: a root frame, an inner dialog container, a message
 * text, and continue and quit buttons. It declares no data variables, so text and click handling
 * are not bound through this binding. inflate builds the concrete binding from quit_dialog_layout
 * using the default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class QuitDialogLayoutBinding extends ViewDataBinding {
    public final ZButton continueButton;
    public final LinearLayout dialogView;
    public final ZTextView messageText;
    public final ZButton quitButton;
    public final FrameLayout rootFrame;

    public QuitDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount, ZButton continueButton, LinearLayout dialogView, ZTextView messageText, ZButton quitButton, FrameLayout rootFrame) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.dialogView = dialogView;
        this.messageText = messageText;
        this.quitButton = quitButton;
        this.rootFrame = rootFrame;
    }

    /**
     * When z is true the view is attached to root; otherwise root only supplies layout parameters.
     */
    public static QuitDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (QuitDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.quit_dialog_layout, root, z, component);
    }
}
