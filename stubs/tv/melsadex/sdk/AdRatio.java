// Stand-in for tv.melsadex.sdk.AdRatio (in-read ad SDK): the width-to-height ratio of an in-read ad.
package tv.melsadex.sdk;

public final class AdRatio {
    private final int width;
    private final int height;

    public AdRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + ":" + height;
    }
}
