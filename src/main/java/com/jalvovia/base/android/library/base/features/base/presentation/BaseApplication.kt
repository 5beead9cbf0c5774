/*
 * Base Application that runs a fixed startup order in onCreate and leaves each step to subclass
 * hooks. Environment, versions, channel, app and HTTP logging level are set before library
 * environment, Fresco and Timber setup and the environment print. Koin starts next, then workers.
 * As a Configuration.Provider it gives WorkManager a configuration that logs only errors.
 */
package com.jalvovia.base.android.library.base.features.base.presentation

import android.app.Application
import android.util.Log

import androidx.work.Configuration

abstract class BaseApplication : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()

        setAppEnvironment()
        setVersions()
        setChannel()
        setApp()
        setHttpLoggingInterceptorLevel()
        initAriLibrariesAppEnvironment()
        initFresco()
        initTimber()
        printAppEnvironment()

        // Koin starts after every setting above and before initWorkers.
        initKoin()
        initWorkers()
    }

    abstract fun setAppEnvironment()

    abstract fun setVersions()

    abstract fun setChannel()

    abstract fun setApp()

    abstract fun setHttpLoggingInterceptorLevel()

    abstract fun initAriLibrariesAppEnvironment()

    abstract fun printAppEnvironment()

    abstract fun initKoin()

    abstract fun initTimber()

    open fun initFresco() {
        // If you needs to use Fresco as image loader
    }

    /**
     * onCreate does not call initCoil, so a subclass must invoke it itself.
     */
    open fun initCoil() {
        // If you needs to use Coil as image loader
    }

    abstract fun initWorkers()

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setMinimumLoggingLevel(Log.ERROR)
        .build()
}
