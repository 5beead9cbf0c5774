package com.jalvovia.aristore.core.core.platform

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum

/**
 * App store (updater) host and API key per app environment. The URLs end in "/" because the
 * store's paths are relative.
 */
object ServerAppStore {

    private const val ARI_APP_STORE_URL_SERVER_DEV = "https://dev.appstore.example/"
    private const val ARI_APP_STORE_URL_SERVER_QA = "https://qa.appstore.example/"
    private const val ARI_APP_STORE_URL_SERVER_STA = "https://staging.appstore.example/"
    private const val ARI_APP_STORE_URL_SERVER_PRD = "https://appstore.example/"

    /**
     * Sent as the x-api-key header. The tree holds no real keys; these are placeholders.
     */
    private const val ARI_APP_STORE_API_KEY_DEV = "app-store-key-dev"
    private const val ARI_APP_STORE_API_KEY_QA = "app-store-key-qa"
    private const val ARI_APP_STORE_API_KEY_STA = "app-store-key-staging"
    private const val ARI_APP_STORE_API_KEY_PRD = "app-store-key-production"

    /**
     * A run may point every environment at another host (e.g. a local stand-in) through this
     * system property; the value must end in "/".
     */
    private const val URL_SERVER_PROPERTY = "ari.server.url"

    fun ariAppStoreUrlServer(appEnvironment: AppEnvironmentEnum): String {
        System.getProperty(URL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.let { return it }
        return when (appEnvironment) {
            AppEnvironmentEnum.Dev -> ARI_APP_STORE_URL_SERVER_DEV
            AppEnvironmentEnum.Qa -> ARI_APP_STORE_URL_SERVER_QA
            AppEnvironmentEnum.Staging -> ARI_APP_STORE_URL_SERVER_STA
            AppEnvironmentEnum.Production -> ARI_APP_STORE_URL_SERVER_PRD
        }
    }

    fun ariAppStoreApiKey(appEnvironment: AppEnvironmentEnum): String =
        when (appEnvironment) {
            AppEnvironmentEnum.Dev -> ARI_APP_STORE_API_KEY_DEV
            AppEnvironmentEnum.Qa -> ARI_APP_STORE_API_KEY_QA
            AppEnvironmentEnum.Staging -> ARI_APP_STORE_API_KEY_STA
            AppEnvironmentEnum.Production -> ARI_APP_STORE_API_KEY_PRD
        }
}
