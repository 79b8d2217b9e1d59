package com.netease.mpay;

class RequestThread extends Thread {

    final EpayDelegate owner;

    RequestThread(EpayDelegate owner) {this.owner = owner;}

    @Override
    public void run() {
        try {
            owner.orderResult = new ApiClient(owner.activity, owner.gameId).queryOrder(owner.uid, owner.token, owner.orderId);
        } catch (LoginException e) {
            e.printStackTrace();
        }
    }
}
