/*
 * String keys naming the extras passed in the launch Intent and the code and message returned
 * through the callback.
 */
package com.huawei.ethiopia.pay.sdk.api.core.data;

public interface BundleKeys {

    /** Intent传递的数据 */
    String KEY_APP_ID = "appId";

    String KEY_RECEIVE_CODE = "receiveCode";

    String KEY_SHORT_CODE = "shortCode";

    String KEY_PACKAGE_NAME = "packageName";

    /** Callback返回的code */
    String KEY_CODE = "code";

    /** Callback返回的msg */
    String KEY_MSG = "msg";
}
