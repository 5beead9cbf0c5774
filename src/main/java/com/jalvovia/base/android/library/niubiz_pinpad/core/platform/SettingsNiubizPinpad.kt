/*
 * Reads and writes two keys, the HTTP logging level and the app environment, each stored as a
 * string. The add functions only put the value on the caller's editor and return it for chaining.
 * Nothing is saved until the caller applies or commits.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.core.platform

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Niubiz pinpad settings in the default shared preferences, written by the application at start.
 */
object SettingsNiubizPinpad {

    private const val SP_LOGGING_LEVEL = "sp_niubiz_pinpad_logging_level"
    private const val SP_APP_ENVIRONMENT = "sp_niubiz_pinpad_app_environment"

    /**
     * Levels are stored by enum name; a missing or unknown value gives NONE.
     */
    fun getNiubizPinpadLoggingLevel(sharedPreferences: SharedPreferences): HttpLoggingInterceptor.Level {
        val levelAsString = sharedPreferences.getString(SP_LOGGING_LEVEL, null)
        // Compares the stored text with each level's name, case-sensitively: "BODY" gives BODY,
        // while "body" or a missing key gives NONE.
        return HttpLoggingInterceptor.Level.entries.firstOrNull { it.toString() == levelAsString } ?: HttpLoggingInterceptor.Level.NONE
    }

    fun addNiubizPinpadLoggingLevel(editor: SharedPreferences.Editor, level: HttpLoggingInterceptor.Level): SharedPreferences.Editor {
        return editor.putString(SP_LOGGING_LEVEL, level.toString())
    }

    /**
     * Stored by id; a missing or unknown id gives Production.
     */
    fun getNiubizPinpadAppEnvironment(sharedPreferences: SharedPreferences): AppEnvironmentEnum {
        // The lookup uses the id, not the enum name: "staging" gives Staging, but "Staging" gives
        // Production.
        return AppEnvironmentEnum.find(
            id = sharedPreferences.getString(SP_APP_ENVIRONMENT, null).ifNullEmpty(),
            default = AppEnvironmentEnum.Production
        )
    }

    fun addNiubizPinpadAppEnvironment(editor: SharedPreferences.Editor, appEnvironment: AppEnvironmentEnum): SharedPreferences.Editor {
        return editor.putString(SP_APP_ENVIRONMENT, appEnvironment.id)
    }
}
