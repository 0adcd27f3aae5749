/*
 * Caller-supplied receiver for the final result code and its message.
 */
package com.huawei.ethiopia.pay.sdk.api.core.listener;

public interface PayCallback {

    void onPayCallback(int code, String msg);
}
