/*
 * Combines twelve parent interfaces into one and declares no members of its own. A single
 * implementing object therefore satisfies all of them and can be passed to any API expecting one.
 */
package app.home.location

import app.home.selection.TabbedPageSelectionCallback
import app.tabs.TabInteractor
import app.zalvorix.ScreenActions
import app.zalvorix.VisibilityLiveDataProvider
import app.nav.ChildDismissable
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.user.drawer.DrawerFragment
import app.callbacks.ContextCallback
import app.home.adapter.HomeActionListener
import app.callbacks3.ClickListener

interface HomeFragmentCallbacks : TabsFragment.SubtabProvider, TabInteractor, DrawerFragment.DrawerCallbacks,
    ClickListener, ChildDismissable, VisibilityLiveDataProvider, ScreenActions, ContextCallback, TabsFragment.TabStateProvider, TabsFragment.TabRenderer,
    TabbedPageSelectionCallback, HomeActionListener
