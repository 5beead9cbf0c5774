/*
 * Reads and writes two base settings in SharedPreferences, an HTTP logging level and a device id,
 * each under its own private key. Getters are extension functions on SharedPreferences and setters
 * are extensions on its Editor. The setters return the editor, so calls can be chained before the
 * caller commits or applies.
 */
package com.jalvovia.base.android.library.base.core.plaform

import android.content.SharedPreferences
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import okhttp3.logging.HttpLoggingInterceptor

object SettingsBase {

    private const val SP_LOGGING_LEVEL = "sp_base_logging_level"
    fun SharedPreferences.getBaseLoggingLevel(): HttpLoggingInterceptor.Level {
        val string = getString(SP_LOGGING_LEVEL, null)
        // The stored text is matched against each level's toString, and a missing or unrecognised
        // value falls back to NONE.
        return HttpLoggingInterceptor.Level.entries.firstOrNull { it.toString() == string } ?: HttpLoggingInterceptor.Level.NONE
    }
    fun SharedPreferences.Editor.addBaseLoggingLevel(level: HttpLoggingInterceptor.Level): SharedPreferences.Editor{
        return putString(SP_LOGGING_LEVEL, level.toString())
    }
    // Plain forms of the two above, for callers that pass the preferences or editor as an argument.
    @JvmName("getBaseLoggingLevelOf")
    fun getBaseLoggingLevel(sharedPreferences: SharedPreferences) = sharedPreferences.getBaseLoggingLevel()
    @JvmName("addBaseLoggingLevelTo")
    fun addBaseLoggingLevel(editor: SharedPreferences.Editor, level: HttpLoggingInterceptor.Level) = editor.addBaseLoggingLevel(level)

    private const val SP_ENTITY_DEVICE_ID = "sp_base_entity_device_id"
    fun SharedPreferences.getBaseDeviceId(): String {
        // The possibly null stored value is passed through ifNullEmpty to give a non-null result,
        // while the OrNull variant below keeps the null.
        return getString(SP_ENTITY_DEVICE_ID, null).ifNullEmpty()
    }
    fun SharedPreferences.getBaseDeviceIdOrNull(): String? {
        return getString(SP_ENTITY_DEVICE_ID, null)
    }
    fun SharedPreferences.Editor.addBaseDeviceId(id: String?): SharedPreferences.Editor {
        // A null id is passed straight to putString.
        return putString(SP_ENTITY_DEVICE_ID, id)
    }
    fun SharedPreferences.Editor.removeBaseDeviceId(): SharedPreferences.Editor {
        return remove(SP_ENTITY_DEVICE_ID)
    }

}
