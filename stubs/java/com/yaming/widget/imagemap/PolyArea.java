package com.yaming.widget.imagemap;

/**
 * Stand-in for the maker's widget library: one area of an image map, a polygon in the map's
 * coordinates with the id and name of what it shows.
 */
public class PolyArea {

    public final long id;
    public final String name;
    private final float[] xs;
    private final float[] ys;

    public PolyArea(long id, String name, float[] xs, float[] ys) {
        this.id = id;
        this.name = name;
        this.xs = xs;
        this.ys = ys;
    }

    /** Whether the point lies inside the polygon (even-odd rule: count the edges a ray crosses). */
    public boolean contains(float x, float y) {
        boolean inside = false;
        for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
