/*
 * Holds the views of the events list screen layout and the presenter bound to it. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then keeps
 * each view as a final field. setViewModel is left to the concrete binding, which is the only
 * place the protected presenter field can be assigned from outside this class.
 */
package app.main.application.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.android.sticky.StickyHeadContainer;

import app.events.home.EventsListPresenter;

/**
 * Base of the events list screen's binding (app.ui.binding3.FragmentEventListBinding): the app bar
 * with its toolbar and location frame, the list with its sticky header container, bound to one
 * EventsListPresenter.
 */
public abstract class EventListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar header;
    public final FrameLayout locationContainer;
    public final RecyclerView recyclerView;
    public final StickyHeadContainer stickyHeadContainer;

    /**
     * Presenter backing getViewModel; it stays null until the concrete binding stores one.
     */
    protected EventsListPresenter mViewModel;

    protected EventListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
                               Toolbar header, FrameLayout locationContainer, RecyclerView recyclerView,
                               StickyHeadContainer stickyHeadContainer) {
        // The base must be set up before the view fields are assigned, since a Java constructor
        // has to call super first.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.header = header;
        this.locationContainer = locationContainer;
        this.recyclerView = recyclerView;
        this.stickyHeadContainer = stickyHeadContainer;
    }

    /**
     * Each concrete binding decides how the presenter is stored and which bound expressions it
     * refreshes.
     */
    public abstract void setViewModel(EventsListPresenter viewModel);

    public EventsListPresenter getViewModel() {
        return mViewModel;
    }
}
