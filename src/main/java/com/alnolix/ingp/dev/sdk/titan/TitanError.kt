package com.alnolix.ingp.dev.sdk.titan

/**
 * Titan API Error codes.
 *
 * @property value Error value corresponding to ActionResult
 */
enum class TitanError(val value: Int) {
    /** Success **/
    SUCCESS(0),
    /** Unknown Error **/
    ERROR_UNKNOWN(-1),
    /** API Level not supported by SDK class **/
    ERROR_API_LEVEL_NOT_SUPPORTED(-2),
    /** No Permission! **/
    ERROR_NO_PERMISSION(65537),
    /** Invalid parameter **/
    ERROR_INVALID_PARAMETER(69633),
    /** Other error **/
    ERROR_OTHER(163841),
    /** Device is under Attack! **/
    ERROR_DEVICE_UNDER_ATTACK(163842),
    /** Data exists **/
    ERROR_DATA_ALREADY_EXIST(163843),
    /** The requested data does not exist **/
    ERROR_DATA_NOT_EXIST(163844),
    /** Update data failed **/
    ERROR_UPDATE_DATA_FAILED(163847),
    /** Clear data failed **/
    ERROR_CLEAR_DATA_FAILED(163848),
    /** Encryption failed **/
    ERROR_ENCRYPTION(163849),
    /** Decryption failed **/
    ERROR_DECRYPTION(163850),
    /** Access restricted **/
    ERROR_ACCESS_RESTRICTED(163851),
    /** Self-destruction not supported **/
    ERROR_SELF_DESTRUCTION_NOT_SUPPORTED(163852);

    companion object {
        /**
         * Null and unlisted codes give ERROR_UNKNOWN. The lookup is a linear scan over values().
         * For example, 163844 gives ERROR_DATA_NOT_EXIST and 12345 gives ERROR_UNKNOWN.
         */
        fun fromResult(value: Int?): TitanError {
            value?.let { actionResult ->
                values().forEach { titanError ->
                    titanError.value.takeIf { it == actionResult }?.let { return titanError }
                }
            }

            return ERROR_UNKNOWN
        }

    }
}
