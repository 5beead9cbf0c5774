/*
 * Registers the IoT certificate interactor and repository in a Koin module as singletons, with
 * constructor arguments resolved from the container.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.iot.data.repository.IotRepositoryImpl
import com.jalvovia.core.android.library.core.features.iot.domain.interactor.GetIotCertificatesInteractor
import com.jalvovia.core.android.library.core.features.iot.domain.repository.IotRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val iotModule = module {
    singleOf(::GetIotCertificatesInteractor)

    // Binding lets lookups of IotRepository receive this same single IotRepositoryImpl instance.
    singleOf(::IotRepositoryImpl) bind IotRepository::class
}
