package com.tech.bazaar.shipper.utils;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class MoshiProvider {
    
    /**
     * Built once in the static initializer and shared by all callers.
     */
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        // Added before build(), so every adapter lookup on this instance consults
        // KotlinJsonAdapterFactory.
        builder.add(new KotlinJsonAdapterFactory());
        Moshi built = builder.build();
        moshi = built;
    }
}
