/*
 * Service side of a Binder interface: the constructor attaches the descriptor for local lookups,
 * and onTransact checks it on user calls before routing them to handleTransact, which subclasses
 * override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  protected RemoteStub(String descriptor) {
    attachInterface(this, descriptor);
  }
  @Override
  public final IBinder asBinder() {
    return this;
  }
  @Override
  public final boolean onTransact(int method, Parcel request, Parcel reply, int flags) throws RemoteException {
    // Codes above the user range are system transactions handled by Binder itself.
    if(method > LAST_CALL_TRANSACTION) {
      if(super.onTransact(method, request, reply, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException when the request's token does not match, rejecting parcels meant
      // for another interface.
      request.enforceInterface(getInterfaceDescriptor());
    }

    return handleTransact(method, request, reply, flags);
  }
  protected boolean handleTransact(int method, Parcel request, Parcel reply, int flags) {
    // Returning false reports the code as unknown.
    return false;
  }
}
