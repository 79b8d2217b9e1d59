/*
 * Empty package-private class; it declares no fields, methods or behaviour.
 */
package com.netease.mpay;

class ReservedStubD {
}
