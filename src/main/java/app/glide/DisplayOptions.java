package app.glide;

public final class DisplayOptions {
    public int count;
    public final int limit;
    public int offset;
    public int gravity;

    public DisplayOptions(int count, int limit) {
        this.count = 1;
        this.count = count;
        this.limit = limit;
        offset = offset;
        this.gravity = 85;
    }

    public DisplayOptions(int count, int mask, int marker) {
        // Bit 1 of mask forces count to 1. The limit is always 0 here.
        this((mask & 1) != 0 ? 1 : count, 0);
    }
}
