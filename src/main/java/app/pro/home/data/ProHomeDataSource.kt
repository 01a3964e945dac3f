/*
 * Abstraction for loading the pro home page from given query parameters.
 */
package app.pro.home.data

import com.application.zomato.pro.planPage.data.ProHomePageData

interface ProHomeDataSource {
    suspend fun fetchHomePage(parameters: MutableMap<String, String>): ProHomePageData
}
