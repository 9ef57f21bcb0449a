package banner;

/**
 * What the details banner hands its zoomable images as their drag listener
 * (SmoothZoomImageView.setOnDragListener); it asks nothing of them.
 */
public interface BannerAdapterListener {
}
