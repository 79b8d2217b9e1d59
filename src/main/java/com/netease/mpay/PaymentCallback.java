/*
 * Single-method callback interface that receives an integer result code when something finishes.
 */
package com.netease.mpay;

public interface PaymentCallback
{
    public abstract void onFinish( int resultCode );
}
