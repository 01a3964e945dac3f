package user.profile.tour

import java.io.Serializable
import retrofit2.http.GET as f
import retrofit2.Call

/**
 * Declares the hide-tour endpoint; the annotation f (Retrofit's GET) carries the path.
 */
interface HideTourApi {
    @f("user_mobile/hide_tour")
    fun hideTour(): Call<Serializable>
}
