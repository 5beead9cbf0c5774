/*
 * Contract for panel items: each exposes a string idKey.
 */
package com.jalvovia.common.android.library.ui_compose.ui

interface GridListPanelVM {
    val idKey: String
}
