package tf;

/** The top banner of an activity's goods list. */
public class BannerImage {
    public String imageUrl;
}
