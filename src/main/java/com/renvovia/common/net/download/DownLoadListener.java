/*
 * A base class for download callbacks. It names the target folder (tag) and file name (url),
 * writes a response body there through saveFile, and can take DownLoadStateBean progress events on
 * the main thread once registered with EventBus. In the download pipeline, saveFile runs on an IO
 * thread before onData, and onFailure follows any error.
 */
package com.renvovia.common.net.download;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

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
        downLoadStateBean.getBytesLoaded();
        downLoadStateBean.getTotal();
    }



    /**
     * Writes a downloaded body to the file named {@code url} in the folder {@code tag} (the folder
     * and file name the subclass gives).
     */
    public void saveFile(ResponseBody body) throws IOException {
        // Both values are used as paths: tag as the folder, resolved against the process working
        // directory unless it is absolute, and url as the file name inside it.
        File dir = new File(tag);
        // If the folder is still missing after this, the FileOutputStream below throws
        // FileNotFoundException.
        dir.mkdirs();
        // try-with-resources closes both streams even when a read or write throws, and an existing
        // file is overwritten.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, url))) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks and writes only the n bytes each read returned, so a
            // short final read of 1808 bytes writes just those; read gives -1 only at end of
            // stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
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
