/*
 * Target activity class and minimum installed versionCode used by PaymentManager.
 */
package app.install;

public interface CheckoutConstants {

    String ACTIVITY_CLASS = "com.huawei.module_checkout.inapp.PaySdkEnterActivity";
    int MIN_VERSION_CODE = 10100313;
}
