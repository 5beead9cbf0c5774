package com.jalvovia.core.android.library.core.features

import android.app.Application
import androidx.annotation.CallSuper
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import com.jalvovia.base.android.library.logger.core.platform.SettingsLogger
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber
import kotlin.system.exitProcess
import org.koin.core.annotation.KoinInternalApi

abstract class CoreApplication : Application(), Configuration.Provider {

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        setAppEnvironment()
        setVersions()
        setChannel()
        setApp()
        setHttpLoggingInterceptorLevel()
        initLoggerAppEnvironment()
        initAriLibrariesAppEnvironment()
        // The crash handler is set after the environment, version, channel and logger hooks and
        // before Fresco, Timber, Koin and Workers, so failures in those later steps reach it.
        initUncaughtException()
        initFresco()
        initTimber()
        printAppEnvironment()
        initKoin()
        initWorkers()
    }

    /**
     * Metodo que permite inicializar los ambientes de la app para loggear
     */
    @CallSuper
    open fun setAppEnvironment() {
    }

    /**
     * Metodo que permite obtener los valores para los campos de VersionCode y VersionName
     */
    @CallSuper
    open fun setVersions() {
    }

    /**
     * Metodo que permite inicializar el canal de la app para loggear
     */
    @CallSuper
    open fun setChannel() {
    }

    /**
     * Metodo que permite inicializar la aplicacion
     */
    @CallSuper
    open fun setApp() {
    }

    /**
     * Metodo que permite inicializar el nivel de logging para peticiones web
     */
    @CallSuper
    open fun setHttpLoggingInterceptorLevel() {
    }

    /**
     * Metodo que permite inicializar configuraciones globales para las librerias de base.
     */
    @CallSuper
    open fun initAriLibrariesAppEnvironment() {
    }

    /**
     * Metodo que permite inicializar el nivel de logging para loggear
     */
    @CallSuper
    open fun initLoggerAppEnvironment() {
        // Writes default logger settings: level NONE, Dev environment, web services off. An
        // override that writes the same keys after calling super replaces these values.
        PreferenceManager.getDefaultSharedPreferences(this).edit {
            with(SettingsLogger) {
                addLoggerLoggingLevel(HttpLoggingInterceptor.Level.NONE)
                addLoggerAppEnvironment(AppEnvironmentEnum.Dev)
                addLoggerWebServicesEnabled(false)
            }
        }
    }

    /**
     * Metodo que registra un manejador para las excepciones no capturadas
     */
    private fun initUncaughtException() {
        // Keep the previous handler so the usual crash handling still runs after the exception is
        // recorded. If there is none, the process exits with status Int.one so it does not
        // continue in a broken state.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            e.printStackTrace()
            runCatching { log(e) }
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(t, e)
            } else {
                exitProcess(Int.one)
            }
        }
    }

    @OptIn(KoinInternalApi::class)
    private fun log(ex: Throwable) {
        Timber.tag("core-log").d("log: ${ex.message}, ${ex.stackTrace}")
        // Runs on the crashing thread and resolves Logger from Koin. It builds an ExceptionVM from
        // SettingsCore values in default preferences, and any of those values may be null.
        getKoinScope().get<Logger>().apply {
            with(SettingsCore) {
                PreferenceManager.getDefaultSharedPreferences(this@CoreApplication).apply {
                    addException(
                        ExceptionVM(
                            idDevice = getDeviceIdOrNull(),
                            deviceName = getDeviceNameOrNull(),
                            channel = getChannelOrNull(),
                            app = getAppOrNull(),
                            idCompany = getCompanyIdOrNull(),
                            companyBusinessName = getCompanyBusinessNameOrNull(),
                            companyTypeDocumentIdentity = getCompanyTypeDocumentIdentityOrNull(),
                            companyDocumentIdentityNumber = getCompanyDocumentIdentityNumberOrNull(),
                            idEstablishment = getEstablishmentIdOrNull(),
                            establishmentName = getEstablishmentNameOrNull(),
                            exStackTrace = ex,
                            exMessage = ex.message,
                            versionCode = getAppVersionCode(),
                            versionName = getAppVersionName()
                        )
                    )
                }
            }
        }
    }

    /**
     * Metodo que permite imprimir los valores de las variables de ambiente de la app
     */
    @CallSuper
    open fun printAppEnvironment() {
    }

    /**
     * Metodo que permite inicializar fresco
     */
    @CallSuper
    open fun initFresco() {
    }

    /**
     * Metodo que permite inicializar coil
     */
    @CallSuper
    open fun initCoil() {
    }

    /**
     * Metodo que permite inicializar timber
     */
    @CallSuper
    open fun initTimber() {

    }

    /**
     * Metodo que permite inicializar el injector
     */
    @CallSuper
    open fun initKoin() {
    }

    /**
     * Metodo que permite inicializar las tareas en segundo plano (Workers)
     */
    @CallSuper
    open fun initWorkers() {
    }

    /**
     * Metodo que devuelve la configuracion de los Workers
     */
    override fun getWorkManagerConfiguration(): Configuration {
        // WorkManager reads this through Configuration.Provider and logs only ERROR and above.
        return Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.ERROR)
            .build()
    }
}
