/*
 * Holds the route strings for the device-linking destinations, one nested object each; navigate()
 * returns the bare route because no destination takes arguments.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.navigation

internal object DeviceLinkingNavigation {
    internal object Buy {
        const val route = "buy"
        fun navigate() = route
    }

    internal object Establishments {
        /**
         * The route is the singular "establishment", while the object is named Establishments.
         */
        const val route = "establishment"
        fun navigate() = route
    }

    internal object Linked {
        const val route = "linked"
        fun navigate() = route
    }

    internal object Companies {
        const val route = "companies"
        fun navigate() = route
    }

    internal object Devices {
        const val route = "devices"
        fun navigate() = route
    }
}
