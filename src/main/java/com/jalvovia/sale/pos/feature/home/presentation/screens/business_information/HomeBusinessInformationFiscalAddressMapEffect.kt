/*
 * Once the map is ready, the camera is moved to the given location at zoom 15.0, depending on its
 * current target.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView

import timber.log.Timber

internal fun homeBusinessInformationFiscalAddressMapEffect(ctx: MapView, location: LocationVM) {
  // getMapAsync runs the block later, when the map is available, so the camera check does not
  // happen during this call.
  ctx.getMapAsync { map ->
    run {
      val cameraPosition = map.getCameraPosition()
      val target = cameraPosition.target
      // The && binds before ||, so the camera moves when there is no target or when both
      // coordinates differ. For example, target (1.0, 2.0) and location (1.0, 3.0) leave the
      // camera as it is.
      if (target.isNull() || target.latitude != location.latitude && target.longitude != location.longitude) {
        Timber.tag("homebi").d("launchEffect -> diferent location -> location: $location, target: $target")
        // The camera position is replaced, not animated, and the zoom is always reset to 15.0.
        map.setCameraPosition(CameraPosition.Builder().target(LatLng(location.latitude, location.longitude)).zoom(15.0).build())
      }
    }
  }
}
