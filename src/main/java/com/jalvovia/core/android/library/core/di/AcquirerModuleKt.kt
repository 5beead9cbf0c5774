/*
 * Registers AcquirerRepositoryImpl as a Koin singleton that can also be resolved as
 * AcquirerRepository, with its constructor arguments taken from the graph on first use.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.acquirer.data.repository.AcquirerRepositoryImpl
import com.jalvovia.core.android.library.core.features.acquirer.domain.repository.AcquirerRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val acquirerModule = module {
    singleOf(::AcquirerRepositoryImpl).bind(AcquirerRepository::class)
}
