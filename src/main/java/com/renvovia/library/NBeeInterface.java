package com.renvovia.library;

import android.os.IInterface;
import android.os.RemoteException;

import com.renvovia.library.bean.NbEventBean;
import com.renvovia.library.bean.NbPerfBean;
import com.renvovia.library.bean.NbTrackingBean;
import com.renvovia.task.bean.TackingActionBean;
import com.renvovia.task.bean.TackingCommonBean;

/**
 * The transaction codes in the stub and proxy define the wire contract, not the order of methods
 * here. Only the two Ulog methods declare RemoteException.
 */
public interface NBeeInterface extends IInterface {
    void commitBeeEvent(NbEventBean nbEventBean);

    void commitBeePerf(NbPerfBean nbPerfBean);

    void commitUlogEvent(TackingActionBean tackingActionBean) throws RemoteException;

    void flush();

    void onPageAppear(String str);

    void onPageDisappear(String str, long j);

    void onPageEnter(String str);

    void updateBeeCommonBean(NbTrackingBean nbTrackingBean);

    void updateShadowClientName(String str, String str2);

    void updateTrackUrl(String str, String str2);

    void updateUlogCommonBean(TackingCommonBean tackingCommonBean) throws RemoteException;
}
