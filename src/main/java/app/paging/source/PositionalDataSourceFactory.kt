package app.paging.source

import androidx.paging.DataSource
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.tabbed.ui.listfetchers.positionallistfetcher.InternalDataSource
import java.util.concurrent.Executor

/**
 * Used to generate a [PositionalDataSource] depending on the live paged list
 * criterias set depending on the screens.
 *
 * @param retryExecutor Executor used for handling retries on failed load pages.
 *
 * @param ITEM_TYPE type of the list item
 *
 * @constructor Creates an instance of [PositionalDataSourceFactory] used to produce
 * an instance of [PositionalDataSource] of the generic parameter type
 */
abstract class PositionalDataSourceFactory<ITEM_TYPE>(
    internal val retryExecutor: Executor
) : DataSource.Factory<Int, ITEM_TYPE>() {

    /**
     * Exposes the current InternalDataSource so a failed request can be retried through it, as
     * retryFailedLoad does.
     */
    val sourceLiveData = r<InternalDataSource<ITEM_TYPE>>()

}
