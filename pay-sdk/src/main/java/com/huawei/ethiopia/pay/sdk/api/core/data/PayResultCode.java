/*
 * Integer result codes handed to the caller's PayCallback, with getMessage mapping each one to a
 * short text message.
 */
package com.huawei.ethiopia.pay.sdk.api.core.data;

/**
 * @Description: Result codes passed to the SDK caller
 */
public interface PayResultCode {
    int SUCCESS = 0;
    int ERROR_UNKNOWN = -1;
    int PARAM_ERROR = -2;
    int CANCELLED = -3;
    int NOT_INSTALLED = -10;
    int VERSION_NOT_SUPPORTED = -11;


    /**
     * ERROR_UNKNOWN and any unlisted code, such as 5, fall through to the default unknown-error
     * text.
     */
    static String getMessage(int resultCode) {
        switch (resultCode) {
            case SUCCESS:
                return "成功";

            case PARAM_ERROR:
                return "参数错误";

            case CANCELLED:
                return  "取消";

            case NOT_INSTALLED:
                return "Payment未安装";

            case VERSION_NOT_SUPPORTED:
                return "Payment当前版本不支持";

            default:
                return  "未知错误";

        }
    }
}
