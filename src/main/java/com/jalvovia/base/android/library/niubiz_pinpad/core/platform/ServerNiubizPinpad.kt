/*
 * Resolves, for an app environment, the base URL of the voucher service and the Authorization
 * value sent with its security call. A JVM system property can replace the URL for every
 * environment, but the credentials have no such override and always follow the environment. Both
 * whens cover every AppEnvironmentEnum entry, so adding an entry stops compilation here until it
 * is mapped.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.core.platform

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum

/**
 * Digital voucher service of Niubiz per app environment. The URLs end in "/" because Retrofit
 * rejects base URLs whose path does not.
 */
internal object ServerNiubizPinpad {

    /**
     * These URLs are used only when the system property is unset or blank.
     */
    private const val NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_DEV = "https://dev.voucher.niubiz.example/"
    private const val NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_QA = "https://qa.voucher.niubiz.example/"
    private const val NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_STA = "https://staging.voucher.niubiz.example/"
    private const val NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_PRD = "https://voucher.niubiz.example/"

    /**
     * Sent as the Authorization header of the security call (Basic user:password). The tree
     * holds no real credentials; these are placeholders per environment.
     */
    private const val NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_DEV = "Basic ZGV2QGFyaS5leGFtcGxlOmRldg=="
    private const val NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_QA = "Basic cWFAYXJpLmV4YW1wbGU6cWE="
    private const val NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_STA = "Basic c3RhZ2luZ0BhcmkuZXhhbXBsZTpzdGFnaW5n"
    private const val NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_PRD = "Basic cHJvZEBhcmkuZXhhbXBsZTpwcm9k"

    /**
     * A run may point every environment at another host (e.g. a local stand-in) through this
     * system property; the value must end in "/".
     */
    private const val URL_SERVER_PROPERTY = "ari.server.url"

    fun niubizDigitalVoucherUrlServer(environment: AppEnvironmentEnum): String {
        // A missing or blank property falls through to the environment table. Any other value is
        // returned as is, and its trailing slash is not checked.
        System.getProperty(URL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.let { return it }
        return when (environment) {
            AppEnvironmentEnum.Dev -> NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_DEV
            AppEnvironmentEnum.Qa -> NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_QA
            AppEnvironmentEnum.Staging -> NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_STA
            AppEnvironmentEnum.Production -> NIUBIZ_DIGITAL_VOUCHER_URL_SERVER_PRD
        }
    }

    /**
     * When the property is set, the URL no longer depends on the environment, but these
     * credentials still do.
     */
    fun niubizDigitalVoucherCredentials(environment: AppEnvironmentEnum): String =
        when (environment) {
            AppEnvironmentEnum.Dev -> NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_DEV
            AppEnvironmentEnum.Qa -> NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_QA
            AppEnvironmentEnum.Staging -> NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_STA
            AppEnvironmentEnum.Production -> NIUBIZ_DIGITAL_VOUCHER_CREDENTIALS_PRD
        }
}
