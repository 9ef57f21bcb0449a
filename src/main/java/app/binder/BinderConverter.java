/*
 * Defines one conversion from a raw IBinder to an object, which callers cast to IInterface.
 */
package app.binder;

import android.os.IBinder;

public interface BinderConverter {
    Object convert(IBinder iBinder);
}
