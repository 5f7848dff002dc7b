/*
 * Retrofit interface whose one GET call fetches a route between origin and destination, emitted as
 * an RxJava Observable.
 */
package my.net.pelvotro.vpaguard.api.google

import io.reactivex.Observable

import my.net.pelvotro.vpaguard.model.google.direction.ResponseGoogleDirection

import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleEndpoints {
    @GET("directions/json")
    fun getDirections(@Query("origin") origin : String, @Query("destination") destination : String) : Observable<ResponseGoogleDirection>
}
