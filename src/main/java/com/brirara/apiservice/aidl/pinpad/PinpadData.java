/*
 * String keys that name entries of pinpad key, certificate, cipher, signing, PIN-entry and
 * device-info data. The string values, not the constant names, are what reach the other side. The
 * values mix CamelCase, camelCase and snake_case, so each one must be used exactly as written.
 */
package com.brirara.apiservice.aidl.pinpad;

public interface PinpadData {
    String KEY_HANDLE = "KeyHandle";
    String KEY_HANDLES = "KeyHandles";
    String KEY_NUM = "KeyNum";
    String KEY_INFO = "KeyInfo";
    String KEY_INFOS = "KeyInfos";
    /**
     * The value starts with a lowercase "keyCfg", while KEY_CFGS is "KeyCfgs", so the two differ
     * in more than the trailing s.
     */
    String KEY_CFG = "keyCfg";
    String KEY_CFGS = "KeyCfgs";
    String KEY_CHECK_VALUES = "KCVs";
    String EXPONENT = "Exponent";
    String CTRL_VER = "CtrlVer";
    String OAEP_LABEL = "OAEPLabel";
    String PUBLIC_KEY = "publicKey";
    String CHECK_VALUE = "checkValue";
    String MAX_KAPS_NUM = "MaxKapsNum";
    String EXISTENT_KAPS_NUM = "ExistentKapsNum";
    String KAP_ID = "KapId";
    String USER_VER = "UserVer";
    String ASN1DER_X690_CERT = "ASN1DERX690Cert";
    String HASH_ALGORITHM = "HashAlgorithm";
    String USER_DATA = "UserData";
    String CERTIFICATE_SN = "CertificateSN";
    String CERTIFICATE_SUBJECT = "CertificateSubject";
    String CERTIFICATE_ISSUER = "CertificateIssuer";
    String CERTIFICATE_SUBJECT_PUBLIC_KEY_INFO = "CertificateSubjectPublicKeyInfo";
    String CERTIFICATE_START_DATE = "CertificateStartDate";
    String CERTIFICATE_END_DATE = "CertificateEndDate";
    String VENDOR_SN = "VendorSn";
    /**
     * BLOCK_FORMAT ("blockFormat") and PIN_BLOCK_FORMAT ("pinBlockFormat") are distinct keys, and
     * neither one stands in for the other.
     */
    String BLOCK_FORMAT = "blockFormat";
    String PIN_BLOCK_FORMAT = "pinBlockFormat";
    String MODE = "Mode";
    String IV = "IV";
    String CIPHER_ALG = "CipherAlg";
    String CIPHER_DATA = "CipherData";
    String CIPHER_MGF_HASH_ALG = "CipherMgfHashAlg";
    String SIGN_ALG = "SignAlg";
    String SIGN_DATA_HASH_ALG = "SignDataHashAlg";
    String SIGN_MGF_HASH_ALG = "SignMgfHashAlg";
    String MESSAGE = "Message";
    String SIGN_DATA = "SignData";
    String CIPHER_DATA_HASH_ALG = "CipherDataHashAlg";
    String RESULT = "Result";
    String VALIDATION_DATA = "ValidationData";
    String REACTION_MODE = "reactionMode";
    String FORMAT = "Format";
    String ENC_KEY_FMT = "encKeyFmt";
    String CARD_NO = "cardNo";
    String KEY_SIZE = "keySize";
    String VERIFY_DATA = "VerifyData";
    String SRC_KEY_HANDLE = "srcKeyHandle";
    String DST_KEY_HANDLE = "dstKeyHandle";
    String SUPERIOR_KEY_HANDLE = "SuperiorKeyHandle";
    String GENERATE_MODE = "generateMode";
    String EXPORT_MODE = "exportMode";
    String ENC_KEY = "encKey";
    /**
     * TIME_OUT_IN_SEC ("TimeoutInSec") and TIMEOUT ("timeout") further down are separate keys;
     * only this one names its unit.
     */
    String TIME_OUT_IN_SEC = "TimeoutInSec";
    String SERIAL_NUM = "SerialNum";
    String RSA_MATERIAL = "rsaMaterial";

    String BOOT_VER = "BootVer";
    String HW_VER = "HwVer";
    String DEV_DESC = "DevDesc";
    String DEV_NAME = "DevName";
    String PRE_INSTALLED_SW_VER = "PreInstalledSwVer";
    String SIMPLE_X509_CERT = "SimpleX509Cert";
    /**
     * Unlike the rest, this constant name is itself mixed case, and its value matches the name.
     */
    String Certificate = "Certificate";
    String TIMEOUT = "timeout";
    String PAN_BLOCK = "panBlock";
    String PIN_LIMIT = "pinLimit";
    String SCHEME = "scheme";
    String PIN_ENTRY_WAY = "PinEntryWay";
    String BETWEEN_PINKEY_TIMEOUT = "betweenPinKeyTimeout";
    /**
     * Deprecated, so referencing it gives a compiler warning, but the key string is still defined
     * and usable.
     */
    @Deprecated
    String IS_ONLINE = "isOnline";
    String ENABLE_KEY_TONE = "EnableKeyTone";
    String HW_TYPE = "HwType";
    String RKI_MSG = "RkiMsg";
    /**
     * The values in this group use snake_case ("hits_num", "pin_trigger_mode", "t_down_ms" and so
     * on), unlike the keys around them.
     */
    String HITS_NUM = "hits_num";
    String PIN_TRIGGER_MODE = "pin_trigger_mode";
    String T_DOWN_MS = "t_down_ms";
    String T_LONG_DOWN_MS = "t_long_down_ms";
    String T_UP_MS = "t_up_ms";
    /**
     * The value reads "CanSupportFixedKeyKeySys", which differs from the constant name, so match
     * the value and not the name.
     */
    String CAN_SUPPORT_FIXED_KEY_SYS = "CanSupportFixedKeyKeySys";
    String CAN_SUPPORT_MKSK_KEY_SYS = "CanSupportMkSkKeySys";
    String CAN_SUPPORT_DUKPT_KEY_SYS = "CanSupportDukptKeySys";
    String DOES_ENTER_KEY_CLEAR_DISPLAY = "DoesEnterKeyClearDisplay";
    String MAX_SYMMETRIC_KEYS_NUM = "MaxSymmetricKeysNum";
    String STORED_SYMMETRIC_KEY_NUM = "StoredSymmetricKeysNum";
    String MAX_ASYMMETRIC_KEYS_NUM = "MaxAsymmetricKeysNum";
    String STORED_ASYMMETRIC_KEY_NUM = "StoredAsymmetricKeysNum";
    String SALT_LEN = "SaltLen";

    String MAC_KEY_TYPE = "macKeyType";
}
