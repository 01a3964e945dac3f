/*
 * Uses one boolean instead of bit flags. setVm stores and registers the view model, then calls
 * invalidateAll, which sets dirty and requests a rebind. Any observed field change also sets
 * dirty. executeBindings clears dirty and writes all five texts from the model's item in one pass,
 * or writes null to each one when there is no model or item.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.lib.animation.ZLottieAnimationView;

import app.gold.unlock.item.GoldUnlockHeaderItem;
import app.gold.unlock2.GoldActivatedViewModel;

/**
 * The generated binding of layout_gold_activated (the mapper's LayoutGoldActivatedBinding2): the unlocked visit's
 * animation, found by its id, and the texts of the view model's header item (greeting, its subtext, the visit id, the
 * visit's time, the offer), rebound when the view model changes.
 */
public class LayoutGoldActivatedBinding2 extends LayoutGoldActivatedBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.animationView, 1);
    }

    /**
     * These hold slots 2 to 6 of the mapped bindings, in the order executeBindings fills them:
     * heading, title, visit id, unlock time and description.
     */
    private final TextView[] texts = new TextView[5];
    private boolean dirty = true;

    public LayoutGoldActivatedBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: the root at 0, the animation view at 1 and the five texts at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private LayoutGoldActivatedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZLottieAnimationView) bindings[1]);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 2];
            texts[i].setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setVm(GoldActivatedViewModel vm) {
        this.vm = vm;
        // Registration makes later changes of the model reach onFieldChange. invalidateAll then
        // schedules a full rebind that sees the new model.
        updateRegistration(0, vm);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 832) return false;
        setVm((GoldActivatedViewModel) value);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field, under any property id, marks the binding dirty and is
        // accepted.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        GoldUnlockHeaderItem item = vm == null ? null : vm.getItem();
        // With no item, a new array of five nulls clears every text. The order of the array must
        // match texts, so index 3, for example, always fills the fourth view with the unlock time.
        String[] values = item == null ? new String[texts.length]
                : new String[]{item.getHeading(), item.getTitle(), item.getVisitId(), item.getUnlockTime(), item.getDescription()};
        for (int i = 0; i < texts.length; i++) TextViewBindingAdapter.setText(texts[i], values[i]);
    }
}
