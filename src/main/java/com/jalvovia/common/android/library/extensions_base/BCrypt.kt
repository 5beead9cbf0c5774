package com.jalvovia.common.android.library.extensions_base

/**
 * bcrypt hashing (gensalt with a "$2b" prefix and cost, hashpw, checkpw). From
 * org.springframework.security:spring-security-crypto.
 */
typealias BCrypt = org.springframework.security.crypto.bcrypt.BCrypt
