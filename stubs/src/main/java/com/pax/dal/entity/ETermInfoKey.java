package com.pax.dal.entity;

/**
 * Stand-in for the PAX NeptuneLite terminal information keys (com.pax.dal.entity.ETermInfoKey),
 * not served here.
 */
public enum ETermInfoKey {
    SN,
    MODEL
}
