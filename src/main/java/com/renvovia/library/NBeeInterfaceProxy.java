/*
 * Client side of NBeeInterface: each call packs its arguments into a Parcel and sends them over
 * the remote binder as a blocking transaction. Each method writes the interface token, then its
 * arguments in a fixed order, sends the code defined in NBeeInterfaceStub, and then reads back any
 * exception the other side reported. The argument order and the code must match what
 * NBeeInterfaceStub.onTransact reads, or the receiver will decode the wrong fields or run the
 * wrong method. Parcels are taken from the platform pool and given back in a finally block, so
 * they are returned even when the call fails.
 */
package com.renvovia.library;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.library.bean.NbEventBean;
import com.renvovia.library.bean.NbPerfBean;
import com.renvovia.library.bean.NbTrackingBean;
import com.renvovia.task.bean.TackingActionBean;
import com.renvovia.task.bean.TackingCommonBean;

public final class NBeeInterfaceProxy implements NBeeInterface {
    /**
     * The binder of the serving object; it may live in another process. asInterface creates this
     * proxy only when no local implementation is found.
     */
    public final IBinder remote;

    public NBeeInterfaceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void updateUlogCommonBean(TackingCommonBean tackingCommonBean) throws RemoteException {
        // Both parcels are obtained before the try, so the finally block only ever recycles
        // parcels that exist.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the stub's enforceInterface reject a call that was not meant for this
            // interface.
            data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
            // The stub reads this value back with AppHelpers.readOptionalParcelable, so the write
            // and the read must change together.
            AppHelpers.writeOptionalParcelable(data, tackingCommonBean);
            // A flags value of 0 makes the call synchronous, so the thread waits for the reply,
            // unlike FLAG_ONEWAY.
            this.remote.transact(NBeeInterfaceStub.TRANSACTION_updateUlogCommonBean, data, reply, 0);
            // Throws here any exception that the receiving side wrote into the reply. On success
            // the stub writes writeNoException, and nothing is thrown.
            reply.readException();
        } finally {
            // A parcel must not be touched after recycle, so both are recycled only after the
            // reply has been read.
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void commitUlogEvent(TackingActionBean tackingActionBean) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
            AppHelpers.writeOptionalParcelable(data, tackingActionBean);
            this.remote.transact(NBeeInterfaceStub.TRANSACTION_commitUlogEvent, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void updateBeeCommonBean(NbTrackingBean nbTrackingBean) {
        // This method does not declare RemoteException, so the outer catch sends any failure from
        // transact or readException through rethrowUnchecked. The original exception reaches the
        // caller unchanged.
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                AppHelpers.writeOptionalParcelable(data, nbTrackingBean);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_updateBeeCommonBean, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            // The throw keyword is only there for the compiler: rethrowUnchecked itself throws and
            // never returns a value.
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void commitBeeEvent(NbEventBean nbEventBean) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                AppHelpers.writeOptionalParcelable(data, nbEventBean);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_commitBeeEvent, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void commitBeePerf(NbPerfBean nbPerfBean) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                AppHelpers.writeOptionalParcelable(data, nbPerfBean);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_commitBeePerf, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void flush() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                // flush sends the token alone with no arguments, and the stub reads nothing more.
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_flush, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void updateTrackUrl(String type, String url) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                // The type is written before the url, and the stub reads two strings in that same
                // order.
                data.writeString(type);
                data.writeString(url);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_updateTrackUrl, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void onPageEnter(String pageName) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                // The page name is the only argument; onPageAppear sends the same layout under a
                // different code.
                data.writeString(pageName);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_onPageEnter, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void onPageAppear(String pageName) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                data.writeString(pageName);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_onPageAppear, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void onPageDisappear(String pageName, long duration) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                data.writeString(pageName);
                // The duration is written as a long after the page name, matching the stub's
                // readString then readLong.
                data.writeLong(duration);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_onPageDisappear, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override // com.renvovia.library.NBeeInterface
    public final void updateShadowClientName(String type, String name) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renvovia.library.NBeeInterface");
                data.writeString(type);
                // The same layout as updateTrackUrl, with its own transaction code so the stub
                // calls the right method.
                data.writeString(name);
                this.remote.transact(NBeeInterfaceStub.TRANSACTION_updateShadowClientName, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The type parameter T is inferred as RuntimeException at each call site, so the compiler
        // does not require a checked exception to be declared. Because generics are erased, the
        // cast does nothing at run time, and the throwable is thrown as it is.
        throw (T) thrown;
    }
}
