/*
 * Two role values, Host and Client, with no behaviour of their own.
 */
package com.jalvovia.core.android.library.ecr.core.connection.enums

enum class TypeEnum {
    Host,
    Client
}
