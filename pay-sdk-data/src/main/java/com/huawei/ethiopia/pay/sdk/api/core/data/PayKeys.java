/*
 * Defines fourteen string keys. Ten match PayInfo field names exactly, while packageName, orderNo,
 * code and msg name values that PayInfo does not hold.
 */
package com.huawei.ethiopia.pay.sdk.api.core.data;

public interface PayKeys {
    String APP_ID = "appId";
    String PACKAGE_NAME = "packageName";
    String RECEIVE_CODE = "receiveCode";
    String ORDER_NO = "orderNo";
    String RECEIVE_NAME = "receiveName";
    String NOTIFY_URL = "notifyUrl";
    String RETURN_APP = "returnApp";
    String SHORT_CODE = "shortCode";
    String OUT_TRADE_NO = "outTradeNo";
    String SUBJECT = "subject";
    String TOTAL_AMOUNT = "totalAmount";
    String TIMEOUT_EXPRESS = "timeoutExpress";
    String CODE = "code";
    String MSG = "msg";
}
