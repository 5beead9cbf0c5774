/*
 * Three plain search states with no id, label or lookup helpers.
 */
package com.jalvovia.common.android.library.enums

enum class SearchModeEnum {
    None,
    Search,
    Searching
}
