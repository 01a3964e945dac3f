/*
 * Closed set of page states, each carrying a loaded ProHomePageData payload.
 */
package app.pro.planPage.contract

import com.application.zomato.pro.planPage.data.ProHomePageData

sealed class PageState {
    class Ready(val pageData: ProHomePageData) : PageState()
    class Success(val pageData: ProHomePageData) : PageState()
}
