package com.talmetec;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;

/**
 * Target of {@link ImageLoader} for any view: an ImageView gets the image, another view gets it as background.
 */
public class ImageOptions extends ViewAware {

	private ImageOptions(View view) {
		super(view);
	}

	public static ImageOptions forView(View view) {
		return new ImageOptions(view);
	}

	public static ImageOptions wrap(View view) {
		return new ImageOptions(view);
	}

	@Override
	protected void setImageDrawableInto(Drawable drawable, View view) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageDrawable(drawable);
		} else {
			view.setBackground(drawable);
		}
	}

	@Override
	protected void setImageBitmapInto(Bitmap bitmap, View view) {
		setImageDrawableInto(new BitmapDrawable(view.getResources(), bitmap), view);
	}
}
