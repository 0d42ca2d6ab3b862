/*
 * Fills a Paint with either a solid color or a mirrored bitmap shader, chosen by the current
 * FillType.
 */
package com.talmetec;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class ShaderFill {
	
	private Shader.TileMode tileX = Shader.TileMode.MIRROR;
	private Shader.TileMode tileY = Shader.TileMode.MIRROR;
	
	private FillType fillType;
	
	private Bitmap bitmap;
	private int color;
	
	public ShaderFill(int color) {
		this.fillType = FillType.COLOR;
		this.color = color;
	}
	
	public ShaderFill(Bitmap bitmap) {
		this.fillType = FillType.BITMAP;
		this.bitmap = bitmap;
	}
	
	public int getColor() {
		return color;
	}
	
	/**
	 * Switching mode keeps the other mode's value, so getColor still returns the last color set
	 * while in bitmap mode.
	 */
	public void setColor(int color) {
		this.fillType = FillType.COLOR;
		this.color = color;
	}
	
	public void setBitmap(Bitmap bitmap) {
		this.fillType = FillType.BITMAP;
		this.bitmap = bitmap;
	}
	
	public void apply(Paint paint, Matrix matrix) {
		if(fillType == FillType.COLOR) {
			
			paint.setColor(color);
			paint.setShader(null);
		} else if(fillType == FillType.BITMAP) {
			// Each call builds a new shader placed by the caller's matrix and leaves the paint's
			// color unchanged.
			BitmapShader shader = new BitmapShader(bitmap, tileX, tileY);
			shader.setLocalMatrix(matrix);
			paint.setShader(shader);
		}
	}

	public ShaderFill copy() {
		ShaderFill ret;
		// The copy shares the same Bitmap object and copies both tile modes.
		if(fillType == FillType.COLOR) {
			ret = new ShaderFill(this.color);
		} else {
			ret = new ShaderFill(this.bitmap);
		}
		ret.tileX = this.tileX;
		ret.tileY = this.tileY;

		return ret;
	}

}
