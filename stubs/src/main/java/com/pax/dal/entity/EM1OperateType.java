package com.pax.dal.entity;

/**
 * Stand-in for the PAX NeptuneLite enum com.pax.dal.entity.EM1OperateType, not served here. Only named in the
 * signatures of ITypeA (an interface nothing calls), so it has no constants.
 */
public enum EM1OperateType {
}
