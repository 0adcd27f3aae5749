package com.huawei.ethiopia.pay.sdk.api.core.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.ethiopia.pay.sdk.BuildConfig;
import com.huawei.ethiopia.pay.sdk.api.core.data.ErrorCode;
import com.huawei.ethiopia.pay.sdk.api.core.data.PayInfo;
import com.huawei.ethiopia.pay.sdk.api.core.data.PayKeys;
import com.huawei.ethiopia.pay.sdk.api.core.listener.PayCallback;

import java.util.Objects;

public final class PaymentManager {

    private PayCallback callback;

    private PaymentManager() {
    }

    public static PaymentManager getInstance() {
        return Inner.MANAGER;
    }

    private static class Inner {
        private static final PaymentManager MANAGER = new PaymentManager();
    }

    public void setPayCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void pay(@NonNull FragmentActivity activity, PayInfo payInfo) {

        internalPay(activity, payInfo);

    }

    private void internalPay(@NonNull FragmentActivity activity, PayInfo payInfo) {
        Objects.requireNonNull(activity, "activity not be null !");

        goPay(activity, payInfo);
    }

    private boolean checkParams(PayInfo payInfo) {
        return payInfo != null
                && !TextUtils.isEmpty(payInfo.getAppId())
                && !TextUtils.isEmpty(payInfo.getReceiveCode())
                && !TextUtils.isEmpty(payInfo.getShortCode());
    }

    private void goPay(FragmentActivity activity, PayInfo payInfo) {
        try {
            Intent intent = new Intent();
            intent.putExtras(getBundle(activity, payInfo));
            intent.setClassName(BuildConfig.PACKAGE_NAME, PayConstants.ENTER_ACTIVITY_NAME);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "please install payment", Toast.LENGTH_SHORT).show();
        }
    }

    private Bundle getBundle(FragmentActivity activity, PayInfo payInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(PayKeys.PACKAGE_NAME, activity.getPackageName());
        bundle.putString(PayKeys.APP_ID, payInfo.getAppId());
        bundle.putString(PayKeys.RECEIVE_CODE, payInfo.getReceiveCode());
        bundle.putString(PayKeys.RECEIVE_NAME, payInfo.getReceiveName());
        bundle.putString(PayKeys.NOTIFY_URL, payInfo.getNotifyUrl());
        bundle.putString(PayKeys.RETURN_APP, payInfo.getReturnApp());
        bundle.putString(PayKeys.SHORT_CODE, payInfo.getShortCode());
        bundle.putString(PayKeys.OUT_TRADE_NO, payInfo.getOutTradeNo());
        bundle.putString(PayKeys.SUBJECT, payInfo.getSubject());
        bundle.putString(PayKeys.TOTAL_AMOUNT, payInfo.getTotalAmount());
        bundle.putString(PayKeys.TIMEOUT_EXPRESS, payInfo.getTimeoutExpress());
        return bundle;
    }

    private void payCallback(int errorCode) {
        payCallback(errorCode, ErrorCode.getErrMsg(errorCode));
    }

    public void payCallback(final int errorCode, final String msg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onPayCallback(errorCode, msg);
                }
            });

        }

    }
}
