/*
 * Positional paging source that keeps the factory it was given and hands the executor to
 * InternalDataSource.
 */
package app.paging.source

import com.application.zomato.tabbed.ui.listfetchers.positionallistfetcher.InternalDataSource
import java.util.concurrent.Executor

class PositionalDataSource<T>(
    val factory: PositionalDataSourceFactory<T>,
    executor: Executor
) : InternalDataSource<T>(executor)
