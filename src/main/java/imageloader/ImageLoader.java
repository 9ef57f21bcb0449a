package imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 需要在使用库的地方实现图片加载
 */
public interface ImageLoader{
    /**
     * Implementations must load the image at url into view.
     */
    void loadImage(ImageView view, String url);
    int dp2px(int dp);

    void downloadDrawable(Context context, String url, AccountSelectCallback callback);

    boolean isFastClick();

    /** The key a page's data is cached under: the data's name (the cache hashes it). */
    static String cacheKey(String name) {
        return name;
    }
}
