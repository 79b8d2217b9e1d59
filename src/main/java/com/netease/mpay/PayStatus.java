/*
 * Three-valued payment outcome: succeeded, failed, or not known.
 */
package com.netease.mpay;

public enum PayStatus {
    success,
    failure,
    unknown
}
