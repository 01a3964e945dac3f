package app.home.location

import com.application.zomato.tabbed.home.HomeRepo

class HomeRepoProvider {
    /** The shared repository, as the location callbacks read it through [instance]. */
    val homeRepo: HomeRepo
        get() = getHomeRepo()

    companion object {
        private var homeRepo: HomeRepo? = null

        /** The provider that the location callbacks post home results through. */
        val instance = HomeRepoProvider()

        /**
         * Lazily created and shared; the check is not synchronized, so two threads could each
         * build one.
         */
        fun getHomeRepo(): HomeRepo {
            if (homeRepo == null)
                homeRepo = HomeRepo(HomeLocationRepository())

            return homeRepo as HomeRepo
        }

        /** Drops the shared repository (the home screen's view model does so when it is cleared). */
        fun releaseInstance() {
            homeRepo = null
        }
    }
}
