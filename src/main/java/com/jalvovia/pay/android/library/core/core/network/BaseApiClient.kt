package com.jalvovia.pay.android.library.core.core.network

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.utils.BaseMoshiAdapter
import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Base api client
 */
open class BaseApiClient<T>(
    private val classT: Class<T>
) : KoinComponent {
    // region Variables
    /** Logging */
    private val logging = HttpLoggingInterceptor()

    /** Context */
    private val context: Context by inject()

    /** Shared preferences */
    private val sharedPreferences: SharedPreferences by inject()
    // endregion

    // region Methods
    /**
     * Function to get a http client
     */
    open fun getApiClient(
        urlServer: String = String.empty,
        connectionTimeout: Long = 180,
        readTimeout: Long = 180,
        writeTimeout: Long = 180
    ): T {
        // Logger
        logging.level = loggerLevel

        // Client
        val client = OkHttpClient()
            .newBuilder()
            .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .addNetworkInterceptor(logging)
            .build()

        // Api
        return Retrofit.Builder()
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
            .create(classT)
    }
    // endregion

    /** Logging level */
    private val loggerLevel: HttpLoggingInterceptor.Level by lazy { SettingsPay.getPayLoggingLevel(sharedPreferences) }
}
