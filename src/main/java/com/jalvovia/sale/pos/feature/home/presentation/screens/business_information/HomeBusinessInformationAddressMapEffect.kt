/*
 * Recentres a MapLibre map on a given location. It waits for the map asynchronously, so the move
 * happens after the map is ready rather than during this call. The camera is rebuilt at zoom level
 * 15 and logged under the "homebi" tag only when it is not already on the target.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView

import timber.log.Timber

private fun HomeBusinessInformationAddressMapEffect(
    mapView: MapView,
    location: LocationVM
) {
    mapView.getMapAsync { maplibreMap ->
        val cameraPosition: LatLng? = maplibreMap
            .cameraPosition
            .target

        // only move if the position is diferent
        if (cameraPosition.isNull() ||
            (cameraPosition?.latitude != location.latitude) &&
            (cameraPosition?.longitude != location.longitude)) {

            // log
            Timber.tag("homebi").d(
                "launchEffect -> diferent location -> " +
                        "location: $location, " +
                        "target: $cameraPosition"
            )

            // move camera
            maplibreMap.cameraPosition = CameraPosition
                .Builder()
                .target(LatLng(location.latitude, location.longitude))
                .zoom(15.00)
                .build()
        }
    }
}
