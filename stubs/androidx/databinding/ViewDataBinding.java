// Stands in for the androidx.databinding runtime, which no registry serves: the base of every
// generated binding. It finds the bound views of a layout (mapBindings), watches the observables and
// LiveData that the binding reads (updateRegistration, updateLiveDataRegistration) and, when one of
// them or a variable changes, schedules a rebind that runs the generated executeBindings.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.application.zomato.R;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View root;
    private final Object[] registrations;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;
    private boolean pendingRebind;
    private boolean executing;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (!root.isAttachedToWindow()) {
                // A detached view is rebound when it is attached again.
                root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        view.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
        this.registrations = new Object[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Sets every dirty flag and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets the variable of the given BR id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** An observable that the binding registered at localFieldId changed; true when a rebind is due. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views and clears the dirty flags. */
    protected abstract void executeBindings();

    /** Runs the pending bindings now (those of the outer binding when this one is included). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs the bindings of an included binding from within its parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread, once, while the owner is started. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The owner's ON_START runs the bindings.
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(rebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * The owner whose lifecycle the LiveData of this binding are observed with; bindings wait while
     * it is not started.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (Object registration : registrations) {
            if (registration instanceof LiveDataListener) {
                ((LiveDataListener) registration).observeWith(owner);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    /** Makes an included binding run and schedule its bindings through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Stops watching every registered observable. */
    public void unbind() {
        for (int i = 0; i < registrations.length; i++) {
            unregister(i);
        }
    }

    /** Watches observable as local field localFieldId; true when the registration changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Object current = registrations[localFieldId];
        if (current instanceof PropertyListener && ((PropertyListener) current).target == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable == null) {
            return current != null;
        }
        PropertyListener listener = new PropertyListener(this, localFieldId, observable);
        registrations[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    /** Watches liveData as local field localFieldId, with the lifecycle owner once there is one. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        Object current = registrations[localFieldId];
        if (current instanceof LiveDataListener && ((LiveDataListener) current).target == liveData) {
            return false;
        }
        unregister(localFieldId);
        if (liveData == null) {
            return current != null;
        }
        LiveDataListener listener = new LiveDataListener(this, localFieldId, liveData);
        registrations[localFieldId] = listener;
        listener.observeWith(lifecycleOwner);
        return true;
    }

    private void unregister(int localFieldId) {
        Object current = registrations[localFieldId];
        registrations[localFieldId] = null;
        if (current instanceof PropertyListener) {
            PropertyListener listener = (PropertyListener) current;
            listener.target.removeOnPropertyChangedCallback(listener);
        } else if (current instanceof LiveDataListener) {
            ((LiveDataListener) current).observeWith(null);
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (registrations[localFieldId] == null) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Property callback of a registered Observable; holds the binding weakly. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.registrations[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }

    /** Observer of a registered LiveData; holds the binding weakly. */
    private static final class LiveDataListener implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final LiveData<?> target;
        private LifecycleOwner observedWith;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void observeWith(LifecycleOwner owner) {
            if (observedWith != null) {
                target.removeObserver(this);
            }
            observedWith = owner;
            if (owner != null) {
                target.observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                observeWith(null);
            } else if (owner.registrations[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, target, 0);
            }
        }
    }

    // ----- creating bindings -----

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The bound views of a layout, by slot: the root (tag "layout/name_0") and the views tagged
     * "binding_N" take slot N, views with an id take the slot that viewsWithIds gives it, and the
     * root of an included layout (tag "layout/included_0") under a bound view becomes a binding of
     * its own in the slot that includes gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            // Already the root of another binding.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeRow = includes != null && slot >= 0 && slot < includes.layouts.length ? slot : -1;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeRow >= 0 && includes.layouts[includeRow] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int k = includedLayoutIndex(childTag, includes.layouts[includeRow], 0);
                // The same layout included twice in one parent fills its slots in order.
                while (k >= 0 && bindings[includes.indexes[includeRow][k]] != null
                        && includedLayoutIndex(childTag, includes.layouts[includeRow], k + 1) >= 0) {
                    k = includedLayoutIndex(childTag, includes.layouts[includeRow], k + 1);
                }
                if (k >= 0) {
                    int includeSlot = includes.indexes[includeRow][k];
                    if (bindings[includeSlot] == null) {
                        bindings[includeSlot] = DataBindingUtil.bind(component, child, includes.layoutIds[includeRow][k]);
                    }
                    continue;
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Which of layouts, from index from on, the tag "layout/name_0" names, or -1. */
    private static int includedLayoutIndex(String tag, String[] layouts, int from) {
        if (!tag.startsWith("layout") || !tag.endsWith("_0")) {
            return -1;
        }
        int slash = tag.indexOf('/');
        if (slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int k = from; k < layouts.length; k++) {
            if (name.equals(layouts[k])) {
                return k;
            }
        }
        return -1;
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts that a binding layout includes: for the bound view in slot i, their names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ----- helpers of the generated expressions -----

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
