/*
 * Reads the shared IntRef when run, not when constructed, and posts that value to the view model's
 * tabIndexEvent. postValue delivers it on the main thread.
 */
package app.home.location

import com.application.zomato.tabbed.home.HomeActivity
import kotlin.jvm.internal.Ref

class PostElementRunnable(val ref: Ref.IntRef, val owner: HomeTabsLoadedObserver) : Runnable {
    override fun run() {
        val vm = HomeActivity.getViewModelOf(owner.activity)
        val tabIndex: Int = ref.element
        vm.tabIndexEvent.postValue(tabIndex)
    }
}
