package garsario.writereview.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.binding.reviews.IdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A generated binding finds its views by id (also in nested groups), marks its root, and keeps its
 * bindings pending until they run: at once through executePendingBindings, or from the main
 * looper once its root is attached to a window.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsBindingImplTest {

    @Test
    public void mapsViewsByIdAndRunsPendingBindingsOnceAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout root = new ConstraintLayout(activity);
        root.setTag("layout/review_tabs_0");
        int[] ids = {IdResources.tab1, IdResources.tab2, IdResources.tab3, IdResources.tab4,
                IdResources.tab5, IdResources.tab6, IdResources.tab7, IdResources.tab8};
        View[] tabs = new View[ids.length];
        FrameLayout group = new FrameLayout(activity);
        root.addView(group);
        for (int i = 0; i < ids.length; i++) {
            tabs[i] = new View(activity);
            tabs[i].setId(ids[i]);
            (i % 2 == 0 ? root : group).addView(tabs[i]);
        }

        TabsBindingImpl binding = new TabsBindingImpl(null, root);

        assertSame(tabs[0], binding.topView);
        assertSame(tabs[6], binding.footerView);
        assertSame(tabs[7], binding.spacerView);
        assertSame(root, binding.mboundView0);
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));

        // Detached: the posted rebind waits for the window.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());

        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
