/*
 * Holds compile-time preview constants: theme-specific preview names built from the size-group
 * names, and per-device screen specs grouped as Compact, Medium and Expanded. Each device
 * orientation object pairs its pixel size and dpi with matching dp sizes, and adds a spec string
 * built from the pixel values and the dpi. Because every value is const, any of them can be used
 * as an annotation argument, such as the name, group or device of a Compose preview.
 */
package com.jalvovia.common.android.library.styles_compose.ui

/**
 * Preview-related constants
 */
object ComposePreview {

    /**
     * Preview names per size group and theme
     * Convention: Group + " " + Dark/Light
     */
    object Name {
        /**
         * Each name is the group string, a space, then the theme, so this evaluates to "Compact
         * Light". Renaming a group constant changes every name built from it.
         */
        const val Compact_Light = com.jalvovia.common.android.library.styles_compose.ui.ComposePreview.Group.Compact + " " + "Light"

        const val Compact_Dark = com.jalvovia.common.android.library.styles_compose.ui.ComposePreview.Group.Compact + " " + "Dark"

        const val Medium_Light = com.jalvovia.common.android.library.styles_compose.ui.ComposePreview.Group.Medium + " " + "Light"

        const val Medium_Dark = com.jalvovia.common.android.library.styles_compose.ui.ComposePreview.Group.Medium + " " + "Dark"

        const val Expanded_Light =
            com.jalvovia.common.android.library.styles_compose.ui.ComposePreview.Group.Expanded + " " + "Light"

        const val Expanded_Dark =
            com.jalvovia.common.android.library.styles_compose.ui.ComposePreview.Group.Expanded + " " + "Dark"
    }

    /**
     * Preview group names
     */
    object Group {
        const val Compact = "Compact"
        const val Medium = "Medium"
        const val Expanded = "Expanded"
    }

    /**
     * Preview device specs
     */
    object Devices {
        /**
         * Compact devices
         */
        object Compact {
            object P2Pro {
                const val name = "P2 Pro"

                object Portrait {
                    const val width = 720
                    /**
                     * The dp sizes are separate constants that nothing recomputes. They equal px ×
                     * 160 / dpi, here 720 × 160 / 320 = 360, so editing width, height or dpi needs
                     * a matching dp edit.
                     */
                    const val widthDp = 360
                    const val height = 1440
                    const val heightDp = 720
                    const val dpi = 320
                    /**
                     * Evaluates to "spec:width=720px,height=1440px,dpi=320,orientation=portrait",
                     * the Android Studio preview device spec format. The dp constants take no part
                     * in it.
                     */
                    const val spec =
                        "spec:width=${width}px,height=${height}px,dpi=$dpi,orientation=portrait"
                }
            }

            object P2Lite {
                const val name = "P2 Lite"

                object Portrait {
                    const val width = 720
                    const val widthDp = 360
                    const val height = 1280
                    const val heightDp = 640
                    const val dpi = 320
                    const val spec =
                        "spec:width=${width}px,height=${height}px,dpi=$dpi,orientation=portrait"
                }
            }
        }

        /**
         * Medium devices
         */
        object Medium {
            object SamsungFold5 {
                const val name = "Samsung Fold 5"

                object Portrait {
                    const val width = 1812
                    /**
                     * Rounded to the nearest whole dp: 1812 × 160 / 373 ≈ 777.3.
                     */
                    const val widthDp = 777
                    const val height = 2176
                    const val heightDp = 933
                    const val dpi = 373
                    const val spec =
                        "spec:width=${width}px,height=${height}px,dpi=$dpi,orientation=portrait"
                }
            }
        }

        /**
         * Expanded devices
         */
        object Expanded {
            object Swan1 {
                const val name = "Swan 1"

                object Landscape {
                    const val width = 1920
                    /**
                     * Landscape keeps width as the longer side: 1920 × 160 / 220 ≈ 1396.4, rounded
                     * to 1396.
                     */
                    const val widthDp = 1396
                    const val height = 1080
                    const val heightDp = 785
                    const val dpi = 220
                    const val spec =
                        "spec:width=${width}px,height=${height}px,dpi=$dpi,orientation=landscape"
                }
            }

            object T2Mini {
                const val name = "T2 Mini"

                object Landscape {
                    const val width = 1920
                    /**
                     * Here the rounding goes up: 1920 × 160 / 230 ≈ 1335.7 gives 1336.
                     */
                    const val widthDp = 1336
                    const val height = 1080
                    const val heightDp = 751
                    const val dpi = 230
                    const val spec =
                        "spec:width=${width}px,height=${height}px,dpi=$dpi,orientation=landscape"
                }
            }
        }
    }
}
