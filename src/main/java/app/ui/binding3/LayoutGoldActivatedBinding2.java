package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.lib.animation.ZLottieAnimationView;

import app.gold.unlock2.GoldActivatedViewModel;

/**
 * The generated binding of layout_gold_activated (the mapper's LayoutGoldActivatedBinding2): the unlocked visit's
 * animation, found by its id; nothing else of the layout is bound, so the view model is only held.
 */
public class LayoutGoldActivatedBinding2 extends LayoutGoldActivatedBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.animationView, 1);
    }

    public LayoutGoldActivatedBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private LayoutGoldActivatedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZLottieAnimationView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setVm(GoldActivatedViewModel vm) {
        this.vm = vm;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 832) return false;
        setVm((GoldActivatedViewModel) value);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
