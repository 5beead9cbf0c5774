/*
 * Builds the attention-area feature's Koin module list, with an empty feature module placed ahead
 * of the core modules.
 */
package com.jalvovia.sale.pos.feature.attention_area.di

import com.jalvovia.core.android.library.core.di.coreModules

import org.koin.dsl.module

private val attentionAreaModule = module {
}

internal val attentionAreaModules = listOf(attentionAreaModule).asSequence().plus(coreModules).toList()
