package user.profile.tour

import java.io.Serializable
import m5.g0.f
import retrofit2.Call

/**
 * Declares the hide-tour endpoint; the annotation m5.g0.f carries the path for Retrofit.
 */
interface HideTourApi {
    @f("user_mobile/hide_tour")
    fun hideTour(): Call<Serializable>
}
