/*
 * Binder contract for sending tracking events, performance data, page lifecycle events and shared
 * tracking settings to another process. Callers get an implementation from
 * NBeeInterfaceStub.asInterface.
 */
package com.renvovia.library;

import android.os.IInterface;
import android.os.RemoteException;

import com.renvovia.library.bean.NbEventBean;
import com.renvovia.library.bean.NbPerfBean;
import com.renvovia.library.bean.NbTrackingBean;
import com.renvovia.task.bean.TackingActionBean;
import com.renvovia.task.bean.TackingCommonBean;

public interface NBeeInterface extends IInterface {
    void commitBeeEvent(NbEventBean nbEventBean);

    void commitBeePerf(NbPerfBean nbPerfBean);

    /**
     * The two ulog methods are the only ones that declare RemoteException; the proxy's other
     * methods rethrow it without declaring it.
     */
    void commitUlogEvent(TackingActionBean tackingActionBean) throws RemoteException;

    void flush();

    void onPageAppear(String pageName);

    void onPageDisappear(String pageName, long duration);

    void onPageEnter(String pageName);

    void updateBeeCommonBean(NbTrackingBean nbTrackingBean);

    void updateShadowClientName(String type, String name);

    void updateTrackUrl(String type, String url);

    void updateUlogCommonBean(TackingCommonBean tackingCommonBean) throws RemoteException;
}
