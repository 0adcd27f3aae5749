/*
 * Checks that PaymentManager.pay refuses an order by reporting one code and message to the
 * callback and starting no activity when the payment package is absent, when it is at versionCode
 * 10100312, or when the order has an empty short code or is null. The tests put 10100313 on the
 * accepted side of that version check. When the package passes these checks but its activity
 * cannot be started, a toast is shown and the callback gets nothing.
 */
package com.huawei.ethiopia.pay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ethiopia.pay.sdk.api.core.data.PayInfo;
import com.huawei.ethiopia.pay.sdk.api.core.utils.PaymentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayRefusalTest {

    private final List<String> results = new ArrayList<>();

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // PaymentManager is a singleton, so the callback is set again before each test to point at
        // this instance's list.
        PaymentManager.getInstance().setPayCallback((code, msg) -> results.add(code + " " + msg));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void assertRefused(PayInfo payInfo, String expected) {
        // Cleared because one test calls this twice, and each call must see exactly its own
        // result.
        results.clear();
        PaymentManager.getInstance().pay(activity, payInfo);
        // Runs anything the SDK posted to the main looper, so the callback has fired before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(expected), results);
        // Null means pay started no activity for the refused order.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paymentAppNotInstalled() {
        assertRefused(PaymentAppStandIn.order(), "-10 Payment未安装");
    }

    @Test
    public void paymentAppTooOld() {
        PaymentAppStandIn.install(10100312);
        assertRefused(PaymentAppStandIn.order(), "-11 Payment当前版本不支持");
    }

    @Test
    public void orderWithoutShortCodeOrNoOrder() {
        PaymentAppStandIn.install(10100313);
        assertRefused(new PayInfo.Builder().setAppId("appId").setReceiveCode("receiveCode").setShortCode("").build(),
                "-2 参数错误");
        assertRefused(null, "-2 参数错误");
    }

    @Test
    public void paymentActivityNotStartableShowsToast() {
        PaymentAppStandIn.install(10100313);
        // Makes startActivity throw when nothing resolves the Intent; the installed package has no
        // activities, so the payment activity cannot be found.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        PaymentManager.getInstance().pay(activity, PaymentAppStandIn.order());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("please install payment", ShadowToast.getTextOfLatestToast());
        // Here the refusal is shown only as a toast, not reported through the callback.
        assertTrue(results.isEmpty());
    }
}
