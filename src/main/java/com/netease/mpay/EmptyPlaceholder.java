/*
 * Declares a public class with no fields, methods or behavior.
 */
package com.netease.mpay;

public class EmptyPlaceholder {
}
