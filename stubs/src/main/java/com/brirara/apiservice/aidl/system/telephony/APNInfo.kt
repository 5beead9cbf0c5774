/*
 * Mutable APN record whose text fields start null and whose typed fields start at NONE, IPV4 and
 * UNSPECIFIED, with the carrier enabled.
 */
package com.brirara.apiservice.aidl.system.telephony

/**
 * Stand-in for the device service's APN record (com.brirara.apiservice APNInfo Parcelable): the
 * fields the code reads and writes, with the enums of its typed fields.
 */
class APNInfo {
    var name: String? = null
    var apn: String? = null
    var proxy: String? = null
    var port: String? = null
    var user: String? = null
    var server: String? = null
    var password: String? = null
    var mmsc: String? = null
    var mcc: String? = null
    var mnc: String? = null
    var numeric: String? = null
    var mmsProxy: String? = null
    var mmsPort: String? = null
    var authType: APNAuthTypeEnum = APNAuthTypeEnum.NONE
    var apnType: String? = null
    var protocol: APNProtocolTypeEnum = APNProtocolTypeEnum.IPV4
    var roamingProtocol: APNProtocolTypeEnum = APNProtocolTypeEnum.IPV4
    var isCarrierEnabled: Boolean = true
    var bearer: BearerEnum = BearerEnum.UNSPECIFIED
    var mvnoType: MVNOTypeEnum = MVNOTypeEnum.NONE
    var mvnoMatchData: String? = null
    var pppNumber: String? = null
    var localizedName: String? = null

    enum class APNAuthTypeEnum { NONE, PAP, CHAP, PAP_CHAP, UNKNOWN }

    enum class APNProtocolTypeEnum { IPV4, IPV6, IPV4_IPV6 }

    enum class BearerEnum { LTE, E_HRPD, UNSPECIFIED }

    enum class MVNOTypeEnum { NONE, SPN, IMSI, GID }
}
