package com.tech.bazaar.common.di.network

import com.tech.bazaar.common.cache.SharedHelper

/** The certificate-transparency flag AppApplication saves under "certTransKey"; on until saved. */
val SharedHelper.certificateTransparencyFlag: Boolean get() = getInstance().getBoolean("certTransKey", true)
