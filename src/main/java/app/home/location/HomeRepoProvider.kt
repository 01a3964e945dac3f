package app.home.location

import com.application.zomato.tabbed.home.HomeRepo

class HomeRepoProvider {
    companion object {
        private var homeRepo: HomeRepo? = null

        /**
         * Lazily created and shared; the check is not synchronized, so two threads could each
         * build one.
         */
        fun getHomeRepo(): HomeRepo {
            if (homeRepo == null)
                homeRepo = HomeRepo(HomeLocationRepository())

            return homeRepo as HomeRepo
        }
    }
}
