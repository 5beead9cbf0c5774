/*
 * Declares the operations of a device reached through an IComm link: link setup and identity,
 * keypad, screen, sound and LED output, user input prompts, a scanner, contactless card handling
 * (PICC, M1 blocks, Felica), key loading and erasing, DES, MAC, DUKPT and SM2/SM3/SM4
 * cryptography, and PIN block capture. Every method declares TypeAException. Most arguments are
 * Java bytes, which hold only -128 to 127, so unsigned values above 127 must be cast; for example,
 * (byte) 0xC8 is -56.
 */
package com.pax.dal;

import com.pax.dal.entity.ApduRespInfo;
import com.pax.dal.entity.ApduSendInfo;
import com.pax.dal.entity.DUKPTResult;
import com.pax.dal.entity.EBeepMode;
import com.pax.dal.entity.EKeyCode;
import com.pax.dal.entity.EM1KeyType;
import com.pax.dal.entity.EM1OperateType;
import com.pax.dal.entity.PiccCardInfo;
import com.pax.dal.entity.PiccPara;
import com.pax.dal.entity.SM2KeyPair;
import com.pax.dal.entity.UartParam;
import com.pax.dal.exceptions.TypeAException;

public interface ITypeA {

    void setComm(IComm comm) throws TypeAException;

    void connect() throws TypeAException;

    void disconnect() throws TypeAException;

    String getVersion() throws TypeAException;

    String getSN() throws TypeAException;

    void setUartParam(UartParam uartParam) throws TypeAException;

    /**
     * A byte cannot hold a literal rate such as 115200; setUartParam above takes a UartParam
     * object instead of a byte.
     */
    void changeBaudRate(byte baudRateType) throws TypeAException;

    EKeyCode getKey() throws TypeAException;

    byte testKeyboard() throws TypeAException;

    void clearScreen() throws TypeAException;

    /**
     * content is raw bytes, not a String, so the caller chooses the character encoding before the
     * call.
     */
    void showChar(byte x, byte y, byte[] content) throws TypeAException;

    void showDotMatrix(byte x, byte y, byte[] data) throws TypeAException;

    void setLCDBitmap(byte bitmapSharedID, byte[] bmp) throws TypeAException;

    void clearScreenByLine(byte line) throws TypeAException;

    void playVoice(byte voice) throws TypeAException;

    void setVolumeLevel(byte volume) throws TypeAException;

    void beep(EBeepMode mode, int param) throws TypeAException;

    void ledControl(byte ledIndex, byte ledState) throws TypeAException;

    void setLed(byte ledIndex, byte ledState) throws TypeAException;

    /**
     * timeout is a byte here, which caps it at 127 unless cast, while getDUKPTPin and getPinBlock
     * take an int timeout.
     */
    byte showMenuOrAmount(byte mode, byte timeout, byte defaultItem,
                          byte[] menu) throws TypeAException;

    String getInputAmount(byte userInputMode, byte limit, byte xMinus,
                          byte yAdd) throws TypeAException;

    String getInputString(byte echo, byte limit, byte timeout)
            throws TypeAException;

    String getInputCipherString(byte echo, byte limit, byte timeout)
            throws TypeAException;

    void scanOpen() throws TypeAException;

    void scanClose() throws TypeAException;

    String scanRead() throws TypeAException;

    /**
     * setParam and readParam both use PiccPara, so a value from readParam can be changed and
     * passed back to setParam.
     */
    void setParam(PiccPara piccPara) throws TypeAException;

    PiccPara readParam() throws TypeAException;

    PiccCardInfo detect(byte cardMode) throws TypeAException;

    /**
     * The command for the card in cardSlot goes in as an ApduSendInfo, and the answer comes back
     * as an ApduRespInfo.
     */
    ApduRespInfo isoCommand(byte cardSlot, ApduSendInfo sendInfo) throws TypeAException;

    void remove(byte cardSlot, byte removeTime) throws TypeAException;

    void piccOpen() throws TypeAException;

    void piccClose() throws TypeAException;

    byte[] cmdExchange(byte[] cmdIn) throws TypeAException;

    void m1Auth(EM1KeyType keyType, byte blockAddr, byte[] pwd,
                byte[] serialNo) throws TypeAException;

    byte[] m1Read(byte block) throws TypeAException;

    void m1Write(byte block, byte[] value) throws TypeAException;

    void m1Operate(EM1OperateType operateType, byte blockAddr, byte[] value,
                   byte transBlockAddr) throws TypeAException;

    void initFelica(byte poll, byte dataFormat) throws TypeAException;

    byte[] getTXKCheckValue() throws TypeAException;

    void setExtSN(String sn) throws TypeAException;

    String getTerminalInfo(byte itemID) throws TypeAException;

    void eraseKey() throws TypeAException;

    void eraseDUKPTKey(byte keyType, byte keyIndex, byte mode) throws TypeAException;

    void setup(byte cmd, byte mode) throws TypeAException;

    byte[] calcDes(byte keyIndex, byte mode, byte[] dataIn) throws TypeAException;

    void writePlainKey(byte keyType, byte keyIndex, byte[] keyData)
            throws TypeAException;

    void writeTWK(byte keyType, byte keyIndex, byte srcKeyIndex,
                  byte[] keyData) throws TypeAException;

    void writeTIK(byte keyType, byte keyIndex, byte[] keyData, byte[] ksn)
            throws TypeAException;

    void derivedTWK(byte keyType, byte keyIndex, byte srcKeyIndex, byte desKeyIndex)
            throws TypeAException;

    void writeCipherKey(byte[] keyData) throws TypeAException;

    /**
     * Returns raw MAC bytes, whereas getDUKPTMac below returns a DUKPTResult object.
     */
    byte[] getMac(byte keyIndex, byte algorithm, byte mode, byte[] dataIn)
            throws TypeAException;

    DUKPTResult getDUKPTMac(byte keyIndex, byte algorithm, byte mode, byte[] dataIn)
            throws TypeAException;

    DUKPTResult getDUKPTPin(byte keyIndex, byte mode, byte minLen, byte maxLen,
                            byte[] pan, byte pinMode, int timeout) throws TypeAException;

    byte[] getTXK(byte[] mode, byte[] info) throws TypeAException;

    void clearKeyBuffer(byte keyType) throws TypeAException;

    SM2KeyPair genSM2Key(byte mode,byte[] keyinfo) throws TypeAException;
    void writeSM2Key(byte keyIndex,byte[] keyinfo) throws TypeAException;
    byte[] calcSM2Data(byte keyIndex,byte[] dataIn) throws TypeAException;
    byte[] getSM3Hash(byte mode,byte[] dataIn) throws TypeAException;
    byte[] SM2Sign(byte index,byte[] hash) throws TypeAException;
    /**
     * Returns nothing, so the caller gets no result value; it learns only whether the call
     * returned normally or threw TypeAException.
     */
    void SM2Verify(byte index,byte[] dataIn) throws TypeAException;
    void writeSM4Key(byte keyIndex,byte[] keyinfo) throws TypeAException;
    byte[] calcSM4Data(byte keyIndex,byte[] dataIn) throws TypeAException;

    /**
     * The short form of getPinBlock, taking only pinData and timeout; the overload below also
     * takes onlinePin, keyIndex, mode and the minLen/maxLen bounds.
     */
    byte[] getPinBlock(byte[] pinData, int timeout) throws TypeAException;

    byte[] getPinBlock(boolean onlinePin, byte keyIndex, byte mode, byte minLen,
                       byte maxLen, byte[] pinData, int timeout) throws TypeAException;
    /**
     * The parameters mix byte and short: data2, data5 and data6 are shorts, so they accept values
     * up to 32767 without a cast.
     */
    void showQRCode(byte [] data,short data2,byte data3, byte data4, short data5, short data6) throws TypeAException;

    byte[] calcExtDes(byte index, byte[] data) throws TypeAException;
    byte[] extEPS(byte mode,byte mode1, byte[] data) throws TypeAException;
    byte[] EPS(byte mode, byte[] data) throws TypeAException;
    byte[] getExtMac(byte index, byte[] data) throws TypeAException;
    byte[] getSM4Mac(byte index, byte[] data) throws TypeAException;
    byte[] getSM4PinBlock(byte index, byte[]pinData,int timeout) throws TypeAException;
    void setPinTimeout(byte mode, byte timeout) throws TypeAException;
    void cancelInputPin() throws TypeAException;
    void recovery() throws TypeAException;
    void setupAndTest(byte one, byte two) throws TypeAException;
}
