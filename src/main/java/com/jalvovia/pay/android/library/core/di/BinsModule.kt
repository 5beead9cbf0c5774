/*
 * Registers the bins feature as a chain of Koin singletons: the installments-by-BIN interactor
 * gets the repository, and the repository gets the DAO.
 */
package com.jalvovia.pay.android.library.core.di

import com.jalvovia.pay.android.library.core.core.database.AriPayDatabase
import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.BinsDao
import com.jalvovia.pay.android.library.core.features.bins.data.repository.BinsRepositoryImpl
import com.jalvovia.pay.android.library.core.features.bins.domain.interactor.BinsCheckAllowInstallmentsByBinInteractor
import com.jalvovia.pay.android.library.core.features.bins.domain.repository.BinsRepository
import org.koin.dsl.module

val binsModule = module {
    single<BinsCheckAllowInstallmentsByBinInteractor>{
        BinsCheckAllowInstallmentsByBinInteractor(binsRepository= get())
    }
    single<BinsRepository>{
        BinsRepositoryImpl(binsDao = get())
    }
    single<BinsDao>{
        // The DAO comes from the AriPayDatabase singleton, so this module resolves only when
        // coreModule is loaded as well.
        get<AriPayDatabase>().getBinsDao()
    }
}
