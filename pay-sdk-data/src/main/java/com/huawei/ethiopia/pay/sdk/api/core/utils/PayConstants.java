/*
 * Holds one activity's fully qualified class name as a shared string.
 */
package com.huawei.ethiopia.pay.sdk.api.core.utils;

public interface PayConstants {

    String ENTER_ACTIVITY_NAME="com.huawei.module_checkout.inapp.PaySdkEnterActivity";

}
