/*
 * Builds a Retrofit implementation of classT on an OkHttp client whose interceptors add company,
 * app, channel and bearer-token headers, then log each request. Settings and the token come from
 * Koin-injected SharedPreferences and the account data store, and the interceptor reads them again
 * on every request. Each getApiClient call builds a new client but reuses this instance's logging
 * and logger interceptors, so their level and webService snapshot follow the latest call.
 */
package com.jalvovia.core.android.library.core.features.core.data.datasource.rest

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.utils.BaseMoshiAdapter
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.GzipRequestInterceptor
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.WebServiceVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.LoggerInterceptor
import com.jalvovia.common.android.library.enums.adapter.EnumsMoshiAdapter
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.AccountAccountDataStore
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

open class CoreApiClient<T>(private val classT: Class<T>) : KoinComponent {
	private val logging = HttpLoggingInterceptor()
	private val loggerInterceptor = LoggerInterceptor()
	private val context: Context by inject()
	private val sharedPreferences: SharedPreferences by inject()
	/**
	 * Property initializers run in order, so this first use of context resolves it from Koin at
	 * construction, and Koin must already provide a Context then.
	 */
	private val chuckerInterceptor = ChuckerInterceptor.Builder(context).build()

	/**
	 * Read on the first getApiClient call only, so later preference changes do not reach this
	 * instance.
	 */
	private val loggerLevel: HttpLoggingInterceptor.Level by lazy {
		SettingsCore.getLoggingLevel(sharedPreferences)
	}

	private val accountAccountDataStore: AccountAccountDataStore by inject()

	/**
	 * Timeouts are in seconds, 180 each by default. Each call creates a new OkHttpClient with its
	 * own connection pool.
	 */
	open fun getApiClient(
		urlServer: String = String.empty,
		connectionTimeout: Long = 180,
		readTimeout: Long = 180,
		writeTimeout: Long = 180,
		gzipRequest: Boolean = false,
		isUnauthorizedApi: Boolean = false,
		authenticated: Boolean = true,
		retryOnConnectionFailure: Boolean = true,
		withAuthorization: Boolean = true,
		isPublic: Boolean = false,
		secure: Boolean = true,
		log: Boolean = true,
		displayToken: Boolean = false,
		ccloudTokenRequired: Boolean = false
	): T {
		logging.level = loggerLevel
		// Keep the bearer token out of the HTTP log output
		logging.redactHeader(HEADER_AUTHORIZATION)

		val authInterceptor = Interceptor {
			val request: Request = it.request()
			val authToken = accountAccountDataStore.getAuthToken()
			val builder: Request.Builder = request.newBuilder()

			// The company header is sent only when the stored id is non-blank, and the id is read
			// from preferences for the check and again for the value.
			if (SettingsCore.getCompanyId(sharedPreferences).isNotBlank()) {
				builder.addHeader(HEADER_COMPANY, SettingsCore.getCompanyId(sharedPreferences))
			}

			// isUnauthorizedApi, authenticated and the other marker flags (withAuthorization,
			// isPublic, secure, log, displayToken, ccloudTokenRequired) only tell how a caller sees
			// its endpoint; every call sends the stored token by the same rule.
			if (authToken.isNotBlank()) {
				val headerAuthorization = request.header(HEADER_AUTHORIZATION)
				// A header set by the caller wins, and the stored token is added only when the
				// request has none or a blank one, so token abc becomes "Bearer abc".
				if (headerAuthorization.isNullOrBlank()) {
					builder.removeHeader(HEADER_AUTHORIZATION)
						.addHeader(HEADER_AUTHORIZATION, "$HEADER_AUTHORIZATION_TYPE$authToken")
				}
			}

			// App and channel ids are always added. The original method and body are reapplied
			// unchanged.
			builder.addHeader(HEADER_APP, SettingsCore.getApp(sharedPreferences).id)
				.addHeader(HEADER_CHANNEL, SettingsCore.getChannel(sharedPreferences).id)
				.method(request.method, request.body)

			val reqNew: Request = builder.build()

			return@Interceptor it.proceed(reqNew)
		}

		// Taken once per call, so device or company changes show in logged entries only after
		// getApiClient runs again.
		loggerInterceptor.webService =
			WebServiceVM(
				SettingsCore.getDeviceIdOrNull(sharedPreferences),
				SettingsCore.getDeviceNameOrNull(sharedPreferences),
				SettingsCore.getChannelOrNull(sharedPreferences),
				SettingsCore.getAppOrNull(sharedPreferences),
				SettingsCore.getDeviceIdOrNull(sharedPreferences),
				SettingsCore.getCompanyBusinessNameOrNull(sharedPreferences),
				SettingsCore.getCompanyTypeDocumentIdentityOrNull(sharedPreferences),
				SettingsCore.getCompanyDocumentIdentityNumberOrNull(sharedPreferences),
				SettingsCore.getEstablishmentIdOrNull(sharedPreferences),
				SettingsCore.getEstablishmentNameOrNull(sharedPreferences),
				versionCode = SettingsCore.getAppVersionCode(sharedPreferences),
				versionName = SettingsCore.getAppVersionName(sharedPreferences)
			)

		// Interceptors run in the order added, so the loggers and Chucker see the headers added by
		// authInterceptor.
		val okHttpClientBuilder = OkHttpClient()
			.newBuilder()
			.connectTimeout(connectionTimeout, TimeUnit.SECONDS)
			.readTimeout(readTimeout, TimeUnit.SECONDS)
			.writeTimeout(writeTimeout, TimeUnit.SECONDS)
			.addInterceptor(authInterceptor)
			.addInterceptor(logging)
			.addInterceptor(loggerInterceptor)
			.addInterceptor(chuckerInterceptor)
			.retryOnConnectionFailure(retryOnConnectionFailure)

		// Gzip is added after the loggers, so they and Chucker see the uncompressed request body.
		val okHttpClient = if (gzipRequest) {
			okHttpClientBuilder.addInterceptor(GzipRequestInterceptor()).build()
		} else {
			okHttpClientBuilder.build()
		}

		// Retrofit throws IllegalArgumentException for a base URL that is empty, not HTTP(S) or
		// without a trailing slash, so the empty default cannot work. Scalars come before Moshi so
		// that String and primitive bodies are converted before Moshi is tried.
		val retrofitClient = Retrofit
			.Builder()
			.baseUrl(urlServer)
			.client(okHttpClient)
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

		// Retrofit requires classT to be an interface and returns a proxy that sends its calls
		// through okHttpClient.
		return retrofitClient.create(classT)
	}

	companion object {
		private const val HEADER_AUTHORIZATION = "Authorization"
		private const val HEADER_AUTHORIZATION_TYPE = "Bearer "
		const val HEADER_COMPANY = "x-company-id"
		private const val HEADER_APP = "x-app-id"
		private const val HEADER_CHANNEL = "x-channel-id"
	}
}
