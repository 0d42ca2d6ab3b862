/*
 * Straight piece between two points; PuzzleView uses it for the flat part of each polygon edge.
 */
package com.talmetec;

import android.graphics.Point;

public class LineSegment {
    public Point start;
    public Point end;
    public LineSegment(Point start,Point end){
        this.start=start;
        this.end=end;
    }
}
