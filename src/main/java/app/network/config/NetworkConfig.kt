package app.network.config

import app.callback3.ApiClient

/**
 * The app's API base url under the name the generic listing repository reads it by: the
 * configured base url of [ApiClient] (written from its one caller, ValdaLorRepositoryImpl).
 */
object NetworkConfig {
    val baseUrl: String
        get() = ApiClient.config.baseUrl
}
