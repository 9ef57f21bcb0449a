package xh;

import com.renvovia.common.net.download.DownLoadListener;

/**
 * Hears one file download of DownloadManager: the response body, or the failure.
 */
public abstract class FileCallback extends DownLoadListener {

    public FileCallback(String tag, String url) {
        super(tag, url);
    }
}
