/*
 * Declares two Retrofit GET endpoints for country data, resolved against the client's base URL;
 * each call returns an unexecuted Call.
 */
package countries.network;

import com.zomato.ui.android.countrychooser.network.CountriesResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CountryApi {

    @GET("countries")
    Call<CountriesResponse> getCountries();

    /**
     * The id fills the {id} path segment, and each options entry is sent as a query parameter.
     */
    @GET("countries/{id}")
    Call<CountriesResponse> getCountry(@Path("id") int country,
                                       @QueryMap Map<String, String> options);
}
