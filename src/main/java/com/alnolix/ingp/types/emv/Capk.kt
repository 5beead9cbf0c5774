package com.alnolix.ingp.types.emv

/**
 * Certification Authority public key, as configured for one RID.
 * @property index the CA public key index (tag 8F).
 * @property modulus the key modulus, hex.
 * @property exponent the key exponent, hex (e.g. "03").
 * @property sha1 the check sum over RID, index, modulus and exponent, hex; empty when not given.
 * @property expiryDate the expiry date, as configured (may be empty).
 */
data class Capk(
    val index: Int,
    val modulus: String,
    val exponent: String,
    val sha1: String,
    val expiryDate: String
)
