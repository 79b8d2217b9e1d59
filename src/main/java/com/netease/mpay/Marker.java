/*
 * Declares an empty package-private class with no members.
 */
package com.netease.mpay;

class Marker {}
