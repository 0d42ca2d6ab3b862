/*
 * Holds the two control points and the end point of one cubic Bezier piece; the start is wherever
 * the path already stands.
 */
package com.talmetec;

import android.graphics.Point;

public class CubicSegment {
    public Point control1;
    public Point control2;
    public Point end;
    public CubicSegment(Point c1,Point c2,Point endPoint){
        control1=c1;
        control2=c2;
        end=endPoint;
    }
}
