/*
 * Declares a Koin module that registers the two flow repository implementations as singletons,
 * each exposed under its domain interface.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.flow.data.repository.FlowDocumentTypeRepositoryImpl
import com.jalvovia.core.android.library.core.features.flow.data.repository.FlowRepositoryImpl
import com.jalvovia.core.android.library.core.features.flow.domain.repository.FlowDocumentTypeRepository
import com.jalvovia.core.android.library.core.features.flow.domain.repository.FlowRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val flowModule = module {
    // Order here is irrelevant, because Koin builds each singleton lazily on first request and
    // resolves its constructor parameters at that point.
    singleOf(::FlowRepositoryImpl) bind FlowRepository::class
    singleOf(::FlowDocumentTypeRepositoryImpl) bind FlowDocumentTypeRepository::class
}
