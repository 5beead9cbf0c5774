/*
 * Builds a Retrofit implementation of the interface given as classT, backed by a new OkHttp client
 * that logs network traffic at a level stored in shared preferences. Context and SharedPreferences
 * come from Koin, so a Koin module must provide them before the first call. The logging level is
 * read through SettingsLogger on the first call only and then reused for every later client from
 * this instance. Each call builds a new OkHttpClient, Moshi and Retrofit, but all of them share
 * one logging interceptor.
 */
package com.jalvovia.base.android.library.logger.core.network

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.utils.BaseMoshiAdapter
import com.jalvovia.base.android.library.logger.core.platform.SettingsLogger
import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.jalvovia.common.android.library.extensions_base.empty
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit's create needs classT to be an interface, or it throws IllegalArgumentException.
 */
open class BaseApiClient <T> (private val classT: Class<T>) : KoinComponent {

    /**
     * One interceptor for every client this instance builds, so a level set here applies to all of
     * them.
     */
    private val logging = HttpLoggingInterceptor()
    private val context by inject<Context>()
    private val sharedPreferences by inject<SharedPreferences>()

    /**
     * Being lazy, a level saved after the first call is never picked up by this instance.
     */
    private val loggerLevel: HttpLoggingInterceptor.Level by lazy {
        with(SettingsLogger) {
            sharedPreferences.getLoggerLoggingLevel()
        }
    }

    /**
     * Timeouts are in seconds, so 180 means three minutes. The default empty endpoint makes
     * Retrofit's baseUrl throw, so callers must pass a full URL. isRetry lets OkHttp retry a
     * request after a connection failure.
     */
    open fun getApiClient(
        endpoint: String = String.empty,
        connectionTimeout: Long = 180L,
        readTimeout: Long = 180L,
        writeTimeout: Long = 180L,
        gzipRequest: Boolean = false,
        isRetry: Boolean = false
    ): T {
        // The level is set before the interceptor is attached, so the first logged request already
        // uses it.
        logging.level = loggerLevel
        val clienteBuilder = OkHttpClient()
            .newBuilder()
            .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .addNetworkInterceptor(logging)
            .retryOnConnectionFailure(isRetry)

        val client = clienteBuilder.build()

        // Moshi tries adapters in the order added, so BaseMoshiAdapter is consulted before
        // EnumsMoshiAdapter.
        val moshi = Moshi
            .Builder()
            .add(BaseMoshiAdapter())
            .add(EnumsMoshiAdapter())
            .build()

        // Retrofit also rejects a base URL whose path does not end in "/".
        return Retrofit
            .Builder()
            .baseUrl(endpoint)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(classT)
    }

}
