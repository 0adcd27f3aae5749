/*
 * Singleton that checks a payment request, launches the payment app's checkout activity, and
 * relays outcomes to one registered PayCallback. startPayment stops at the first failing check and
 * reports that check's error code. The checks run in order: the app is installed, its versionCode
 * is at least CheckoutConstants.MIN_VERSION_CODE, then appId, receiveCode and shortCode are
 * non-empty. If all pass, it starts the activity with the request as extras. Errors and results
 * arriving through PayService both pass through notifyResult, so setPayCallback should be called
 * before pay.
 */
package com.huawei.ethiopia.pay.sdk.api.core.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.install.CheckoutConstants;
import app.install.PackageUtils;

import com.huawei.ethiopia.pay.sdk.BuildConfig;
import com.huawei.ethiopia.pay.sdk.api.core.data.PayInfo;
import com.huawei.ethiopia.pay.sdk.api.core.data.PayKeys;
import com.huawei.ethiopia.pay.sdk.api.core.data.PayResultCode;
import com.huawei.ethiopia.pay.sdk.api.core.listener.PayCallback;

import java.util.Objects;

import pay.ipc.SdkConfig;

public final class PaymentManager {

    /**
     * Single shared listener: a later setPayCallback replaces it, and while it is null, results
     * are dropped.
     */
    public PayCallback payCallback;

    public static class InstanceHolder {
        public static final PaymentManager INSTANCE = new PaymentManager();

        public static PaymentManager getInstance() {
            return INSTANCE;
        }
    }

    private PaymentManager() {
    }

    public static PaymentManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public void pay(@NonNull FragmentActivity activity, PayInfo payInfo) {
        startPayment(activity, payInfo);
    }

    public void notifyResult(int code, String msg) {
        if (payCallback != null) {
            // Posting delivers on the main thread. When pay itself runs on the main thread, even
            // the immediate validation errors reach the callback only after pay returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    payCallback.onPayCallback(code, msg);
                }
            });
        }
    }

    public final void startPayment(@NonNull FragmentActivity activity, PayInfo payInfo) {
        Objects.requireNonNull(activity, "activity not be null !");
        // The uat flavor targets the test package; any other flavor targets
        // BuildConfig.PACKAGE_NAME.
        String packageName = SdkConfig.UAT_FLAVOR.equals(BuildConfig.FLAVOR) ? SdkConfig.TELEBIRR_UAT_PACKAGE : BuildConfig.PACKAGE_NAME;

        // Installation is checked before version, so a missing app reports NOT_INSTALLED (-10)
        // rather than VERSION_NOT_SUPPORTED (-11).
        if (!PackageUtils.isPackageInstalled(activity, packageName)) {
            notifyError(PayResultCode.NOT_INSTALLED);
            return;
        } else if (!PackageUtils.isPackageVersionAtLeast(activity, packageName, CheckoutConstants.MIN_VERSION_CODE)) {
            notifyError(PayResultCode.VERSION_NOT_SUPPORTED);
            return;
        }

        if (!isValidPayInfo(payInfo)) {
            notifyError(PayResultCode.PARAM_ERROR);
            return;
        }

        launchPaymentApp(activity, payInfo);
    }

    /**
     * Only these three fields are required; others such as totalAmount may reach the Bundle as
     * null.
     */
    public final boolean isValidPayInfo(PayInfo payInfo) {
        return payInfo != null
                && !TextUtils.isEmpty(payInfo.getAppId())
                && !TextUtils.isEmpty(payInfo.getReceiveCode())
                && !TextUtils.isEmpty(payInfo.getShortCode());
    }

    public final void launchPaymentApp(FragmentActivity activity, PayInfo payInfo) {
        try {
            Intent intent = new Intent();
            Bundle bundle = buildExtras(activity, payInfo);
            intent.putExtras(bundle);

            String packageName = SdkConfig.UAT_FLAVOR.equals(BuildConfig.FLAVOR) ? SdkConfig.TELEBIRR_UAT_PACKAGE : BuildConfig.PACKAGE_NAME;
            intent.setClassName(packageName, CheckoutConstants.ACTIVITY_CLASS);

            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "please install payment", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies each PayInfo field under its PayKeys key, plus the caller's own package name; payInfo
     * must be non-null, which startPayment ensures.
     */
    public final Bundle buildExtras(FragmentActivity activity, PayInfo payInfo) {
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

    /**
     * Looks up the fixed message for the code and reports the pair like any other result; for
     * example, PARAM_ERROR (-2) gets the parameter-error text.
     */
    public final void notifyError(int errorCode) {
        String message = PayResultCode.getMessage(errorCode);
        notifyResult(errorCode, message);
    }

}
