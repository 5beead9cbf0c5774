/*
 * Koin module that wires the pin pad library. A writable database built by NiubizDatabase feeds
 * the voucher data store. That store, the REST store and a ConnectionUtil from the Koin graph
 * build the repository, which both interactors receive through its interface. NiubizPinPad is a
 * factory, while every other entry here is a single shared instance.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.di

import android.content.Context
import androidx.preference.PreferenceManager
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.niubiz_pinpad.core.database.NiubizDatabase
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.VoucherDatabaseDataStore
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.NiubizRestDataStore
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.repository.NiubizRepositoryImpl
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.interactor.AddNiubizVoucherInteractor
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.interactor.SyncNiubizVoucherInteractor
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.repository.NiubizRepository
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.utils.NiubizPinPad
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val niubizPinPadModule = module {
    // Factory scope, so each injection of NiubizPinPad builds a new object with the shared
    // interactor.
    factory { NiubizPinPad(get<Context>(), get<AddNiubizVoucherInteractor>()) }

    //region DATA SOURCE
    single(named("NiubizDatabase")) { NiubizDatabase(get<Context>()).writableDatabase }
    single { PreferenceManager.getDefaultSharedPreferences(get<Context>()) }

    single { VoucherDatabaseDataStore(get(named("NiubizDatabase"))) }
    single { NiubizRestDataStore(get()) }
    //endregion

    //region REPOSITORY
    //region NiubizRepository
    single { NiubizRepositoryImpl(get<VoucherDatabaseDataStore>(), get<NiubizRestDataStore>(), get<ConnectionUtil>()) } bind NiubizRepository::class
    //endregion
    //endregion

    //region USE CASE
    single { AddNiubizVoucherInteractor(get<NiubizRepository>()) }
    single { SyncNiubizVoucherInteractor(get<NiubizRepository>()) }
    //endregion
}
