/*
 * Contract for filling one item of a multi-layout module from its content bean and data.
 */
package com.renvovia.basemodule.multiLayout;

import app.item.ContentItemBean;
import app.item.MelteVioData;

public interface MultiLayoutBinder {

    void bindItem(ContentItemBean contentListBean, Object t,
                  MelteVioData melteVioData,
                   int moduleIndex);
}
