package com.huawei.ethiopia.pay.sdk.api.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.pay.sdk.ICallbackService;
import com.huawei.ethiopia.pay.sdk.api.core.utils.PaymentManager;

public class PayService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new ICallbackService.Stub() {
            @Override
            public void callback(int code, String msg) throws RemoteException {
                PaymentManager.getInstance().payCallback(code, msg);
            }
        };
    }

}
