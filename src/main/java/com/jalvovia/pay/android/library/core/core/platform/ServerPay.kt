package com.jalvovia.pay.android.library.core.core.platform

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum

/**
 * Chooses the base URL for the app environment. Each URL ends in a slash so that relative paths
 * can be appended to it. A run may point it at another host (e.g. a local stand-in) through the
 * "ari.server.url" system property, read each time a URL is built; the value must end in "/".
 */
object ServerPay {

    // region Pay Servers
    private const val ARI_PAY_URL_SERVER_DEV = "https://dev.merchant-gateway.example/"
    private const val ARI_PAY_URL_SERVER_QA = "https://qa.merchant-gateway.example/"
    private const val ARI_PAY_URL_SERVER_STA = "https://staging.merchant-gateway.example/"
    private const val ARI_PAY_URL_SERVER_PRD = "https://merchant-gateway.example/"
    // endregion Pay Servers

    private const val URL_SERVER_PROPERTY = "ari.server.url"

    // region Functions
    /** Returns the backend url depending the application environment */
    fun ariPayUrlServer(
        appEnvironment: AppEnvironmentEnum,
    ): String = System.getProperty(URL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() } ?: when (appEnvironment) {
        // There is no else branch, so a new environment value will not compile until it is given a
        // URL here.
        AppEnvironmentEnum.Dev -> ARI_PAY_URL_SERVER_DEV
        AppEnvironmentEnum.Qa -> ARI_PAY_URL_SERVER_QA
        AppEnvironmentEnum.Staging -> ARI_PAY_URL_SERVER_STA
        AppEnvironmentEnum.Production -> ARI_PAY_URL_SERVER_PRD
    }
    // endregion Functions
}
