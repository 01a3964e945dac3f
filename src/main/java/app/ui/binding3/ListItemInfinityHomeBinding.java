/*
 * Binds an infinity home list item view model onto a text view, two recyclers and a root layout
 * through the data-binding dirty-flag cycle. setVariable, or a property change reported through
 * onFieldChange, records a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the views. A new
 * view model or a full invalidation rebuilds the adapters, listeners, decorations and button text,
 * while a change to property 20 alone only reapplies alpha.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.infinity.widgets.DineOutActionClickListener;
import app.infinity.widgets.DineOutScrollListener;
import app.infinity.widgets.BelveVioOutItemVM;
import app.infinity.confirmation.models.MultiLineSection;
import app.infinity.sections.ButtonSection;
import app.rating.decoration.InfinityCardItemDecoration;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.application.zomato.nitro.home.data.HomeRecommendationCard;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

import java.util.List;

/**
 * Binds an BelveVioOutItemVM to a root layout, a text view and two recyclers. Dirty bit 1
 * means the view model was replaced or all its properties changed, bit 2 means property 20
 * changed, and bit 4 means full invalidation.
 */
public class ListItemInfinityHomeBinding extends ListItemInfinityHomeBindingBase {
    /**
     * Gives the guideline id slot 4 of the bindings array; the other four views have no entry
     * here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending dirty bits; after construction every read and write happens under
     * synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView topRecycler;
    public final RecyclerView bottomRecycler;

    static {
        viewIdMap.put(R.id.gl_center, 4);
    }

    public ListItemInfinityHomeBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects five views from the inflated layout into an array, using viewIdMap for the
        // guideline, and hands it to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private ListItemInfinityHomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {

        // Slot 3 (the text view) and slot 4 (the guideline) are stored by the base class; the 1 is
        // the number of observable slots, and slot 0 is used for the view model.
        super(dataBindingComponent, view, 1, (ZTextView) bindings[3], (Guideline) bindings[4]);
        // Starts with every bit set, but invalidateAll at the end replaces this with bit 4 alone.
        this.dirtyFlags = -1L;
        // Clears each mapped view's tag once the view is held in a field.
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topRecycler = (RecyclerView) bindings[1];
        this.topRecycler.setTag(null);
        this.bottomRecycler = (RecyclerView) bindings[2];
        this.bottomRecycler.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass binds every view, and schedules that pass.
        invalidateAll();
    }

    // Maps a changed property id of the view model to its dirty bit.
    public final boolean markDirty(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (n == 20) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        // Any id other than 0 or 20 returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a bit set while this
            // pass runs is kept for the next pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BelveVioOutItemVM belveVioOutItemVM = this.viewModel;
        float f = 0.0F;
        UniversalAdapter bottomAdapter = null;
        ZTextData buttonText = null;
        // Any of the three bits means alpha must be recomputed; mask 5 (bits 1 and 4) also
        // rebuilds everything else.
        long l2 = 7L & l;
        DineOutActionClickListener clickListener;
        List decorations;
        DineOutScrollListener scrollListener;
        UniversalAdapter topAdapter;
        if (l2 != 0L) {
            // Without a view model, the adapters, listeners and text all stay null, and those
            // nulls are still written to the views below.
            if ((l & 5L) != 0L && belveVioOutItemVM != null) {
                bottomAdapter = belveVioOutItemVM.bottomAdapter;
                clickListener = new DineOutActionClickListener(belveVioOutItemVM);
                decorations = a5.p.l.a(new InfinityCardItemDecoration());
                scrollListener = new DineOutScrollListener(belveVioOutItemVM);
                BelveVioOutItemVM.Data.CardData cardData = belveVioOutItemVM.cardData;
                if (cardData != null) {
                    HomeRecommendationCard card = cardData.card;
                    if (card != null) {
                        MultiLineSection multiLineSection = card.getMultiLineSection();
                        if (multiLineSection != null) {
                            ButtonSection buttonSection = multiLineSection.buttonSection;
                            if (buttonSection != null) {
                                ButtonData button = buttonSection.button;
                                if (button != null) {
                                    // Button text exists only if every link from the card data
                                    // down to the button is non-null; any missing link leaves
                                    // buttonText null.
                                    buttonText = ZTextData.Companion.createWithDefaults(ZTextData.Companion, 32,
                                            new TextData(button.getText(), button.getColor(), null, null, button.getSuffixIcon(),
                                            null, null, null, null, null, null, null, null, null, null, 32748, null),
                                            null, null, null, null, null, 0, 0, null, 0, 0, null, null, 0, 0, 0, null,
                                            0, 0, null, 2097148);
                                }
                            }
                        }
                    }
                }
                topAdapter = belveVioOutItemVM.topAdapter;
            } else {
                clickListener = null;
                decorations = null;
                scrollListener = null;
                topAdapter = null;
            }
            if (belveVioOutItemVM != null) {
                // Without a view model, f stays 0.0F and that value is still applied below.
                f = belveVioOutItemVM.alpha;
            }
        } else {
            clickListener = null;
            decorations = null;
            scrollListener = null;
            topAdapter = null;
        }
        if ((5L & l) != 0L) {
            ViewBindings.setTextData(this.textView, buttonText);
            this.textView.setOnClickListener(clickListener);
            this.topRecycler.setAdapter(topAdapter);
            this.bottomRecycler.setAdapter(bottomAdapter);
            ViewBindings.addItemDecorations(this.bottomRecycler, decorations);
            RecyclerView recyclerView = this.bottomRecycler;
            // Replaces any previous scroll listener with the current one.
            if (scrollListener != null) {
                recyclerView.m();
                recyclerView.h(scrollListener);
            }
        }
        // Alpha is set only on a pass with at least one dirty bit and on SDK level 11 or higher;
        // only the text view and the top recycler receive it.
        if (l2 == 0L || ViewDataBinding.getBuildSdkInt() < 11) return;

        this.textView.setAlpha(f);
        this.topRecycler.setAlpha(f);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them, which drops earlier bits; bit 4
            // already triggers every update those bits would.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only observable slot 0, the view model registered in setVariable, is handled; n2 is the
        // id of the changed property.
        if (n != 0) {
            return false;
        }
        return this.markDirty(n2);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // 832 is the view model's variable id; any other id is rejected with false.
        if (832 == n) {
            BelveVioOutItemVM viewModel = (BelveVioOutItemVM) object;
            // Registering the view model at slot 0 routes its property changes to onFieldChange.
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(832);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
