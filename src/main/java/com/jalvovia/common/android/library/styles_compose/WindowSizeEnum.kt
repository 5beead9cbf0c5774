package com.jalvovia.common.android.library.styles_compose

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Window size level derived from the Material3 window size classes. The companion functions only
 * ever return Compact, Medium or Expanded.
 */
enum class WindowSizeEnum {

    Compact,
    Medium,
    Expanded,
    Totem;

    companion object {

        /** Funcion para recoger el tamaño actual de la ventana con base en el parámetro [windowSizeClass] */
        fun calculateByWindowSizeClass(windowSizeClass: WindowSizeClass? = null): WindowSizeEnum {
            //  Se valida si recibe el WindowSizeClass nulo, para definir el WindowSizeEnum como compacto
            return windowSizeClass.let { wsc ->
                if (wsc == null)
                    // A missing WindowSizeClass maps to Compact, the same value the window size
                    // composition locals use as their default.
                    Compact

                //  Se valida que si el tamaño de ancho o alto sean compacto, definir el WindowSizeEnum con compacto
                else if (wsc.widthSizeClass == WindowWidthSizeClass.Compact || wsc.heightSizeClass == WindowHeightSizeClass.Compact)
                    // A Compact height overrides any width, so a window with Expanded width but
                    // Compact height, such as a phone in landscape, still yields Compact. This
                    // check must stay before the width checks.
                    Compact

                //  Se valida que si el tamaño de ancho sea mediano, definir el WindowSizeEnum con mediano
                else if (wsc.widthSizeClass == WindowWidthSizeClass.Medium)
                    // This branch is reached only when neither dimension is Compact. From here on
                    // the height class is ignored, and width alone decides between Medium and
                    // Expanded.
                    Medium

                //  Se define el tamaño de ventana con WindowSizeEnum como extendida
                else
                    Expanded
            }
        }

        /** Funcion para recoger el tamaño del ancho de la ventana con base en el parámetro [windowSizeClass] */
        fun calculateByWindowSizeClassWidth(windowSizeClass: WindowSizeClass? = null): WindowSizeEnum {
            //  Se valida si recibe el WindowSizeClass nulo, para definir el WindowSizeEnum como compacto
            val wwsc = windowSizeClass?.widthSizeClass ?: return Compact

            //  Se valida que si el tamaño de ancho sean compacto, definir el WindowSizeEnum con compacto
            return if (wwsc == WindowWidthSizeClass.Compact)
                Compact

            //  Se valida que si el tamaño de ancho sea mediano, definir el WindowSizeEnum con mediano
            else if (wwsc == WindowWidthSizeClass.Medium)
                Medium

            //  Se valida que si el tamaño de ancho sea extendido, definir el WindowSizeEnum como extendido
            else if (wwsc == WindowWidthSizeClass.Expanded)
                // Any width class other than these three falls through to the Compact branch
                // below.
                Expanded

            //  Se define el tamaño en compacto por defecto.
            else
                Compact
        }

        /** Funcion para recoger el tamaño del alto de la ventana con base en el parámetro [windowSizeClass] */
        fun calculateByWindowSizeClassHeight(windowSizeClass: WindowSizeClass? = null): WindowSizeEnum {
            //  Se valida si recibe el WindowSizeClass nulo, para definir el WindowSizeEnum como compacto
            val whsc = windowSizeClass?.heightSizeClass ?: return Compact

            //  Se valida que si el tamaño de alto sean compacto, definir el WindowSizeEnum con compacto
            return if (whsc == WindowHeightSizeClass.Compact)
                Compact

            //  Se valida que si el tamaño de alto sea mediano, definir el WindowSizeEnum con mediano
            else if (whsc == WindowHeightSizeClass.Medium)
                Medium

            //  Se valida que si el tamaño de alto sea extendido, definir el WindowSizeEnum como extendido
            else if (whsc == WindowHeightSizeClass.Expanded)
                // Likewise, any height class other than these three ends up as Compact.
                Expanded

            //  Se define el tamaño en compacto por defecto.
            else
                Compact
        }
    }
}
