/*
 * Writes the app's startup settings into the default shared preferences. These are the version
 * name and code, the environment for the logger, pinpad, core and app store libraries, one HTTP
 * logging level for six libraries, and the update channel. Each write runs inside an androidx edit
 * block, which applies the changes when the block ends. Staging or production comes from
 * BuildConfig.isReleaseStaging in every method. The overridden hooks belong to
 * AriSalePosCoreApplication. onCreate adds only the app store updater step, after the base class's
 * onCreate has returned.
 */
package com.jalvovia.sale.pos

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.jalvovia.aristore.core.core.platform.SettingsAppStore
import com.jalvovia.base.android.library.base.core.plaform.SettingsBase
import com.jalvovia.base.android.library.logger.core.platform.SettingsLogger
import com.jalvovia.base.android.library.niubiz_pinpad.core.platform.SettingsNiubizPinpad
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.di.modules

import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

import timber.log.Timber

class AriSalePosApplication : AriSalePosCoreApplication() {
    /**
     * Mock mode is fixed per build variant through BuildConfig and cannot change at runtime.
     */
    override val mock get() = BuildConfig.isMock

    override fun onCreate() {
        // The updater settings are written only after the base class's onCreate has finished.
        super.onCreate(); initAppStoreUpdater()
    }

    override fun setVersions() {
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit {
                // The version name and code are written as fixed strings, so they must be edited
                // by hand for each release.
                SettingsCore.addAppVersionName(this, "2.2.11")
                SettingsCore.addAppVersionCode(this, "172412635")
            }
    }

    override fun initKoin(){
        // Koin is started with this application as its Android context, and the modules are loaded
        // through koin.loadModules inside the start block.
        startKoin { androidContext(this@AriSalePosApplication); androidLogger(); koin.loadModules(modules) }
    }

    /**
     * No Timber tree is planted by this override, so the Timber call in printAppEnvironment prints
     * only if a tree is planted elsewhere.
     */
    override fun initTimber() { return }

    override fun initLoggerAppEnvironment() {
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit {
                // true selects Staging and false selects Production; the same mapping is repeated
                // in three other methods and must be kept in step with them.
                when (BuildConfig.isReleaseStaging){
                    true -> AppEnvironmentEnum.Staging
                    false -> AppEnvironmentEnum.Production
                }.let { SettingsLogger.addLoggerAppEnvironment(this, it) }
            }
    }

    override fun initAriLibrariesAppEnvironment() {
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit {
                when (BuildConfig.isReleaseStaging){
                    true -> AppEnvironmentEnum.Staging
                    false -> AppEnvironmentEnum.Production
                }.let { SettingsNiubizPinpad.addNiubizPinpadAppEnvironment(this, it) }
            }
    }

    override fun setHttpLoggingInterceptorLevel() {
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit {
                // The same NONE level goes to all six library settings in one edit, so they are
                // applied together.
                HttpLoggingInterceptor.Level.NONE.let {
                    SettingsLogger.addLoggerLoggingLevel(this, it)
                    SettingsNiubizPinpad.addNiubizPinpadLoggingLevel(this, it)
                    SettingsBase.addBaseLoggingLevel(this, it)
                    SettingsAppStore.addAppStoreLoggingLevel(this, it)
                    SettingsPay.addPayLoggingLevel(this, it)
                    SettingsCore.addLoggingLevel(this, it)
                }
            }
    }

    override fun printAppEnvironment() {
        // The tag and message are constant and do not reflect the staging flag.
        Timber.tag("environment").d("release")
    }

    override fun setAppEnvironment() {
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit { 
                when (BuildConfig.isReleaseStaging){
                    true -> AppEnvironmentEnum.Staging
                    false -> AppEnvironmentEnum.Production
                }.let { SettingsCore.addAppEnvironment(this, it) }
            }
    }

    private fun initAppStoreUpdater() {

        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit {

                val aee = when (BuildConfig.isReleaseStaging){
                    true -> AppEnvironmentEnum.Staging
                    false -> AppEnvironmentEnum.Production
                }

                // The channel is looked up by the string "stable", with Stable passed as the
                // second argument to find.
                val auce = AppUpdateChannelEnum.find("stable", AppUpdateChannelEnum.Stable)

                SettingsAppStore.addAppStoreAppEnvironment(this, aee)

                SettingsCore.addAppUpdateChannel(this, auce)
            }

    }

}
