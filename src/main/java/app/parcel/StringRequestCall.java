/*
 * An API call that sends one request string to a bound service through a Binder transaction, and
 * reports failures as a RequestResult with no payload.
 */
package app.parcel;

import android.os.Parcel;
import android.os.RemoteException;

import api.ApiClient;
import api.ApiResult;
import api.BoundClient;

import binder.BaseProxy;

import codec.ParcelCodec;

import com.google.android.gms.common.api.Status;

public final class StringRequestCall extends AppState {
    public final String request;

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new RequestResult(status, null);
    }

    @Override
    public final void execute(BoundClient client) throws RemoteException {
        // Expects a ServiceClient whose service is a ServiceProxy; any other client fails with
        // ClassCastException. The parcel then carries the token, the callback stub's binder, the
        // request and the int 1, in the order the receiver reads them.
        BaseProxy service = (ServiceProxy) ((ServiceClient) client).getService();
        CallbackStub result = new CallbackStub(this, 0);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        int value = ParcelCodec.marker;
        data.writeStrongBinder(result);
        data.writeString(this.request);
        data.writeInt(1);

        service.transact(data, 42);
    }

    public StringRequestCall(ApiClient callbackImpl, String request) {
        super(callbackImpl);
        this.request = request;
    }
}
