/*
 * Defines integer result codes and maps each one to a short Chinese message through getErrMsg.
 */
package com.huawei.ethiopia.pay.sdk.api.core.data;

/**
 * 错误码
 */
public interface ErrorCode {

    int RESULT_OK = 0;
    int RESULT_UNKNOWN = -1;
    int RESULT_PARAMS = -2;

    /**
     * Codes -10 and -11 report Payment app problems: not installed, or an unsupported version.
     */
    int RESULT_PAYMENT_NOT_INSTALL = -10;
    int RESULT_PAYMENT_VERSION_NOT_SUPPORT = -11;

    static String getErrMsg(int errCode) {
        String errMsg;
        switch (errCode) {
            case RESULT_OK:
                errMsg = "成功";
                break;
            case RESULT_UNKNOWN:
                errMsg = "未知错误";
                break;
            case RESULT_PARAMS:
                errMsg = "参数错误";
                break;
            case RESULT_PAYMENT_NOT_INSTALL:
                errMsg = "Payment未安装";
                break;
            case RESULT_PAYMENT_VERSION_NOT_SUPPORT:
                errMsg = "Payment当前版本不支持";
                break;
            // Any unlisted code, for example 5 or -3, lands here and gets the same text as
            // RESULT_UNKNOWN.
            default:
                errMsg = "未知错误";
                break;
        }
        return errMsg;
    }

}
