/*
 * Keeps custom keys in one shared map instead of crash reports; getInstance needs no initialized
 * Firebase app, while the real SDK throws without one.
 */
package com.google.firebase.crashlytics

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), not
 * served here: nothing is sent anywhere; the custom keys set are kept in [customKeys].
 */
class FirebaseCrashlytics internal constructor() {
    val customKeys: MutableMap<String, Any?> = mutableMapOf()

    fun setCustomKey(key: String, value: String?) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Boolean) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Int) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Long) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Double) {
        customKeys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

/**
 * Stand-in for the Crashlytics key builder (com.google.firebase.crashlytics.KeyValueBuilder).
 */
class KeyValueBuilder internal constructor(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String?) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Boolean) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Long) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Double) = crashlytics.setCustomKey(key, value)
}

/**
 * Stand-in for the Crashlytics KTX helper (com.google.firebase.crashlytics.setCustomKeys).
 */
fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}
