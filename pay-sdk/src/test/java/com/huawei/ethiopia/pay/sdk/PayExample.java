package com.huawei.ethiopia.pay.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ethiopia.pay.sdk.api.core.data.PayInfo;
import com.huawei.ethiopia.pay.sdk.api.core.service.PayService;
import com.huawei.ethiopia.pay.sdk.api.core.utils.PaymentManager;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pay.ipc.CallbackService;

/**
 * An example, not a test: a merchant app pays through the SDK under Robolectric. The Telebirr payment
 * app is another program; here {@link PaymentAppStandIn} and the "payment app" steps below stand in for
 * it: they register its package, read the Intent that the SDK started and answer through PayService.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    /**
     * Prints instead of asserting. Read the output to follow the flow.
     */
    @Test
    public void run() throws Exception {
        // The merchant app
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaymentManager.getInstance().setPayCallback(
                (code, msg) -> System.out.println("merchant: callback code=" + code + " msg=" + msg));
        PayInfo payInfo = new PayInfo.Builder()
                .setAppId("1234567890").setReceiveCode("RC-20240001")
                .setReceiveName("Demo Shop").setNotifyUrl("https://merchant.example/notify")
                .setReturnApp("com.merchant.demo").setShortCode("220311").setOutTradeNo("20240001")
                .setSubject("Coffee").setTotalAmount("0.01").setTimeoutExpress("120m").build();

        System.out.println("merchant: pay, before the payment app is installed");
        // With no payment app registered, the callback gets -10 once the main looper is idled.
        PaymentManager.getInstance().pay(activity, payInfo);
        // Runs the posted callback.
        shadowOf(Looper.getMainLooper()).idle();

        // The payment app: installed, it receives the Intent that the SDK starts
        PaymentAppStandIn.install(10100313);
        System.out.println("merchant: pay, with the payment app at versionCode 10100313");
        PaymentManager.getInstance().pay(activity, payInfo);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the Intent, and nothing is really launched.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        System.out.println("payment app: started " + intent.getComponent().flattenToShortString());
        Bundle extras = intent.getExtras();
        // Sorted so the printed order stays the same.
        for (String key : new TreeSet<>(extras.keySet())) {
            System.out.println("payment app:   " + key + " = " + extras.getString(key));
        }

        // The payment app binds PayService and sends the result
        IBinder binder = Robolectric.buildService(PayService.class).create().get().onBind(new Intent());
        System.out.println("payment app: onResult(0, \"成功\")");
        // The code and message are delivered to the merchant callback after the looper idles.
        new CallbackService.CallbackServiceStub.CallbackServiceProxy(binder).onResult(0, "成功");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
