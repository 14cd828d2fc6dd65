/*
 * Runs Echo's proxy and stub against each other in one process. Results and exceptions should
 * reach the caller. A request without the matching descriptor token should raise
 * SecurityException. The stub should answer interface queries and refuse codes it does not handle.
 */
package app.ipc;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
  private final Echo.Stub stub = new Echo.Stub();
  private final Echo.Proxy proxy = new Echo.Proxy(stub);

  @Test
  public void replyOrItsExceptionReachesCaller() throws Exception {
    assertEquals("hi", proxy.echo("hi"));
    assertThrows(IllegalArgumentException.class, () -> proxy.echo(""));
  }

  @Test
  public void missingOrForeignTokenIsRefused() {
    // This proxy is built with another descriptor, so its requests carry a token that does not
    // match the stub.
    RemoteProxy other = new RemoteProxy(stub, "other");
    Parcel foreign = other.newRequest();
    foreign.writeString("hi");
    assertThrows(SecurityException.class, () -> other.transact(Echo.ECHO, foreign));
    // A bare Parcel.obtain() carries no token at all and is refused just like a foreign one.
    assertThrows(SecurityException.class, () -> proxy.transact(Echo.ECHO, Parcel.obtain()));
  }

  @Test
  public void binderAnswersItsOwnCodesOnly() throws Exception {
    Parcel reply = Parcel.obtain();
    // INTERFACE_TRANSACTION is answered with the stub's descriptor, not passed to handleTransact.
    assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
    assertEquals(Echo.DESCRIPTOR, reply.readString());
    assertSame(stub, stub.queryLocalInterface(Echo.DESCRIPTOR));
    // One code lies past the user call range; ECHO + 1 is in range and has a valid token but is
    // still refused.
    assertFalse(stub.transact(IBinder.LAST_CALL_TRANSACTION + 1, Parcel.obtain(), reply, 0));
    assertFalse(stub.transact(Echo.ECHO + 1, proxy.newRequest(), reply, 0));
  }
}
