/*
 * Two bare constants, and neither MKSK nor DUKPT carries parameters of its own.
 */
package com.alnolix.ingp.dev.security

/**
 * Key management scheme: master key / session key, or derived unique key per transaction.
 */
enum class KeySystem {
    MKSK,
    DUKPT
}
