/*
 * Wraps a fragment in a lambda that always returns that fragment.
 */
package com.tech.bazaar.shipper.plan_tour.view

import androidx.fragment.app.Fragment

internal fun Fragment.fragmentProducer(): () -> Fragment = { this }
