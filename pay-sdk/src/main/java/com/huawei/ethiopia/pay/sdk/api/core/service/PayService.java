/*
 * Bound service whose binder receives onResult calls from the payment app. It forwards each call
 * to the PaymentManager singleton, which posts it to the registered callback.
 */
package com.huawei.ethiopia.pay.sdk.api.core.service;

import pay.ipc.CallbackService;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.pay.sdk.api.core.utils.PaymentManager;

public class PayService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new CallbackService.CallbackServiceStub() {
            @Override
            public void onResult(int code, String msg) throws RemoteException {
                // Remote calls arrive on a binder thread, and notifyResult moves delivery to the
                // main thread.
                PaymentManager.getInstance().notifyResult(code, msg);
            }

        };
    }
}
