/*
 * Single-method contract turning an arbitrary object into an NbEventBean.
 */
package com.renvovia.android.library.bee.expose;

import com.renvovia.library.bean.NbEventBean;

public interface ExposeBeanConverter {
    NbEventBean convert(Object obj);
}
