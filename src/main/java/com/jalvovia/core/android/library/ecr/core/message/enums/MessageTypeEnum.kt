/*
 * Tags each message kind; Base writes the tag under idMessageTypeEcr, and most kinds come as a
 * Request and Response pair.
 */
package com.jalvovia.core.android.library.ecr.core.message.enums

enum class MessageTypeEnum {
    AppEnvironmentSetRequest,
    AppEnvironmentSetResponse,
    CardAuthorizeCancelRequest,
    CardAuthorizeCancelResponse,
    CardAuthorizeErrorResponse,
    CardAuthorizeRequest,
    CardAuthorizeStatusResponse,
    CardAuthorizeSuccessResponse,
    CardInitializeRequest,
    CardInitializeResponse,
    ChannelSetRequest,
    ChannelSetResponse,
    CompanySetRequest,
    CompanySetResponse,
    DeviceGetRequest,
    DeviceGetResponse,
    EchoRequest,
    EchoResponse,
    EnvironmentSetRequest,
    EnvironmentSetResponse,
    /**
     * HealthCheck is the only value without a Request or Response partner.
     */
    HealthCheck,
    SettingsCheckRequest,
    SettingsCheckResponse,
    SettingsSetRequest,
    SettingsSetResponse,
    VoucherGenerateRequest,
    VoucherGenerateResponse
}
