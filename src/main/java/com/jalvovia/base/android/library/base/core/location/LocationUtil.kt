/*
 * Reads the current last known fixes from the GPS and network providers on each call and picks the
 * one with the smaller accuracy radius. Each provider is queried only when it is enabled and
 * either fine or coarse location permission is granted. The chosen fix becomes a LocationEntity
 * with latitude and longitude, or null when neither provider gives one. The result is returned and
 * also cached in the companion object.
 */
package com.jalvovia.base.android.library.base.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.extensions_base.isNotNull

class LocationUtil(private val context: Context) {

    fun getLastKnowLocation(): LocationEntity? {
            val locationManager: LocationManager =
                context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            var gpsLocation: Location? = null
            // A disabled provider or a missing permission leaves gpsLocation null, so the choice
            // below falls back to the network fix.
            if (isGPSEnabled &&
                (
                        ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED ||
                                ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                        )
            ) {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }

            var networkLocation: Location? = null
            if (isNetworkEnabled &&
                (
                        ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED ||
                                ActivityCompat.checkSelfPermission(
                                    context,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                        )
            ) {
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            // With both fixes, the smaller accuracy radius wins and a tie goes to network. Only
            // latitude and longitude are kept.
            val resultLocation =
                if (gpsLocation.isNotNull() && networkLocation.isNotNull()) {
                    // For example, a GPS radius of 12 m against a network radius of 30 m gives the
                    // GPS coordinates, and 30 against 30 gives the network ones.
                    if (gpsLocation!!.accuracy < networkLocation!!.accuracy) {
                        LocationEntity(latitude = gpsLocation.latitude, longitude = gpsLocation.longitude)
                    } else {
                        LocationEntity(latitude = networkLocation.latitude, longitude = networkLocation.longitude)
                    }
                } else {
                    if (gpsLocation.isNotNull()) {
                        LocationEntity(latitude = gpsLocation!!.latitude, longitude = gpsLocation.longitude)
                    } else {
                        if (networkLocation.isNotNull()) {
                            LocationEntity(latitude = networkLocation!!.latitude, longitude = networkLocation.longitude)
                        } else {
                            // Null here means neither provider was enabled and permitted, or
                            // neither had a stored fix.
                            null
                        }
                    }
                }

            // The cache is written even when the result is null, so a failed read clears a value
            // from an earlier call.
            location = resultLocation

            return resultLocation
    }

    companion object {
        /**
         * This cache is separate from LocationService.location and changes only when
         * getLastKnowLocation runs.
         */
        var location: LocationEntity? = null
            private set
    }
}
