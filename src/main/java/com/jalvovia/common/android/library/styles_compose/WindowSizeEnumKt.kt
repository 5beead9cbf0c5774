@file:JvmName("WindowSizeEnumKt")

package com.jalvovia.common.android.library.styles_compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** Propiedad para recoger la configuración de window size  */
val LocalWindowSize = staticCompositionLocalOf { WindowSizeEnum.Compact }

/** Propiedad para recoger la configuración del ancho de la ventana  */
val LocalWindowSizeWidth = staticCompositionLocalOf { WindowSizeEnum.Compact }

/** Propiedad para recoger la configuración del alto de la ventana  */
val LocalWindowSizeHeight = staticCompositionLocalOf { WindowSizeEnum.Compact }

/** Propiedad para recuperar el WindowSizeEnum  */
val MaterialTheme.windowSize @Composable
get() = LocalWindowSize.current

/** Propiedad para recuperar el WindowSizeEnum del ancho de la ventana  */
val MaterialTheme.windowSizeWidth @Composable
get() = LocalWindowSizeWidth.current

/** Propiedad para recuperar el WindowSizeEnum del alto de la ventana  */
val MaterialTheme.windowSizeHeight @Composable
get() = LocalWindowSizeHeight.current

/** Función para recuperar el WindowSizeEnum, igual que [windowSize] */
@Composable
@JvmName("getWindowSizeFun")
fun MaterialTheme.getWindowSize() = windowSize
