package com.tech.bazaar.shipper.extention

/** A missing count counts as 0. */
fun Int?.orZero(): Int = this ?: 0

/** A missing amount counts as 0. */
fun Double?.orZero(): Double = this ?: 0.0
