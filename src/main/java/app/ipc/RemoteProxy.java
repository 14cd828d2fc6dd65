/*
 * Client side of a Binder interface: a subclass builds each call with newRequest, which writes the
 * interface descriptor first, then passes it to transact, which sends it over the held binder and
 * hands back the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder binder;
  private final String descriptor;
  protected RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }
  protected final Parcel newRequest() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }
  @Override
  public final IBinder asBinder() {
    return binder;
  }
  // Sends the request and always recycles it; the caller owns the returned reply.
  protected final Parcel transact(int method, Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(method, request, reply, 0);
      // Rethrows any exception the remote side wrote into the reply, so failures surface here
      // instead of being read as data.
      reply.readException();
    } catch (RuntimeException | RemoteException x) {
      reply.recycle();
      throw x;
    } finally {
      request.recycle();
    }
    return reply;
  }
}
