package com.dorbelia.core_network.di

import api.SessionApi
import retrofit2.Retrofit

/**
 * The Retrofit instances of the network module: [retrofit] for the main backend and
 * [identityRetrofit] for the identity backend, which serves the login session.
 */
class RetrofitHolder(
    val retrofit: Retrofit,
    val identityRetrofit: Retrofit,
) {
    fun sessionApi(): SessionApi = identityRetrofit.create(SessionApi::class.java)
}
