package com.dorbelia.core_network.di

import retrofit2.Retrofit

/**
 * The Retrofit instances of the network module: [retrofit] for the main backend and
 * [identityRetrofit] for the identity backend.
 */
class RetrofitHolder(
    val retrofit: Retrofit,
    val identityRetrofit: Retrofit,
)
