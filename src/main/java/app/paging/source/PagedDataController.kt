package app.paging.source

import analytics.SingleLiveEvent
import androidx.paging.DataSource
import androidx.paging.PagedList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

abstract class PagedDataController<ITEM_TYPE> {

    private var poolSize = Runtime.getRuntime().availableProcessors()
    var pageSize = 20
    var initialLoadSize = 20
    var prefetchDistance = 4

    /**
     * One thread per available processor. The source factory also gets it as its retry executor.
     */
    val executor = Executors.newFixedThreadPool(poolSize)

    private val retryTrigger = SingleLiveEvent<Void>()

    val boundaryCallback = object : PagedList.BoundaryCallback<ITEM_TYPE>() {

    }

    /**
     * Built once at construction, so later changes to pageSize, initialLoadSize or
     * prefetchDistance do not reach this config.
     */
    val pagedListConfig = PagedList.Config.Builder().apply {
        setInitialLoadSizeHint(initialLoadSize)
        setPageSize(pageSize)
        setPrefetchDistance(prefetchDistance)
        // Without placeholders the list holds only loaded items.
        setEnablePlaceholders(false)
    }.build()

    val sourceFactory = Factory(this, executor)

    /**
     * Makes the data sources; they reach their controller through provider.
     */
    class Factory<T>(val provider: PagedDataController<T>, executor: Executor) :
        PositionalDataSourceFactory<T>(executor) {
        // each new source is published, so a failed load can be retried through it
        override fun create(): DataSource<Int, T> =
            PositionalDataSource(this, retryExecutor).also { sourceLiveData.postValue(it) }
    }

    /**
     * Public method usable by the viewmodel of the calling class
     * for retrying a failed load.
     */
    fun retryFailedLoad() {
        // Does nothing until a data source has been published.
        sourceFactory.sourceLiveData.value?.retryFailedRequest()
    }
}
