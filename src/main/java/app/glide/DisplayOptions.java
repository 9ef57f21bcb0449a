package app.glide;

public final class DisplayOptions {
    public int scene;
    public final int loadMode;
    public int width;
    public int quality;

    public DisplayOptions(int scene, int loadMode) {
        this.scene = scene;
        this.loadMode = loadMode;
        this.quality = 85;
    }

    public DisplayOptions(int scene, int mask, int marker) {
        // Bit 1 of mask forces the scene to 1. The load mode is always 0 here.
        this((mask & 1) != 0 ? 1 : scene, 0);
    }
}
