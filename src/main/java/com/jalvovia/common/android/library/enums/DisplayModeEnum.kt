/*
 * A plain enum with no stored id and no lookup helpers.
 */
package com.jalvovia.common.android.library.enums

enum class DisplayModeEnum {
    List,
    Grid
}
