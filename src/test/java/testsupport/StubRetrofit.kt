package testsupport

import com.tech.bazaar.shipper.utils.MoshiProvider
import jsonconverter.MoshiConverter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubs.StubBackend

/**
 * Retrofit on the stand-in backend with the app's Moshi converter, each call carrying the token [token] gives
 * at that moment (empty before a login).
 */
fun stubRetrofit(backend: StubBackend, token: () -> String): Retrofit = Retrofit.Builder()
    .baseUrl(backend.baseUrl)
    .client(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token()}").build())
    }.build())
    .addConverterFactory(MoshiConverter(MoshiProvider.moshi))
    .build()
