/*
 * Observes menu list items for a MenuFragment target, with the behaviour picked by id. Id 0
 * toggles an item's collapse state and, for category items, dispatches a category-state-change
 * analytics event built from the view model's repository. Id 1 scrolls the adapter to the emitted
 * item's position. Any other id throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.library.tonguestun.faworderingsdk.menu.api.models.FoodCounterAttributes;
import com.library.tonguestun.faworderingsdk.menu.view.MenuFragment;
import com.library.tonguestun.faworderingsdk.viewrender.menucategory.MenuCategoryData;
import com.zomato.fawanalytics.base.FwEventName;
import com.zomato.fawanalytics.base.FwEventProperties;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import analytics.events.AnalyticsEvent;
import analytics.events.EventProperty;
import app.collapse.CollapseHandler;
import app.menu.counter.MenuRepository;
import app.menu.viewmodel.MenuViewModel;

public final class MenuObserver<T> implements Observer<T> {
    // Selects which of the observer behaviours below runs
    public final int id;
    public final Object target;

    public MenuObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        String counterName;
        int i = this.id;
        Object obj = null;
        if (i != 0) {
            Integer num = null;
            if (i == 1) {
                UniversalRvData universalRvData = (UniversalRvData) t;
                // indexOf matches by equals against the adapter's current items and returns -1
                // when the item is absent.
                Integer valueOf = Integer.valueOf(((MenuFragment) this.target).getRvAdapter2().items.indexOf(universalRvData));
                // A missing item (-1) skips scrolling; any position from 0 up
                // scrolls.
                if (valueOf.intValue() >= 0) {
                    num = valueOf;
                }
                if (num != null) {
                    ((MenuFragment) this.target).getRvAdapter2().scrollToPosition(num.intValue());
                }
            } else {
                throw null;
            }
        } else {
            UniversalRvData item = (UniversalRvData) t;
            // A null item does nothing at all.
            if (item != null) {
                CollapseHandler collapseHandler = ((MenuFragment) this.target).adapterWrapper;
                // The toggle is skipped when adapterWrapper is unset, but a category still sends
                // its analytics event.
                if (collapseHandler != null) {
                    collapseHandler.toggle(item);
                }
                // obj stays null for items that are not categories, so the cast below yields null
                // and no event is sent.
                if (item instanceof MenuCategoryData) {
                    obj = item;
                }
                MenuCategoryData menuCategoryData = (MenuCategoryData) obj;
                if (menuCategoryData != null) {
                    MenuViewModel viewModel = ((MenuFragment) this.target).getViewModel16();
                    String title = menuCategoryData.getTitle();
                    // Read after the toggle call, so the event carries whatever state the item
                    // holds once toggle has run.
                    Boolean collapsed = menuCategoryData.isCollapsed();
                    MenuRepository menuRepository = viewModel.repository;
                    String counterId = menuRepository.counterId;
                    FoodCounterAttributes counterAttributes = menuRepository.getCounterAttributes();
                    // Missing counter attributes or a null counter name give an empty counter
                    // name, and a null title gives an empty category name; for example, a null
                    // title sends CATEGORY_NAME as "".
                    String categoryName = "";
                    if (counterAttributes == null || (counterName = counterAttributes.getName()) == null) {
                        counterName = categoryName;
                    }
                    if (title != null) {
                        categoryName = title;
                    }
                    MenuRepository menuRepository2 = viewModel.repository;
                    // The rank lookup receives the raw title, which may be null, not the defaulted
                    // category name.
                    int indexOfCategory = menuRepository2.indexOfCategory(title);
                    FwEventName fwEventName = FwEventName.CATEGORY_STATE_CHANGE;
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                    String eventName = fwEventName.getEventName();
                    analyticsEvent.name = eventName;
                    analyticsEvent.enabled = true;
                    analyticsEvent.deferred = false;
                    // The event carries five properties: counter id, counter name, category name,
                    // category rank and the collapsed flag.
                    analyticsEvent.dispatch(a5.p.g.a(new EventProperty[]{
                            EventProperty.Companion.of(FwEventProperties.COUNTER_ID, counterId),
                            EventProperty.Companion.of(FwEventProperties.COUNTER_NAME, counterName),
                            EventProperty.Companion.of(FwEventProperties.CATEGORY_NAME, categoryName),
                            EventProperty.Companion.of(FwEventProperties.CATEGORY_RANK, Integer.valueOf(indexOfCategory)),
                            EventProperty.Companion.of(FwEventProperties.IS_COLLAPSED, collapsed)}));
                }
            }
        }
    }
}
