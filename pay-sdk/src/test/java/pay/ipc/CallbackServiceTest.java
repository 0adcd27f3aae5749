/*
 * Checks CallbackServiceStub.asInterface: null gives null, a stub is returned as itself, and any
 * other Binder is wrapped in a proxy. setDefaultImpl accepts a first implementation and throws on
 * a second. A proxy over a Binder with no stub behind it hands the call to that default
 * implementation.
 */
package pay.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackServiceTest {

    /** One test: the default implementation is static state, and these steps rest on their order. */
    @Test
    public void asInterfaceAndDefaultImplementation() throws Exception {
        List<String> got = new ArrayList<>();
        // Its empty body is never called; only its identity is checked.
        CallbackService.CallbackServiceStub stub = new CallbackService.CallbackServiceStub() {
            @Override
            public void onResult(int code, String msg) {
            }
        };
        assertNull(CallbackService.CallbackServiceStub.asInterface(null));
        assertSame(stub, CallbackService.CallbackServiceStub.asInterface(stub));
        // A plain Binder has no local interface attached, so a proxy is made.
        CallbackService proxy = CallbackService.CallbackServiceStub.asInterface(new Binder());
        assertTrue(proxy instanceof CallbackService.CallbackServiceStub.CallbackServiceProxy);

        assertTrue(CallbackService.CallbackServiceStub.setDefaultImpl(new CallbackService.DefaultCallbackService() {
            @Override
            public void onResult(int code, String msg) {
                got.add("default " + code + " " + msg);
            }
        }));
        // The default implementation was already set just above, so a second set throws.
        assertThrows(IllegalStateException.class,
                () -> CallbackService.CallbackServiceStub.setDefaultImpl(stub));

        // The plain Binder cannot handle the call, so it reaches the default implementation, which
        // records it in got.
        proxy.onResult(-1, "未知错误");
        assertEquals(List.of("default -1 未知错误"), got);
    }
}
