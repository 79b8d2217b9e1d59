package com.netease.mpay;

/**
 * Three-way login outcome, with unknown for cases that are neither confirmed.
 */
public enum LoginStatus {
    success,
    failure,
    unknown
}
