package com.huawei.ethiopia.pay.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.huawei.ethiopia.pay.sdk.api.core.data.PayInfo;

import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the Telebirr payment app, another program that is not rebuilt: its package, registered
 * with a versionCode in Robolectric's package manager.
 */
final class PaymentAppStandIn {

    /**
     * Must equal the package the SDK targets in the flavor under test. PayTest asserts the started
     * component uses it.
     */
    static final String PACKAGE = "cn.tydic.ethiopay";

    /**
     * Registers only a package and a versionCode, with no activities. startActivity still records
     * the Intent unless checkActivities(true) is set.
     */
    static void install(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        // This int field is the one the SDK compares.
        info.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** An order with all ten fields set, each to the name of the key it travels under. */
    static PayInfo order() {
        return new PayInfo.Builder().setAppId("appId").setReceiveCode("receiveCode")
                .setReceiveName("receiveName").setNotifyUrl("notifyUrl").setReturnApp("returnApp")
                .setShortCode("shortCode").setOutTradeNo("outTradeNo").setSubject("subject")
                .setTotalAmount("totalAmount").setTimeoutExpress("timeoutExpress").build();
    }
}
