package com.jalvovia.base.android.library.logger.core.platform

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum

internal object ServerLogger {

    /**
     * The trailing slash is required because Retrofit rejects base URLs whose path does not end in
     * "/".
     */
    private const val ARI_CORE_URL_SERVER_PRD = "https://core.sales.example/"
    private const val ARI_CORE_URL_SERVER_QA = "https://core.qa.sales.example/"
    private const val ARI_CORE_URL_SERVER_DEV = "https://core.dev.sales.example/"
    private const val ARI_CORE_URL_SERVER_STA = "https://core.staging.sales.example/"
    private const val URL_SERVER_PROPERTY = "ari.server.url"

    /**
     * The when has no else branch, so adding an environment forces a mapping here at compile time.
     */
    fun ariCoreUrlServer(environment: AppEnvironmentEnum): String {
        // A run may point every environment at another host (e.g. a local stand-in) through the
        // "ari.server.url" system property; the value must end in "/".
        System.getProperty(URL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.let { return it }
        return when(environment) {
            AppEnvironmentEnum.Dev -> ARI_CORE_URL_SERVER_DEV
            AppEnvironmentEnum.Qa -> ARI_CORE_URL_SERVER_QA
            AppEnvironmentEnum.Staging -> ARI_CORE_URL_SERVER_STA
            AppEnvironmentEnum.Production -> ARI_CORE_URL_SERVER_PRD
        }
    }

}
