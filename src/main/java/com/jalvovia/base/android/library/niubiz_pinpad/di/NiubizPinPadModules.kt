/*
 * Collects this library's modules into one list so they can be loaded together.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.di

val niubizPinPadModules = listOf(niubizPinPadModule)
