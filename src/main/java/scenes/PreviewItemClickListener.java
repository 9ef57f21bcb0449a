package scenes;

/** A picture of the photo preview was tapped. */
public interface PreviewItemClickListener {
    void onItemClick(int position);
}
