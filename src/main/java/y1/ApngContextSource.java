package y1;

import android.content.Context;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

/**
 * Loads the size guide animation (an APNG) from the app's assets.
 */
public class ApngContextSource extends AssetStreamLoader {

    public static final String ASSET_NAME = "size_guide_dynamic_pic.png";

    public ApngContextSource(Context context) {
        super(context, ASSET_NAME);
    }
}
