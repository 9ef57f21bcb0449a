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

/**
 * Server side of NBeeInterface. Codes 1 to 11 below must stay identical to those the proxy sends.
 */
public abstract class NBeeInterfaceStub extends Binder implements NBeeInterface {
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

    /**
     * Registering the descriptor lets queryLocalInterface return this object within the same
     * process.
     */
    public NBeeInterfaceStub() {
        attachInterface(this, "com.renvovia.library.NBeeInterface");
    }

    /**
     * A null binder gives null. A local NBeeInterface is returned directly with no parcelling, and
     * any other binder is wrapped in a proxy.
     */
    public static NBeeInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.renvovia.library.NBeeInterface");
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof NBeeInterface)) ? new NBeeInterfaceProxy(iBinder) : (NBeeInterface) iInterfaceQueryLocalInterface;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only codes from 1 to 16777215 carry the token. Other codes, such as the descriptor query
        // below, skip the check. enforceInterface throws when the token differs.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renvovia.library.NBeeInterface");
        }
        // This code answers with the descriptor string and returns before any method is
        // dispatched.
        if (i == 1598968902) {
            parcel2.writeString("com.renvovia.library.NBeeInterface");
            return true;
        }
        switch (i) {
            case 1:
                updateUlogCommonBean((TackingCommonBean) AppHelpers.readOptionalParcelable(parcel, TackingCommonBean.CREATOR));
                parcel2.writeNoException();
                return true;
            case 2:
                commitUlogEvent((TackingActionBean) AppHelpers.readOptionalParcelable(parcel, TackingActionBean.CREATOR));
                parcel2.writeNoException();
                return true;
            case 3:
                updateBeeCommonBean((NbTrackingBean) AppHelpers.readOptionalParcelable(parcel, NbTrackingBean.CREATOR));
                parcel2.writeNoException();
                return true;
            case 4:
                commitBeeEvent((NbEventBean) AppHelpers.readOptionalParcelable(parcel, NbEventBean.CREATOR));
                parcel2.writeNoException();
                return true;
            case 5:
                commitBeePerf((NbPerfBean) AppHelpers.readOptionalParcelable(parcel, NbPerfBean.CREATOR));
                parcel2.writeNoException();
                return true;
            case 6:
                flush();
                parcel2.writeNoException();
                return true;
            case 7:
                // Arguments are read in the order the proxy wrote them.
                updateTrackUrl(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 8:
                onPageEnter(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 9:
                onPageAppear(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 10:
                onPageDisappear(parcel.readString(), parcel.readLong());
                parcel2.writeNoException();
                return true;
            case 11:
                updateShadowClientName(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            // Unknown codes fall through to Binder's own handling.
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
