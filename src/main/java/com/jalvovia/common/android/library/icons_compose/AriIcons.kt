/*
 * Declares a tree of nested singleton objects with no members, which serve only as qualified
 * names. AriIcons splits into Icons and Symbols, and Icons splits by style into Filled and
 * Outlined, each holding one object per icon group. There is no state, no methods and no required
 * call order. Each object is still its own type, so it can be used as an extension receiver.
 */
package com.jalvovia.common.android.library.icons_compose

object AriIcons {
    object Icons {
        /**
         * Filled and Outlined are separate lists that nothing keeps in step, so they differ: Home
         * exists only under Filled and Ecommerce only under Outlined.
         */
        object Filled {
            object Arrows
            object ArrowsAction
            object Astronomy
            object BuildingInfrastructure
            object BusinessStatistic
            object Call
            object DesignTools
            object ElectronicDevices
            object EssentionalUI
            object FacesEmotionsStickers
            object Files
            object Folders
            object FoodKitchen
            object Hands
            object Home
            object HomeFurniture
            object Like
            object List
            object MapLocation
            object Medicine
            object MessagesConversation
            object Money
            object NatureTravel
            object NetworkITProgramming
            object Notes
            object Notifications
            object School
            object Search
            object Security
            object SettingsFineTuning
            object ShoppingEcommerce
            object Sports
            object TextFormatting
            object Time
            object TransportPartsService
            object Users
            object VideoAudioSound
            object Weather
        }

        /**
         * Renaming or removing any object here changes the fully qualified name that every
         * reference must use, such as AriIcons.Icons.Outlined.Call.
         */
        object Outlined {
            object Arrows
            object ArrowsAction
            object Astronomy
            object BuildingInfrastructure
            object BusinessStatistic
            object Call
            object DesignTools
            object Ecommerce
            object ElectronicDevices
            object EssentionalUI
            object FacesEmotionsStickers
            object Files
            object Folders
            object FoodKitchen
            object Hands
            object HomeFurniture
            object Like
            object List
            object MapLocation
            object Medicine
            object MessagesConversation
            object Money
            object NatureTravel
            object NetworkITProgramming
            object Notes
            object Notifications
            object School
            object Search
            object Security
            object SettingsFineTuning
            object ShoppingEcommerce
            object Sports
            object TextFormatting
            object Time
            object TransportPartsService
            object Users
            object VideoAudioSound
            object Weather
        }
    }

    /**
     * Symbols sits beside Icons rather than inside it, so it is reached as AriIcons.Symbols.
     */
    object Symbols
}
