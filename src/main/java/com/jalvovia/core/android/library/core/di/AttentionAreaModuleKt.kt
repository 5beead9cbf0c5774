/*
 * Declares a Koin module holding one interactor and two repository implementations as singletons.
 * Each repository is bound to its interface, so consumers depend on the interface while sharing
 * one instance.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.attention_area.data.repository.AttentionAreaRepositoryImpl
import com.jalvovia.core.android.library.core.features.attention_area.data.repository.AttentionAreaXPreparationAreaRepositoryImpl
import com.jalvovia.core.android.library.core.features.attention_area.domain.interactor.AttentionAreaListInteractor
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaRepository
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaXPreparationAreaRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val attentionAreaModule = module {
    // singleOf fills constructor parameters from the graph, so every type the constructor needs
    // must be declared in some loaded module, or resolution fails at runtime.
    singleOf(::AttentionAreaListInteractor)
    singleOf(::AttentionAreaRepositoryImpl).bind(AttentionAreaRepository::class)
    singleOf(::AttentionAreaXPreparationAreaRepositoryImpl).bind(AttentionAreaXPreparationAreaRepository::class)
}
