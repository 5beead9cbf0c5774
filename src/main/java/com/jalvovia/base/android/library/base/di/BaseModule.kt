/*
 * Koin module registering ConnectionUtil and LocationUtil as constructor-injected singletons, plus
 * the app's default SharedPreferences.
 */
package com.jalvovia.base.android.library.base.di

import android.content.SharedPreferences
import androidx.preference.PreferenceManager

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val baseModule = module {

    singleOf(::ConnectionUtil)

    singleOf(::LocationUtil)

    // get() resolves a Context, so the Koin setup must supply an Android context.
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(get()) }

}
