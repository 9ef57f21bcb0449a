package imagezoom;

import android.widget.ImageView;

/** Taps on a zoomable image: a tap, a long press, and the drag that dismisses it. */
public interface ImageClickListener {
    void onImageClick(ImageView view);

    default void onImageLongClick() {
    }

    default void onDismiss() {
    }
}
