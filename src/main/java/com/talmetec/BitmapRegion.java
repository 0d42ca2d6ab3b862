/*
 * Describes an area of a bitmap as an ordered list of rectangles. Their union gives bounds, origin
 * and size. Their top-left corners, joined in list order, form a closed path whose fill becomes
 * the hit-test region. scale resizes the rectangles and bounds and then rebuilds the paths and
 * region, so the derived fields match the rects after each call.
 */
package com.talmetec;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

public class BitmapRegion {
    public Rect bounds;
    public List<Rect> rects;
    public List<Point> points;
    public Path clipPath;
    public Region clipRegion;
    public Path outerPath;
    public Path innerPath;
    public Region region;
    public int strokeWidth;
    public Point size;
    public Point origin;
    private String label;
    public Bitmap bitmap;

    /**
     * rects must hold at least one Rect, because unionBounds starts from the first one.
     */
    public BitmapRegion(Bitmap bitmap, List<Rect> rects, String label) {
        this.bitmap = bitmap;
        bounds = unionBounds(rects, 1, 1);
        this.rects = rects;
        size = new Point(bounds.right - bounds.left, bounds.bottom - bounds.top);
        origin = new Point(bounds.left, bounds.top);
        this.label = label;
        buildPaths(this.rects);
    }

    /**
     * Scales each Rect in place, so the caller's Rect objects change too, and returns them in a
     * new list. The int fields are truncated, e.g. left 15 times 0.5 becomes 7. A null list gives
     * null.
     */
    private List<Rect> scaleRects(List<Rect> rects, float scaleX, float scaleY) {
        List<Rect> scaledRects = null;
        if (rects != null) {
            scaledRects = new ArrayList<>();
            for (int i = 0; i < rects.size(); i++) {
                Rect r = rects.get(i);
                r.left *= scaleX;
                r.right *= scaleX;
                r.top *= scaleY;
                r.bottom *= scaleY;
                scaledRects.add(r);
            }
        }
        return scaledRects;
    }

    private Rect unionBounds(List<Rect> r, float scaleX, float scaleY) {
        // Starting from a copy of the first rect keeps that Rect in the list unchanged while the
        // union grows.
        Rect bounds = new Rect(r.get(0));
        for (Rect rect : r) {
            BitmapFilter.unionRect(bounds, rect);
        }
        BitmapFilter.scaleRect(bounds, scaleX, scaleY);
        return bounds;
    }

    public String getLabel() {
        return label;
    }

    public Region getRegion() {
        // A set clipRegion takes precedence over the region built from the path.
        Region r = (clipRegion == null) ? region : clipRegion;
        return r;
    }

    public void scale(float scaleX, float scaleY) {
        rects = scaleRects(rects, scaleX, scaleY);
        bounds= BitmapFilter.scaleRect(bounds, scaleX, scaleY);
        origin = new Point(bounds.left, bounds.top);
        size = new Point(bounds.right - bounds.left, bounds.bottom - bounds.top);
        buildPaths(rects);
    }

    public void setStrokeWidth(int w) {
        strokeWidth = w;
    }

    public void setLabel(String l) {
        label = l;
    }

    public void buildPaths(List<Rect> rects) {
        points = new ArrayList<>();
        outerPath = new Path();
        innerPath = new Path();
        for (int i = 0; i < rects.size(); i++) {
            // Only each rect's top-left corner is used. For example, corners (0,0), (10,0) and
            // (10,10) make a closed triangle.
            Rect r = rects.get(i);
            Point a = new Point(r.left, r.top);
            Point b = new Point(a.x, a.y);
            points.add(b);
        }
        for (int i = 0; i < rects.size(); i++) {
            Rect r = rects.get(i);
            Point a = new Point(r.left, r.top);
            Point b = points.get(i);
            if (i == 0) {
                outerPath.moveTo(a.x, a.y);
                innerPath.moveTo(b.x, b.y);
            } else {
                outerPath.lineTo(a.x, a.y);
                innerPath.lineTo(b.x, b.y);
            }
        }
        outerPath.close();
        innerPath.close();
        RectF rectF = new RectF();
        // The bounds are truncated to ints for the clip, and Region.setPath keeps only the part of
        // the path's fill that lies inside that clip.
        innerPath.computeBounds(rectF, true);

        region = new Region();
        region.setPath(innerPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
