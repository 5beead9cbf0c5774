package com.pax.dal.entity;

/**
 * Stand-in for the PAX NeptuneLite type com.pax.dal.entity.DUKPTResult, not served here. Only named in the
 * signatures of ITypeA (an interface nothing calls), so it has no members.
 */
public class DUKPTResult {
}
