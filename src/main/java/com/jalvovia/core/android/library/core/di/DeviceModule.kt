/*
 * Registers the device feature's interactors, repository implementations and REST data store with
 * Koin as singletons, so each is created once per Koin application and shared by every injection.
 * Each singleOf takes a constructor reference, and Koin fills that constructor's parameters from
 * the graph when the instance is first requested. Because of this lazy resolution, the order of
 * definitions inside the module does not matter. Nothing here is injectable until deviceModule is
 * loaded into Koin.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.DeviceRestDataStore
import com.jalvovia.core.android.library.core.features.device.data.repository.DeviceRepositoryImpl
import com.jalvovia.core.android.library.core.features.device.data.repository.DeviceXPreparationAreaRepositoryImpl
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceBuyInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceLinkInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceLinkWithCodeInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceListPublicInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceReLinkInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceRefreshLinkingInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceRemoveLinkInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceUnLinkInteractor
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceXPreparationAreaRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A top-level value, so one module definition serves the whole process.
 */
val deviceModule = module {
    //region Interactors
    singleOf(::DeviceBuyInteractor)
    // Interactors are not bound to interfaces, so callers inject them by their concrete class.
    singleOf(::DeviceGetByIdInteractor)
    singleOf(::DeviceLinkInteractor)
    singleOf(::DeviceLinkWithCodeInteractor)
    singleOf(::DeviceListPublicInteractor)
    singleOf(::DeviceRefreshLinkingInteractor)
    singleOf(::DeviceReLinkInteractor)
    singleOf(::DeviceRemoveLinkInteractor)
    singleOf(::DeviceUnLinkInteractor)
    //endregion

    //region Repository Implementations
    singleOf(::DeviceRepositoryImpl) bind DeviceRepository::class
    // With bind, callers asking for the repository interface receive this one shared
    // implementation instance.
    singleOf(::DeviceXPreparationAreaRepositoryImpl) bind DeviceXPreparationAreaRepository::class
    //endregion

    //region Data Stores
    singleOf(::DeviceRestDataStore)

//endregion
}
