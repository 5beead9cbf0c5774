/*
 * Resolves the base URL of each of six backend services from the app environment. Every public
 * function follows the same path: it first calls override with its own service key, and only if
 * that returns null does it pick one of four constants through a when on AppEnvironmentEnum. The
 * only shared input is the JVM system properties, which are read on every call. For sale: if
 * ari.server.url.sale is unset or blank and ari.server.url is set, the general value is returned;
 * if both are set, the sale value wins; if neither is set, the environment's constant is used.
 */
package com.jalvovia.core.android.library.core.core.platform

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum

/**
 * Chooses the base URL of each backend service for the app environment. Each URL ends in a slash
 * so that the relative Retrofit paths can be appended to it.
 *
 * A run may point a service at another host (e.g. a local stand-in) through a system property,
 * read each time a URL is built: "ari.server.url.<service>" (sale, ad, core, server, nps,
 * ebilling) for one service, or "ari.server.url" for all of them. The value must end in "/".
 */
object ServerCore {

    // region Sale Servers
    private const val ARI_SALE_URL_SERVER_DEV = "https://sale.dev.sales.example/"
    /**
     * Each service has one constant per environment, and only the when below chooses among them,
     * so a new environment needs a constant here and a branch there.
     */
    private const val ARI_SALE_URL_SERVER_QA = "https://sale.qa.sales.example/"
    private const val ARI_SALE_URL_SERVER_STA = "https://sale.staging.sales.example/"
    private const val ARI_SALE_URL_SERVER_PRD = "https://sale.sales.example/"
    // endregion Sale Servers

    // region AD Servers (account, authentication, user, company)
    private const val ARI_AD_URL_SERVER_DEV = "https://ad.dev.sales.example/"
    private const val ARI_AD_URL_SERVER_QA = "https://ad.qa.sales.example/"
    private const val ARI_AD_URL_SERVER_STA = "https://ad.staging.sales.example/"
    private const val ARI_AD_URL_SERVER_PRD = "https://ad.sales.example/"
    // endregion AD Servers

    // region Core Servers
    private const val ARI_CORE_URL_SERVER_DEV = "https://core.dev.sales.example/"
    private const val ARI_CORE_URL_SERVER_QA = "https://core.qa.sales.example/"
    private const val ARI_CORE_URL_SERVER_STA = "https://core.staging.sales.example/"
    private const val ARI_CORE_URL_SERVER_PRD = "https://core.sales.example/"
    // endregion Core Servers

    // region Preparation Order Servers (cloud)
    private const val ARI_SERVER_URL_SERVER_DEV = "https://server.dev.sales.example/"
    private const val ARI_SERVER_URL_SERVER_QA = "https://server.qa.sales.example/"
    private const val ARI_SERVER_URL_SERVER_STA = "https://server.staging.sales.example/"
    private const val ARI_SERVER_URL_SERVER_PRD = "https://server.sales.example/"
    // endregion Preparation Order Servers

    // region NPS survey page
    private const val ARI_NPS_URL_SERVER_DEV = "https://nps.dev.sales.example/"
    private const val ARI_NPS_URL_SERVER_QA = "https://nps.qa.sales.example/"
    private const val ARI_NPS_URL_SERVER_STA = "https://nps.staging.sales.example/"
    private const val ARI_NPS_URL_SERVER_PRD = "https://nps.sales.example/"
    // endregion NPS survey page

    // region E-billing viewer
    private const val ARI_EBILLING_URL_SERVER_DEV = "https://ebilling.dev.sales.example/"
    private const val ARI_EBILLING_URL_SERVER_QA = "https://ebilling.qa.sales.example/"
    private const val ARI_EBILLING_URL_SERVER_STA = "https://ebilling.staging.sales.example/"
    private const val ARI_EBILLING_URL_SERVER_PRD = "https://ebilling.sales.example/"
    // endregion E-billing viewer

    private const val URL_SERVER_PROPERTY = "ari.server.url"

    // region Functions
    /** Returns the sale backend url depending the application environment */
    fun ariSaleUrlServer(appEnvironment: AppEnvironmentEnum): String = override("sale") ?: when (appEnvironment) {
        // This when has no else branch, so adding a value to AppEnvironmentEnum stops compilation
        // here and in the five functions below until every service maps it.
        AppEnvironmentEnum.Dev -> ARI_SALE_URL_SERVER_DEV
        AppEnvironmentEnum.Qa -> ARI_SALE_URL_SERVER_QA
        AppEnvironmentEnum.Staging -> ARI_SALE_URL_SERVER_STA
        // Reached only when override returns null, meaning neither the sale property nor the
        // general one holds a non-blank value.
        AppEnvironmentEnum.Production -> ARI_SALE_URL_SERVER_PRD
    }

    /** Returns the account/authentication/user/company backend url depending the application environment */
    fun ariAdUrlServer(appEnvironment: AppEnvironmentEnum): String = override("ad") ?: when (appEnvironment) {
        // Works the same way as the sale function with the key "ad", so a general ari.server.url
        // override moves this service too.
        AppEnvironmentEnum.Dev -> ARI_AD_URL_SERVER_DEV
        AppEnvironmentEnum.Qa -> ARI_AD_URL_SERVER_QA
        AppEnvironmentEnum.Staging -> ARI_AD_URL_SERVER_STA
        AppEnvironmentEnum.Production -> ARI_AD_URL_SERVER_PRD
    }

    /** Returns the core backend url (crypto, mcc, product master, walkthrough, iot) depending the application environment */
    fun ariCoreUrlServer(appEnvironment: AppEnvironmentEnum): String = override("core") ?: when (appEnvironment) {
        // Key "core". The override check runs before the environment is considered, so any
        // non-blank property wins in every environment, Production included.
        AppEnvironmentEnum.Dev -> ARI_CORE_URL_SERVER_DEV
        AppEnvironmentEnum.Qa -> ARI_CORE_URL_SERVER_QA
        AppEnvironmentEnum.Staging -> ARI_CORE_URL_SERVER_STA
        AppEnvironmentEnum.Production -> ARI_CORE_URL_SERVER_PRD
    }

    /** Returns the cloud preparation order server url depending the application environment */
    fun ariServerUrlServer(appEnvironment: AppEnvironmentEnum): String = override("server") ?: when (appEnvironment) {
        // Key "server". This key and the property suffix must stay identical for the per-service
        // property to take effect.
        AppEnvironmentEnum.Dev -> ARI_SERVER_URL_SERVER_DEV
        AppEnvironmentEnum.Qa -> ARI_SERVER_URL_SERVER_QA
        AppEnvironmentEnum.Staging -> ARI_SERVER_URL_SERVER_STA
        AppEnvironmentEnum.Production -> ARI_SERVER_URL_SERVER_PRD
    }

    /** Returns the NPS survey page url depending the application environment */
    fun ariNpsUrlServer(appEnvironment: AppEnvironmentEnum): String = override("nps") ?: when (appEnvironment) {
        // Key "nps". A whitespace-only property counts as unset and falls through to the general
        // property or to the constant.
        AppEnvironmentEnum.Dev -> ARI_NPS_URL_SERVER_DEV
        AppEnvironmentEnum.Qa -> ARI_NPS_URL_SERVER_QA
        AppEnvironmentEnum.Staging -> ARI_NPS_URL_SERVER_STA
        AppEnvironmentEnum.Production -> ARI_NPS_URL_SERVER_PRD
    }

    /** Returns the e-billing viewer url depending the application environment */
    fun ariEbillingUrlServer(appEnvironment: AppEnvironmentEnum): String = override("ebilling") ?: when (appEnvironment) {
        // Key "ebilling". An override value is returned as given, without adding or checking the
        // trailing slash.
        AppEnvironmentEnum.Dev -> ARI_EBILLING_URL_SERVER_DEV
        AppEnvironmentEnum.Qa -> ARI_EBILLING_URL_SERVER_QA
        AppEnvironmentEnum.Staging -> ARI_EBILLING_URL_SERVER_STA
        AppEnvironmentEnum.Production -> ARI_EBILLING_URL_SERVER_PRD
    }

    /** The url a run set for this service, or for every service, if any. */
    private fun override(service: String): String? =
        System.getProperty("$URL_SERVER_PROPERTY.$service")?.takeIf { it.isNotBlank() }
            ?: System.getProperty(URL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }
    // endregion Functions
}
