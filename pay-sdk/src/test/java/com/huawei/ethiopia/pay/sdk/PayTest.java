/*
 * Checks the accepted path: with the payment package at versionCode 10100313, pay starts
 * PaySdkEnterActivity in that package and does not call the callback. A result sent to
 * PayService's binder reaches the merchant callback.
 */
package com.huawei.ethiopia.pay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ethiopia.pay.sdk.api.core.service.PayService;
import com.huawei.ethiopia.pay.sdk.api.core.utils.PaymentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pay.ipc.CallbackService;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Set before each test because the PaymentManager singleton keeps the callback between
        // tests.
        PaymentManager.getInstance().setPayCallback((code, msg) -> results.add(code + " " + msg));
    }

    @Test
    public void payStartsPaymentAppWithOrderAndPackageName() {
        PaymentAppStandIn.install(10100313);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        PaymentManager.getInstance().pay(activity, PaymentAppStandIn.order());
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(PaymentAppStandIn.PACKAGE,
                "com.huawei.module_checkout.inapp.PaySdkEnterActivity"), intent.getComponent());
        Bundle extras = intent.getExtras();
        // Eleven is the ten order fields plus the caller's package name.
        assertEquals(11, extras.size());
        assertEquals(activity.getPackageName(), extras.getString("packageName"));
        for (String key : new String[]{"appId", "receiveCode", "receiveName", "notifyUrl", "returnApp",
                "shortCode", "outTradeNo", "subject", "totalAmount", "timeoutExpress"}) {
            // order() sets every field to the name of its key, so each extra's value equals its
            // key.
            assertEquals(key, extras.getString(key));
        }
        assertTrue(results.isEmpty());
    }

    @Test
    public void resultFromPaymentAppReachesCallback() throws Exception {
        // Creates the service and calls onBind directly, which gives the binder the payment
        // package would get from binding.
        IBinder binder = Robolectric.buildService(PayService.class).create().get().onBind(new Intent());

        // Calls through a proxy over the service's binder, the same route a caller in the payment
        // package would take.
        new CallbackService.CallbackServiceStub.CallbackServiceProxy(binder).onResult(-3, "取消");
        shadowOf(Looper.getMainLooper()).idle();

        // The code and message arrive unchanged, joined by a space in the list.
        assertEquals(List.of("-3 取消"), results);
    }
}
