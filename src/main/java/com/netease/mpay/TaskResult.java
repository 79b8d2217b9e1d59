package com.netease.mpay;

public final class TaskResult {
    public boolean success;
    public Object data;
    public String message;

    /**
     * Marks success and returns this for chaining; message keeps any earlier value.
     */
    public TaskResult setData(Object data) {
        this.success = true;
        this.data = data;
        return this;
    }

    /**
     * Marks failure and returns this; data keeps any earlier value.
     */
    public TaskResult setError(String error) {
        this.success = false;
        this.message = error;
        return this;
    }
}
