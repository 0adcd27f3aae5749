package pay.ipc;

/**
 * @Description: Global build settings of the SDK
 */
public final class SdkConfig {

    /**
     * Compile-time constant gets inlined into users, so changing it needs a full rebuild.
     */
    public static final boolean DEBUG = false;

    public static final String SDK_PACKAGE = "com.huawei.ethiopia.pay.sdk";

    public static final String RELEASE_FLAVOR = "release";
    // Uat: For testing
    public static final String UAT_FLAVOR =  "uat";

    // TestEnv PackageName
    public static final String TELEBIRR_UAT_PACKAGE = "com.ethiotelecom.telebirr.customer.uat";
}
