/*
 * Hand-written Binder interface carrying a single onResult(code, msg) call between processes. The
 * stub unpacks an incoming transaction and calls its own onResult. The proxy packs the same int
 * and string into a Parcel and sends it through the remote binder. asInterface returns the local
 * object when the binder lives in this process and otherwise wraps it in a proxy. Both sides must
 * share DESCRIPTOR and the transaction code and keep code before msg.
 */
package pay.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL-style callback interface with its Stub and Proxy.
 */
public interface CallbackService extends IInterface {
    void onResult(int code, String msg) throws RemoteException;

    abstract class CallbackServiceStub extends Binder implements CallbackService {
        public static final String DESCRIPTOR = "com.huawei.ethiopia.pay.sdk.ICallbackService";
        public static final int TRANSACTION_onResult = FIRST_CALL_TRANSACTION;

        public CallbackServiceStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object for same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static CallbackService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof CallbackService) {
                return (CallbackService) iIn;
            }
            return new CallbackServiceProxy(obj);
        }

        /**
         * The first non-null impl is stored and returns true, a null impl returns false, and any
         * call after one has succeeded throws.
         */
        public static boolean setDefaultImpl(CallbackService impl) {
            if (CallbackServiceProxy.sDefaultImpl == null) {
                if (impl != null) {
                    CallbackServiceProxy.sDefaultImpl = impl;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }

        public static CallbackService getDefaultImpl() {
            return CallbackServiceProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor; other unknown codes go to
            // Binder's default handling.
            if (code != TRANSACTION_onResult) {
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Throws on a Parcel whose interface token differs from DESCRIPTOR, then reads fields
            // in the order the proxy wrote them.
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            String msg = data.readString();
            this.onResult(resultCode, msg);
            reply.writeNoException();
            return true;
        }

        public static class CallbackServiceProxy implements CallbackService {
            public IBinder mRemote;
            public static CallbackService sDefaultImpl;

            public CallbackServiceProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onResult(int code, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(msg);
                    // Flags 0 make this a two-way call that waits for the reply. If the remote did
                    // not handle it and a default impl is set, that impl serves the call instead.
                    boolean handled = mRemote.transact(TRANSACTION_onResult, data, reply, 0);
                    if (!handled && CallbackServiceStub.getDefaultImpl() != null) {
                        CallbackServiceStub.getDefaultImpl().onResult(code, msg);
                    } else {
                        // Rethrows any exception the remote side wrote into the reply.
                        reply.readException();
                    }
                } finally {
                    // Both Parcels are recycled even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation with no binder; onResult discards its arguments.
     */
    class DefaultCallbackService implements CallbackService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onResult(int code, String msg) throws RemoteException {

        }

    }
}
