/*
 * Stores a path at one rotation and returns it turned to a requested angle about a pivot.
 */
package com.talmetec;

import android.graphics.Matrix;
import android.graphics.Path;

public class RotatedPath implements PathTransform {
	
	PathShape shape;
	PathStyle style;
	float size;
	ShaderFill fill;
	Path path;
	Matrix matrix = new Matrix();
	int rotation = 0;
	
	float pivotX;
	float pivotY;
	
	static RotatedPath create(PathShape shape, PathStyle style, float size, ShaderFill fill, Path path, int rotation, float px, float py) {
		RotatedPath ret = new RotatedPath();
		ret.shape = shape;
		ret.style = style;
		ret.size = size;
		ret.fill = fill;
		ret.path = path;
		ret.rotation = rotation;
		ret.pivotX = px;
		ret.pivotY = py;
		return ret;
	}
	
	public Path getPath(int req) {
		Path ret;
		// When diff is zero, the stored path itself is returned rather than a copy; otherwise a
		// copy is transformed.
		int diff = req - rotation;
		
		if(diff == 0) {
			ret = path;
		} else {
			ret = new Path(path);
			
			Matrix tmp = new Matrix();
			
			float pivotX = this.pivotX;
			float pivotY = this.pivotY;
			
			// The pivot axes swap for a stored quarter turn, and a quarter-turn diff also shifts
			// the result: with rotation 0, req 90 and pivot (100, 50), the path rotates about
			// (100, 50) and then shifts by (-50, 50).
			if(rotation == 90 || rotation == 270) {
				float tmpX = pivotX;
				pivotX = pivotY;
				pivotY = tmpX;
			}

			tmp.setRotate(diff, pivotX, pivotY);
			if(Math.abs(diff) == 90 || Math.abs(diff) == 270) {
				tmp.postTranslate(pivotY - pivotX, -(pivotY - pivotX));
			}
			ret.transform(tmp);
		}
		
		return ret;
	}

	public Matrix getMatrix(int req) {
		return matrix == null ? null : matrix;
	}

}
