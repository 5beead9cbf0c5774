/*
 * Keeps the onboarding flag under one preference key, and reading it gives false until it has been
 * set. The extension forms act on preferences and editors, and the plain forms forward to them.
 */
package com.jalvovia.sale.pos.core.core.platform

import android.content.SharedPreferences

object Settings {

    private const val SP_ON_BOARDING = "sp_app_pos_on_boarding"
    fun SharedPreferences.getOnBoarding()
            = this.getBoolean(SP_ON_BOARDING, false)
    /**
     * Like the removal below, this only stages the change; it takes effect when the editor is
     * applied or committed.
     */
    fun SharedPreferences.Editor.addOnBoarding(onBoarding: Boolean) = this.putBoolean(SP_ON_BOARDING, onBoarding)
    /**
     * Once the key is removed, getOnBoarding returns false again.
     */
    fun SharedPreferences.Editor.removeOnBoarding() = this.remove(SP_ON_BOARDING)

    // Call forms of the two accessors above, for callers that pass the preferences by name.
    @JvmName("getOnBoardingPlain") fun getOnBoarding(sharedPreferences: SharedPreferences) = sharedPreferences.getOnBoarding()
    @JvmName("addOnBoardingPlain") fun addOnBoarding(sharedPreferences: SharedPreferences.Editor, addOnBoarding: Boolean) = sharedPreferences.addOnBoarding(addOnBoarding)

}
