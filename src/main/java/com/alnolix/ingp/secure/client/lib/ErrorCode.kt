package com.alnolix.ingp.secure.client.lib

/** Identifies the result of an operation. */
enum class ErrorCode(val value: Int) {
    /** The operation completed successfully.  */
    OK(0),
    /** The operation failed since the client cannot bind to the service provider.  */
    ERROR_SERVICE_BIND(1),
    /** The operation failed since the client cannot unbind from the service provider.  */
    ERROR_SERVICE_UNBIND(2),
    /** The operation failed since the service provider is not available.  */
    ERROR_SERVICE_NOT_AVAILABLE(3)
}
