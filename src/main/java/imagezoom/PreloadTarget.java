package imagezoom;

/** Told when the user pinches a zoomable image. */
public interface PreloadTarget {
    void report();
}
