/*
 * Keeps the logger's three settings in SharedPreferences under fixed keys: the HTTP logging level,
 * a web-services flag and the app environment. They are extension functions, so callers bring them
 * into scope with with(SettingsLogger), as BaseApiClient does. Each writer returns the editor so
 * calls can be chained, and the caller must still apply or commit. Each reader falls back to a
 * default: NONE for the level, false for the flag and Production for the environment.
 */
package com.jalvovia.base.android.library.logger.core.platform

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import okhttp3.logging.HttpLoggingInterceptor

object SettingsLogger {

    /**
     * Renaming any key orphans values saved under the old one.
     */
    private const val SP_LOGGING_LEVEL = "sp_logger_logging_level"
    private const val SP_WEB_SERVICES_ENABLED = "sp_logger_web_services_enabled"
    private const val SP_APP_ENVIRONMENT = "sp_logger_app_environment"


    /**
     * The stored name is matched against each level's toString(). For example, "BODY" gives
     * Level.BODY, while a missing value, an unknown value or "body" in lower case gives NONE,
     * because the comparison is case-sensitive.
     */
    fun SharedPreferences.getLoggerLoggingLevel(): HttpLoggingInterceptor.Level {
        val levelAsString = getString(SP_LOGGING_LEVEL, null)
        return HttpLoggingInterceptor.Level.entries.firstOrNull { it.toString() == levelAsString } ?: HttpLoggingInterceptor.Level.NONE
    }

    fun SharedPreferences.Editor.addLoggerLoggingLevel(level: HttpLoggingInterceptor.Level): SharedPreferences.Editor {
        // An enum's toString() is its name, so this round-trips with the reader above.
        return putString(SP_LOGGING_LEVEL, level.toString())
    }

    fun SharedPreferences.getLoggerWebServicesEnabled(): Boolean {
        return getBoolean(SP_WEB_SERVICES_ENABLED, false)
    }

    fun SharedPreferences.Editor.addLoggerWebServicesEnabled(enabled: Boolean): SharedPreferences.Editor {
        return putBoolean(SP_WEB_SERVICES_ENABLED, enabled)
    }

    /**
     * The saved id is looked up through AppEnvironmentEnum.find, with Production given as the
     * default.
     */
    fun SharedPreferences.getLoggerAppEnvironment(): AppEnvironmentEnum {
        return AppEnvironmentEnum.find(
            id = getString(SP_APP_ENVIRONMENT, null).ifNullEmpty(),
            default = AppEnvironmentEnum.Production
        )
    }

    fun SharedPreferences.Editor.addLoggerAppEnvironment(appEnvironment: AppEnvironmentEnum): SharedPreferences.Editor {
        // Stores the id, which is the value the reader passes to find.
        return putString(SP_APP_ENVIRONMENT, appEnvironment.id)
    }

    // Plain forms of the accessors above, for callers that pass the preferences or editor as an
    // argument.
    @JvmName("getLoggerWebServicesEnabledOf")
    fun getLoggerWebServicesEnabled(sharedPreferences: SharedPreferences) = sharedPreferences.getLoggerWebServicesEnabled()

    /**
     * Without a distinct JVM name, this function and the extension of the same name would compile
     * to the same signature on the object and clash.
     */
    @JvmName("getLoggerAppEnvironmentOf")
    fun getLoggerAppEnvironment(sharedPreferences: SharedPreferences) = sharedPreferences.getLoggerAppEnvironment()

    @JvmName("addLoggerAppEnvironmentTo")
    fun addLoggerAppEnvironment(editor: SharedPreferences.Editor, appEnvironment: AppEnvironmentEnum) = editor.addLoggerAppEnvironment(appEnvironment)

    @JvmName("addLoggerLoggingLevelTo")
    fun addLoggerLoggingLevel(editor: SharedPreferences.Editor, level: HttpLoggingInterceptor.Level) = editor.addLoggerLoggingLevel(level)

}
