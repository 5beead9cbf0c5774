package com.pax.dal;

/**
 * Stand-in for the PAX NeptuneLite communication channel (com.pax.dal.IComm), not served here.
 * Only named in the signatures of ITypeA.
 */
public interface IComm {
}
