package com.alnolix.ingp.dev.sdk

/**
 * An Access Point Name of the mobile data connection, as the device settings hold it.
 */
data class ApnInfo(
    val name: String = "",
    val apn: String = "",
    val mcc: String = "",
    val mnc: String = "",
    val user: String = "",
    val password: String = "",
    val apnType: String = "",
    val authType: AuthTypeEnum = AuthTypeEnum.NONE,
    val numeric: String = "",
    val proxy: String = "",
    val port: String = "",
    val server: String = "",
    val mmsc: String = "",
    val mmsProxy: String = "",
    val mmsPort: String = "",
    val protocol: ProtocolTypeEnum = ProtocolTypeEnum.IPV4,
    val roamingProtocol: ProtocolTypeEnum = ProtocolTypeEnum.IPV4,
    val carrierEnabled: Boolean = true,
    val bearer: BearerEnum = BearerEnum.UNSPECIFIED,
    val mvnoType: MVNOTypeEnum = MVNOTypeEnum.NONE,
    val mvnoMatchData: String = "",
    val pppNumber: String = "",
    val localizedName: String = ""
)

/** Authentication of an APN. */
enum class AuthTypeEnum { NONE, PAP, CHAP, PAP_CHAP, UNKNOWN }

/** Radio technology an APN is restricted to. */
enum class BearerEnum { LTE, E_HRPD, UNSPECIFIED }

/** How an APN is matched to a virtual network operator. */
enum class MVNOTypeEnum { NONE, SPN, IMSI, GID }

/** IP protocol of an APN. */
enum class ProtocolTypeEnum { IPV4, IPV6, IPV4_IPV6 }
