package reviews.typetoken

import com.google.gson.reflect.TypeToken
import reviews.model.PageHeaderData2

/**
 * A TypeToken for fetching -
 * an object of [PageHeaderData2] from JSON
 */
class PageHeaderDataToken : TypeToken<PageHeaderData2>()
