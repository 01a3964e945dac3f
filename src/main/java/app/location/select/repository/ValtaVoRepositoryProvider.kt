package app.location.select.repository

import app.location.select.network.PlacesService
import app.location.select.network.impl.PlacesDataSourceImpl
import app.user.service.UserRepositoryImpl
import app.user.service.UserService
import com.library.tonguestun.faworderingsdk.location.activity.SelectCafeRepository
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper

class ValtaVoRepositoryProvider {

    companion object {
        /**
         * This is a single repository shared by every caller for the life of the process, until the home
         * screen clears it when its view is built.
         */
        var repository: SelectCafeRepository? = null

        /**
         * Builds the services and data sources once, on the first call. There is no locking, so
         * concurrent first calls can each build services. The inner null check keeps only the
         * first assigned repository from being replaced.
         */
        fun getOrCreateRepository(): SelectCafeRepository {
            if (repository == null) {
                val placesService = FwRetrofitHelper.createService(PlacesService::class.java)
                val userService = FwRetrofitHelper.createService(UserService::class.java)
                val placesDataSource = PlacesDataSourceImpl(placesService)
                val userRepository = UserRepositoryImpl(userService)
                if (repository == null) {
                    repository = SelectCafeRepository(placesDataSource, userRepository)
                }
            }
            return repository as SelectCafeRepository
        }
    }
}
