/*
 * Registers one Koin singleton, StockRestDataStore, built lazily from a SharedPreferences that
 * another module must provide.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.StockRestDataStore

import org.koin.dsl.module

val stockModule = module(createdAtStart = false) {

    single {
        StockRestDataStore(
            get<SharedPreferences>(),
        )
    }

}
