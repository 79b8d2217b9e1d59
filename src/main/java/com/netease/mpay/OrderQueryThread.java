/*
 * Background thread that queries the owner's order over the API and stores the result code on the
 * owner. A LoginException is printed and leaves resultCode unchanged.
 */
package com.netease.mpay;

class OrderQueryThread extends Thread {

    final EpayDelegate owner;

    OrderQueryThread(EpayDelegate owner) {this.owner = owner;}

    @Override
    public void run() {
        try {
            owner.resultCode = new ApiClient(owner.activity, owner.gameId).queryOrder(owner.userId, owner.token, owner.orderId);
        } catch (LoginException e) {
            e.printStackTrace();
        }
    }
}
