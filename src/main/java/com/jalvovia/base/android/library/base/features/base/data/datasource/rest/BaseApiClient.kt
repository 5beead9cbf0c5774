/*
 * Builds a Retrofit service proxy for the type given by classT, on a new OkHttp client for each
 * call. Koin supplies the Android context and shared preferences. The context builds one Chucker
 * interceptor per instance, and the preferences give the logging level. Each getApiClient call
 * sets the level on the shared logging interceptor, then adds logging, Chucker and an optional
 * gzip interceptor, in that order.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.plaform.SettingsBase
import com.jalvovia.base.android.library.base.core.utils.BaseMoshiAdapter
import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.jalvovia.common.android.library.extensions_base.empty
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

open class BaseApiClient<T>(private val classT: Class<T>) : KoinComponent {
    private val logging = HttpLoggingInterceptor()
    private val context: Context by inject()
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * This runs at construction, so Koin must already be able to resolve a Context when the client
     * is created.
     */
    private val chuckerInterceptor = ChuckerInterceptor.Builder(context).build()
    /**
     * The level is read once per instance, so later preference changes never reach this client.
     */
    private val loggerLevel by lazy {
        SettingsBase.getBaseLoggingLevel(sharedPreferences)
    }

    open fun getApiClient(
        urlServer: String = String.empty,
        connectionTimeout: Long = 180L,
        readTimeout: Long = 180L,
        writeTimeout: Long = 180L,
        gzipRequest: Boolean = false
    ): T {
        // Clients built earlier share this interceptor, so they also log at this level.
        logging.level = loggerLevel
        val builder =
            OkHttpClient().newBuilder()
                .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(chuckerInterceptor)

        // The gzip interceptor is added last, so logging and Chucker see each request before it
        // does.
        val client = if (gzipRequest) {
            builder.addInterceptor(GzipRequestInterceptor()).build()
        } else {
            builder.build()
        }

        // Retrofit uses the first factory that accepts a type. Scalars therefore handles String
        // and primitive bodies, and Moshi handles everything else.
        val retrofit = Retrofit.Builder()
            .baseUrl(urlServer)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder()
                        .add(BaseMoshiAdapter())
                        .add(EnumsMoshiAdapter())
                        .build()
                )
            )
            .build()

        // Retrofit.create requires classT to be an interface.
        return retrofit.create(classT)
    }
}
