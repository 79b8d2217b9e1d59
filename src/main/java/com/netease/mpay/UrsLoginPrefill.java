package com.netease.mpay;

/**
 * What the name page opens with after a failed login: the failure text and the name, tied to the
 * LoginPresenter that made it.
 */
class UrsLoginPrefill {

    public UrsLoginPrefill(LoginPresenter owner, String failReason, String defaultUsername) {
        this.owner = owner;
        this.failReason = failReason;
        this.defaultUsername = defaultUsername;
    }

    /**
     * Both strings are public and may be reassigned after construction, while owner stays fixed.
     */
    public String failReason;
    public String defaultUsername;
    final LoginPresenter owner;
}
