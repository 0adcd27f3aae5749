/*
 * Asks PackageManager whether an app is installed and whether its versionCode reaches a floor. In
 * both checks, an empty or null package name yields false, and so does a package the system cannot
 * find.
 */
package app.install;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtils {

    /**
     * 检查指定packageName的应用是否已安装
     * @param context 上下文
     * @param packageName 包名
     * @return true：安装，false：未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // An empty or null name returns false without touching PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stays null when the lookup throws, so a missing package reads as not installed.
        return packageInfo != null;
    }

    public static boolean isPackageVersionAtLeast(Context context, String packageName, int packageMinVersionCode) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // The comparison is inclusive: a minimum of 100 accepts versionCode 100 and rejects
            // 99.
            return packageInfo.versionCode >= packageMinVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
