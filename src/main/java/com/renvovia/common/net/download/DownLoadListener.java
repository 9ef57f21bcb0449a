package com.renvovia.common.net.download;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class DownLoadListener {

    public final String tag;
    public final String url;
    public   boolean cancelled=false;


    public DownLoadListener(String tag, String url) {
        this.tag = tag;
        this.url = url;
        cancelled = false;

    }


    /**
     * 会回调多次，基于事件机制。
     * 此方法在主线程，切勿进行太耗时操作。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadStateBean downLoadStateBean) {
        // Called on the main thread for each progress event, once this listener is registered with
        // EventBus. The base version only reads the values. total can be -1, so check it before
        // computing a ratio: 512 of 2048 bytes is 25%.
        downLoadStateBean.getBytesLoaded();
        downLoadStateBean.getTotal();
    }



    /**
     * 收到下载数据时回调。
     */
    public abstract void onData(Object responseBody);



    /**
     * 下载失败时回调。
     */
    public abstract void onFailure();
}
