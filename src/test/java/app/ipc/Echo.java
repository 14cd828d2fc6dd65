/*
 * Defines a one-method echo interface over a binder for the README example. Proxy.echo puts the
 * text into a request from newRequest and sends it with code ECHO. It then reads the echoed string
 * from the reply. Stub.handleTransact answers ECHO only, returning either an exception or the
 * text.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The README's example.
@RunWith(RobolectricTestRunner.class)
public class Echo {
  static final String DESCRIPTOR = "app.ipc.Echo";
  static final int ECHO = IBinder.FIRST_CALL_TRANSACTION;
  static class Stub extends RemoteStub {
    Stub() {
      super(DESCRIPTOR);
    }
    @Override
    protected boolean handleTransact(int method, Parcel request, Parcel reply, int flags) {
      // Returning false reports the code as not handled; RemoteTest expects ECHO + 1 to come back
      // false.
      if(method != ECHO) {
        return false;
      }
      String text = request.readString();
      // Empty text gets an exception written into the reply in place of a value; RemoteTest
      // expects echo("") to throw IllegalArgumentException.
      if(text.isEmpty()) {
        reply.writeException(new IllegalArgumentException("empty text"));
      } else {
        reply.writeNoException();
        reply.writeString(text);
      }
      return true;
    }
  }
  static class Proxy extends RemoteProxy {
    Proxy(IBinder binder) {
      super(binder, DESCRIPTOR);
    }
    String echo(String text) throws RemoteException {
      Parcel request = newRequest();
      request.writeString(text);
      Parcel reply = transact(ECHO, request);
      String echoed = reply.readString();
      // The string has already been read, so the reply parcel can go back to the pool.
      reply.recycle();
      return echoed;
    }
  }
  @Test
  public void main() throws RemoteException {
    // The Stub is passed straight in as the IBinder, so the call never leaves this process.
    System.out.println(new Proxy(new Stub()).echo(System.getProperty("text")));
  }
}
