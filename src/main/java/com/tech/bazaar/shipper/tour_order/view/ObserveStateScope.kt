/*
 * Launches store, provider and tour state observation as three sibling coroutines in the given
 * scope, so they collect concurrently.
 */
package com.tech.bazaar.shipper.tour_order.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun TourVisitMapFragment.observeStateScope(scope: CoroutineScope) {
    scope.launch { observeStoreState() }
    scope.launch { collectProviderState() }
    scope.launch { collectTourState() }
}
