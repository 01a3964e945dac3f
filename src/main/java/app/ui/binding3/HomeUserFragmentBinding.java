package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of home_user_fragment (the user tab): the profile's fragment container, the blurred
 * backdrop image with its overlay, and the login button shown over them while logged out. The
 * fragment drives every view itself, so nothing is bound.
 */
public class HomeUserFragmentBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;
    public final ImageView blurredImage;
    public final View blurOverlay;
    public final View loginLayout;

    public HomeUserFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private HomeUserFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.fragmentContainer = (FrameLayout) bindings[1];
        this.fragmentContainer.setTag(null);
        this.blurredImage = (ImageView) bindings[2];
        this.blurredImage.setTag(null);
        this.blurOverlay = (View) bindings[3];
        this.blurOverlay.setTag(null);
        this.loginLayout = (View) bindings[4];
        this.loginLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
