/*
 * Server side of NBeeInterface: a subclass implements the interface methods, and onTransact turns
 * each incoming transaction back into a call. asInterface gives callers the object itself when it
 * lives in the same process, and otherwise wraps the binder in NBeeInterfaceProxy. Calls are
 * decoded in the same order the proxy encodes them, and each ends by writing writeNoException so
 * the proxy's readException returns normally.
 */
package com.renvovia.library;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.library.bean.NbEventBean;
import com.renvovia.library.bean.NbPerfBean;
import com.renvovia.library.bean.NbTrackingBean;
import com.renvovia.task.bean.TackingActionBean;
import com.renvovia.task.bean.TackingCommonBean;

public abstract class NBeeInterfaceStub extends Binder implements NBeeInterface {
    /**
     * Codes 1 to 11 fall in the range from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION, so
     * every call goes through the interface token check. The proxy sends these same constants, so
     * both sides agree on the numbers.
     */
    static final int TRANSACTION_commitBeeEvent = 4;
    static final int TRANSACTION_commitBeePerf = 5;
    static final int TRANSACTION_commitUlogEvent = 2;
    static final int TRANSACTION_flush = 6;
    static final int TRANSACTION_onPageAppear = 9;
    static final int TRANSACTION_onPageDisappear = 10;
    static final int TRANSACTION_onPageEnter = 8;
    static final int TRANSACTION_updateBeeCommonBean = 3;
    static final int TRANSACTION_updateShadowClientName = 11;
    static final int TRANSACTION_updateTrackUrl = 7;
    static final int TRANSACTION_updateUlogCommonBean = 1;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    public NBeeInterfaceStub() {
        // Registers this object under the descriptor, so queryLocalInterface on this binder
        // returns it within the same process.
        attachInterface(this, "com.renvovia.library.NBeeInterface");
    }

    public static NBeeInterface asInterface(IBinder iBinder) {
        // A null binder, for example from a failed service connection, gives null rather than a
        // proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.renvovia.library.NBeeInterface");
        // If a local NBeeInterface is found it is returned directly and calls skip parceling. Any
        // other result, including a local object of another type, gets a proxy.
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof NBeeInterface)) ? new NBeeInterfaceProxy(iBinder) : (NBeeInterface) iInterfaceQueryLocalInterface;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes carry the token, so system codes such as INTERFACE_TRANSACTION skip
        // the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renvovia.library.NBeeInterface");
        }
        // Answers a descriptor query with the interface name instead of a method call.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renvovia.library.NBeeInterface");
            return true;
        }
        switch (code) {
            case TRANSACTION_updateUlogCommonBean:
                // The value is read with the CREATOR that matches the type the proxy wrote.
                updateUlogCommonBean((TackingCommonBean) AppHelpers.readOptionalParcelable(data, TackingCommonBean.CREATOR));
                reply.writeNoException();
                return true;
            case TRANSACTION_commitUlogEvent:
                commitUlogEvent((TackingActionBean) AppHelpers.readOptionalParcelable(data, TackingActionBean.CREATOR));
                reply.writeNoException();
                return true;
            case TRANSACTION_updateBeeCommonBean:
                updateBeeCommonBean((NbTrackingBean) AppHelpers.readOptionalParcelable(data, NbTrackingBean.CREATOR));
                reply.writeNoException();
                return true;
            case TRANSACTION_commitBeeEvent:
                commitBeeEvent((NbEventBean) AppHelpers.readOptionalParcelable(data, NbEventBean.CREATOR));
                reply.writeNoException();
                return true;
            case TRANSACTION_commitBeePerf:
                commitBeePerf((NbPerfBean) AppHelpers.readOptionalParcelable(data, NbPerfBean.CREATOR));
                reply.writeNoException();
                return true;
            case TRANSACTION_flush:
                flush();
                reply.writeNoException();
                return true;
            case TRANSACTION_updateTrackUrl:
                // The Java evaluation order of arguments from left to right reads the type first
                // and then the url, matching the proxy's writes.
                updateTrackUrl(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_onPageEnter:
                onPageEnter(data.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_onPageAppear:
                onPageAppear(data.readString());
                reply.writeNoException();
                return true;
            case TRANSACTION_onPageDisappear:
                // The string is read before the long, matching the proxy, which writes the page
                // name and then the duration.
                onPageDisappear(data.readString(), data.readLong());
                reply.writeNoException();
                return true;
            case TRANSACTION_updateShadowClientName:
                updateShadowClientName(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            default:
                // Unknown codes go to Binder, which handles the remaining system transactions and
                // returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
