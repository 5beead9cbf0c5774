/*
 * Declares a Koin module holding one shared Ecr instance for injection.
 */
package com.jalvovia.core.android.library.ecr.di

import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import org.koin.dsl.module

val ecrModule = module {
    single {
        Ecr()
    }
}
