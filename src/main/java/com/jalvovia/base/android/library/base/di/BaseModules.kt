/*
 * Gathers this library's Koin modules into one list for loading together.
 */
package com.jalvovia.base.android.library.base.di

val baseModules = listOf(baseModule)
