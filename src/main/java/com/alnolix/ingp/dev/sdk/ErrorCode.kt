package com.alnolix.ingp.dev.sdk

/** Identifies the result of a connection to a device service. */
enum class ErrorCode(val value: Int) {
    /** The operation completed successfully.  */
    OK(0),
    /** The operation failed since the client cannot bind to the service.  */
    ERROR_SERVICE_BIND(1),
    /** The operation failed since the client cannot unbind from the service.  */
    ERROR_SERVICE_UNBIND(2),
    /** The operation failed since the service is not available.  */
    ERROR_SERVICE_NOT_AVAILABLE(3)
}
