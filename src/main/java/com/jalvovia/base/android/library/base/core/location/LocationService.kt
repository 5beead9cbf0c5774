/*
 * Runs a started background service that keeps a process-wide device location in its companion
 * object. Starting it sets isRunning and registers this listener with every enabled provider. Each
 * registration also seeds the shared location from that provider's last known fix, or starts an IO
 * coroutine that polls until a fix appears. Later fixes from onLocationChanged overwrite the
 * value, and a provider enabled later is registered the same way. Destroying the service removes
 * all updates and clears isRunning, which ends any polling loop at its next check.
 */
package com.jalvovia.base.android.library.base.core.location

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import androidx.core.location.LocationListenerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class LocationService : Service(), LocationListenerCompat {
    /**
     * Polling coroutines read this on every pass, so clearing it in onDestroy stops them within
     * about one second.
     */
    private var isRunning = false

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        initLocation()
        // START_STICKY asks the system to recreate the service after it is killed, and a new
        // onStartCommand registers the providers again.
        return START_STICKY
    }

    override fun onLocationChanged(location: Location) {
        Timber.tag("LocationService").d("onLocationChanged(location: $location)")
        // Unlike the last-known seeding, live updates replace the stored fix without comparing
        // accuracy.
        Companion.location = location
    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
        // onProviderDisabled does not unregister, so only enabling changes the registrations.
        enableProviderLocationUpdates(provider)
        Timber.tag("LocationService")
            .d("onProviderEnabled(provider: $provider)")
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
        Timber.tag("LocationService")
            .d("onProviderDisabled(provider: $provider)")
    }

    override fun onDestroy() {
        stopLocation()
        isRunning = false
        super.onDestroy()
    }

    private fun initLocation() {
        val locationManager = applicationContext
            .getSystemService(LOCATION_SERVICE) as LocationManager

        // get all the providers
        val providers = locationManager.getProviders(false)
            .joinToString(", ", "[", "]")

        // get all enabled providers
        val enabledProviders = locationManager.getProviders(true)
            .joinToString(", ", "[", "]")
        Timber.tag("LocationService")
            .d("(initLocation) providers: $providers, providers-enabled: $enabledProviders")

        // Providers that are disabled at this point are skipped until onProviderEnabled reports
        // them.
        locationManager.getProviders(true).forEach { provider ->
            enableProviderLocationUpdates(provider)
        }
    }

    // Polls the provider once per second until a last known location is available
    @SuppressLint("MissingPermission")
    private suspend fun getLastKnownLocation(provider: String) {
        try {
            val locationManager = applicationContext
                .getSystemService(LOCATION_SERVICE) as LocationManager

            // The loop also ends when another provider's poll or onLocationChanged fills location
            // first.
            while (isRunning && location == null) {
                val lastKnownLocationProviderGps =
                    locationManager.getLastKnownLocation(provider)

                if (lastKnownLocationProviderGps != null) {
                    if (location == null) {
                        location = lastKnownLocationProviderGps
                        break
                    } else {
                        if (location!!.accuracy < lastKnownLocationProviderGps.accuracy) {
                            location = lastKnownLocationProviderGps
                        }
                        break
                    }
                } else {
                    delay(1000L)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableProviderLocationUpdates(provider: String) {
        try {
            val locationManager = applicationContext
                .getSystemService(LOCATION_SERVICE) as LocationManager

            // Updates are asked for at most every 300000 ms (1000 × 60 × 5, five minutes) and
            // after at least 10 metres of movement, with this service as listener.
            locationManager.requestLocationUpdates(
                provider, UPDATE_INTERVAL_TIME_IN_MINUTES,
                UPDATE_INTERVAL_LOCATION_METERS, this,
            )

            val lastKnownLocationProviderGps =
                locationManager.getLastKnownLocation(provider)

            Timber.tag("LocationService")
                .d("(enableProviderLocationUpdates) getLastKnownLocation($provider): $lastKnownLocationProviderGps")

            // An existing fix is replaced only when the new reading has a smaller accuracy value.
            if (lastKnownLocationProviderGps != null) {
                if (location == null) {
                    location = lastKnownLocationProviderGps
                } else {
                    if (location!!.accuracy > lastKnownLocationProviderGps.accuracy) {
                        location = lastKnownLocationProviderGps
                    }
                }
            } else {
                if (location == null) {
                    // Each provider without a fix gets its own scope that is not tied to the
                    // service, so only the isRunning check ends it.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            getLastKnownLocation(provider)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopLocation() {
        val locationManager: LocationManager =
            applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager

        // Unregistering this listener stops live updates for every provider, but the last stored
        // location stays readable.
        locationManager.removeUpdates(this)
    }

    companion object {
        // Update interval in millisecond.
        private const val UPDATE_INTERVAL_TIME_IN_MINUTES: Long = (1000 * 60 * 5).toLong()

        // Update min distance interval in meter.
        private const val UPDATE_INTERVAL_LOCATION_METERS = 10f

        /**
         * It is shared across the process and keeps its last value after the service is destroyed,
         * and only this class can write it.
         */
        var location: Location? = null
            private set
    }
}
