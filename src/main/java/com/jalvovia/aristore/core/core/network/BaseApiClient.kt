/*
 * Turns a Retrofit service interface into a working client. Each getApiClient call builds a fresh
 * OkHttp client with the given timeouts and a logging interceptor, a Moshi instance with two extra
 * adapters, and a Retrofit instance bound to urlServer. The logging level comes from shared
 * preferences injected through Koin, and it is read only once per BaseApiClient instance, on the
 * first call.
 */
package com.jalvovia.aristore.core.core.network

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.utils.BaseMoshiAdapter
import com.jalvovia.aristore.core.core.platform.SettingsAppStore
import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds a Retrofit client for T on each call, with the app store's logging level.
 */
open class BaseApiClient<T>(private val classT: Class<T>) : KoinComponent {

    private val logging = HttpLoggingInterceptor()
    private val sharedPreferences by inject<SharedPreferences>()

    /**
     * The level is lazy, so a level saved after this instance's first getApiClient call is not
     * picked up; only a new instance reads it again.
     */
    private val loggerLevel: HttpLoggingInterceptor.Level by lazy {
        SettingsAppStore.getAppStoreLoggingLevel(sharedPreferences)
    }

    /**
     * Timeouts are in seconds. urlServer must be an absolute URL ending in "/".
     */
    open fun getApiClient(
        urlServer: String,
        connectionTimeout: Long = 60L,
        readTimeout: Long = 60L,
        writeTimeout: Long = 60L
    ): T {
        logging.level = loggerLevel
        val client = OkHttpClient()
            .newBuilder()
            .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()

        val moshi = Moshi
            .Builder()
            .add(BaseMoshiAdapter())
            .add(EnumsMoshiAdapter())
            .build()

        // baseUrl throws IllegalArgumentException for a URL without a trailing "/", and create
        // requires classT to be an interface.
        return Retrofit
            .Builder()
            .baseUrl(urlServer)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(classT)
    }
}
