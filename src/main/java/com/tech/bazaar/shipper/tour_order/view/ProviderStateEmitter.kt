/*
 * Draws service providers on the fragment's map and ignores every state except Loaded. A Loaded
 * list is stored on the fragment. A non-empty list replaces the map's markers with one marker per
 * provider. Each added marker is recorded in providerMarkerMap so the click listener can map a
 * tapped marker back to its provider. The camera then moves, and the view model state is set back
 * to Loading after every Loaded value, empty or not.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.tech.bazaar.shipper.R
import kotlinx.coroutines.flow.FlowCollector
import state.ServiceProviderState

internal class ProviderStateEmitter(
    private val fragment: TourVisitMapFragment,
) : FlowCollector<ServiceProviderState> {
    override suspend fun emit(value: ServiceProviderState) {
        when (value) {
            is ServiceProviderState.Loaded -> {
                fragment.serviceProviders = value.serviceProviders

                // An empty list leaves the existing markers, camera and click listener untouched.
                if (fragment.serviceProviders.isNotEmpty()) {
                    fragment.map.clear()
                    fragment.markerEntityMap.clear()

                    // The bounds grow to include every provider position, but the camera uses them
                    // only when no last location exists.
                    val builder = LatLngBounds.Builder()
                    fragment.serviceProviders.forEach { provider ->
                        builder.include(LatLng(provider.latitude, provider.longitude))

                        // The icon is the drawable rendered into an ARGB_8888 bitmap at its
                        // intrinsic size; setBounds must come before draw, because a drawable's
                        // default bounds are empty and it would paint nothing.
                        val markerOptions = MarkerOptions()
                            .position(LatLng(provider.latitude, provider.longitude))
                            .icon(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.ic_marker_hbl
                                )?.let { drawable ->
                                    drawable.setBounds(
                                        0,
                                        0,
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight
                                    )
                                    val bitmap = Bitmap.createBitmap(
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    val canvas = Canvas(bitmap)
                                    drawable.draw(canvas)
                                    BitmapDescriptorFactory.fromBitmap(bitmap)
                                }
                            )

                        val marker = fragment.map.addMarker(markerOptions)
                        // addMarker can return null, and then that provider gets no entry for
                        // click lookups.
                        marker?.let { fragment.providerMarkerMap.put(marker, provider) }
                    }

                    val bounds = builder.build()
                    val width = fragment.resources.displayMetrics.widthPixels
                    val height = fragment.resources.displayMetrics.heightPixels
                    // For a screen 1080 px wide this gives 324 px.
                    val padding =
                        (width * 0.3).toInt() // offset from edges of the map, 30% of screen width

                    // A known last location wins, and the camera centres on it at zoom 12;
                    // otherwise it fits all providers, using the full screen size as the map size.
                    fragment.cameraUpdate = fragment
                        .locationViewModel
                        .repoManager
                        .getLastLocation()
                        ?.let { lastLocation ->
                            CameraUpdateFactory
                                .newLatLngZoom(
                                    LatLng(lastLocation.latitude, lastLocation.longitude),
                                    12F,
                                )
                        }
                        ?: CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                    fragment.applyCameraUpdate()

                    // The listener is replaced on each non-empty Loaded value. A marker missing
                    // from providerMarkerMap returns false, so the map's default click behaviour
                    // applies. Otherwise the click opens the provider's rating screen with its
                    // shop name and store id, and returns true.
                    fragment.map.setOnMarkerClickListener { marker ->
                        val provider = fragment.providerMarkerMap[marker] ?: return@setOnMarkerClickListener false
                        fragment.navigateTo(
                            navId = R.id.serviceProviderRatingFragment,
                            direction = ServiceProviderRatingFragmentArgs
                                .Builder(
                                    provider.shopName,
                                    provider.storeId
                                )
                                .build()
                                .toBundle()
                        )
                        true
                    }
                }

                // Moving the state off Loaded after handling keeps the same result from being
                // processed again.
                fragment
                    .serviceProviderViewModel
                    .state
                    .value = ServiceProviderState.Loading
            }

            else -> {
                // no op
            }
        }
    }
}
