/*
 * Keeps one shared GarvoNorRepository in a companion field. getRepository creates it on the first
 * call and gives it a Retrofit-backed fetcher.
 */
package app.refer.data

import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper

class GarvoNorRepositoryProvider {
    /**
     * Lazily creates the shared GarvoNorRepository
     */
    public companion object {

        @JvmField
        var repository: GarvoNorRepository? = null

        fun getRepository(): GarvoNorRepository {
            if (repository === null) {
                val formDataFetcher = GarvoNorDataFetcherImpl(
                    FwRetrofitHelper.createService(GarvoNorService::class.java)
                )
                if (repository === null)
                    repository = GarvoNorRepository(formDataFetcher)
            }
            return repository as GarvoNorRepository
        }
    }
}
