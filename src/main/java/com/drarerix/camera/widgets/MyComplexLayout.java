/*
 * Renders a poster template as child views, one per layer, each placed at the layer's frame.
 * setPoster scales the template's sizes by a factor, creates views in layer order (photo layers
 * take the next photo path) and requests a redraw; onMeasure then sizes the layout to the scaled
 * poster and onLayout positions each child. A reselect button and an overlay are also positioned
 * over selectionRect when layerViews holds more entries than the poster has layers. Selection
 * state, listeners and lists are exposed through static accessors for the listener classes
 * constructed with this layout.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.fragment.PosterFragment;
import com.talmetec.SizeAware;
import com.talmetec.PuzzleColorView;
import com.talmetec.PuzzleImageView;
import com.talmetec.PuzzlePhotoView;
import com.talmetec.PuzzleTextView;
import com.talmetec.LayerInfo;
import com.talmetec.PuzzleInfo;
import com.talmetec.TextLayer;
import com.talmetec.ComplexLayoutClickListener;
import com.talmetec.ComplexLayoutUriCallback;
import com.talmetec.ComplexLayoutRectCallback;
import com.talmetec.IndexCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyComplexLayout extends ViewGroup {
    private PuzzleInfo poster;
    /**
     * Read by index in layer order; it needs at least as many entries as there are photo layers,
     * or get throws IndexOutOfBoundsException.
     */
    private List<String> photoPaths;
    private List<View> layerViews;
    private int photoIndex = 0;
    private float scale;
    public ImageButton reselectButton;
    public ImageView overlayView;
    private int selectedIndex = -1;
    private int buttonSize;
    private Rect selectionRect;
    public Rect bounds;
    private IndexCallback reselectListener;
    /**
     * Photo layer views in creation order, cleared on each setPoster.
     */
    public List<PuzzlePhotoView> photoViews = new ArrayList();
    public Map<Rect, Integer> rectIndexMap = new HashMap();
    private PosterFragment posterFragment;
    private boolean selectable = false;

    public MyComplexLayout(Context context) {
        this(context, null);
    }

    public MyComplexLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MyComplexLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i) ;
        initButtons(context);
    }

    public static List getPhotoPaths(MyComplexLayout layout) {
        return layout.photoPaths;
    }

    /**
     * Scales a pixel value and truncates toward zero, so 101 at scale 0.5 gives 50.
     */
    private int scale(int i) {
        return (int) (((float) i) * scale);
    }

    public static int assignSelectedIndex(MyComplexLayout layout, int i) {
        layout.selectedIndex = i;
        return i;
    }

    public static Rect assignSelectionRect(MyComplexLayout layout, Rect rect) {
        layout.selectionRect = rect;
        return rect;
    }

    /**
     * Builds the view for one layer by type and sizes it from the layer info; each built class
     * must implement SizeAware or the cast fails, and an unknown type throws.
     */
    private View createLayerView(LayerInfo layerInfo) {
        View puzzleTextView = null;
        switch (layerInfo.type) {
            case LAYER_COLOR:
                puzzleTextView = new PuzzleColorView(getContext());
                break;
            case LAYER_PHOTO:
                PuzzlePhotoView puzzlePhotoView = new PuzzlePhotoView(getContext());
                this.photoViews.add(puzzlePhotoView);
                // photoIndex advances only for photo layers, so the nth photo layer gets the nth
                // path.
                puzzlePhotoView.setPhoto(this.photoPaths.get(this.photoIndex));
                puzzlePhotoView.setOnViewLongClickListener(new ComplexLayoutRectCallback(this, puzzlePhotoView));
                this.photoIndex++;
                puzzleTextView = puzzlePhotoView;
                break;
            case LAYER_IMAGE:
                puzzleTextView = new PuzzleImageView(getContext());
                break;
            case LAYER_TEXT:
                if (1 == this.poster.version) {
                    puzzleTextView = new PuzzleTextView(getContext());
                    break;
                }
                puzzleTextView = new PuzzleTextView(getContext());
                break;
            default:
                throw new RuntimeException("Unsupported LayerType.");
        }
        ((SizeAware) puzzleTextView).setSize(layerInfo);
        return puzzleTextView;
    }

    public static IndexCallback getReselectListener(MyComplexLayout layout) {
        return layout.reselectListener;
    }

    /**
     * Rewrites the poster's width, height, frames and text font sizes in place, so passing the
     * same PuzzleInfo to setPoster twice at 0.5 turns a 1000 px width into 500, then 250.
     */
    private void scaleLayers() {
        this.poster.width = scale(this.poster.width);
        this.poster.height = scale(this.poster.height);
        for (LayerInfo layerInfo : this.poster.layers) {
            Rect rect = new Rect();
            rect.left = scale(layerInfo.frame.left);
            rect.top = scale(layerInfo.frame.top);
            rect.right = scale(layerInfo.frame.right);
            rect.bottom = scale(layerInfo.frame.bottom);
            layerInfo.frame = rect;
            if (layerInfo.layer instanceof TextLayer) {
                TextLayer textLayer = (TextLayer) layerInfo.layer;
                textLayer.fontSize = scale(textLayer.fontSize);
            }
        }
    }

    private void initButtons(Context context) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts 48 dp to pixels; at density 3.0
        // that is 144.
        this.buttonSize = (int) TypedValue.applyDimension(1, 48.0f, getResources().getDisplayMetrics());
        this.reselectButton = new ImageButton(context);
        this.reselectButton.setLayoutParams(new RelativeLayout.LayoutParams(this.buttonSize, this.buttonSize));
        this.reselectButton.setBackgroundResource(R.drawable.ec);
        this.reselectButton.setImageResource(R.mipmap.h);
        this.reselectButton.setOnClickListener(new ComplexLayoutClickListener(this));
        this.overlayView = new ImageView(context);
        this.overlayView.setBackgroundResource(R.drawable.f4);
    }

    public static int getSelectedIndex(MyComplexLayout layout) {
        return layout.selectedIndex;
    }

    /**
     * Keeps layerViews index-aligned with poster.layers, which onLayout relies on.
     */
    private void addLayerViews() {
        List<LayerInfo> list = this.poster.layers;
        this.layerViews = new ArrayList();
        int i = 0;
        while (i < list.size()) {
            View createLayerView = createLayerView(list.get(i));
            this.layerViews.add(createLayerView);
            addView(createLayerView);
            i++;
        }
    }

    public static List getLayerViews(MyComplexLayout layout) {
        return layout.layerViews;
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        if (this.poster != null) {
            List<LayerInfo> list = this.poster.layers;
            for (int i5 = 0; i5 < list.size(); i5++) {
                LayerInfo layerInfo = list.get(i5);
                View view = this.layerViews.get(i5);
                Rect rect = layerInfo.frame;
                view.layout(rect.left, rect.top, rect.right, rect.bottom);
            }
            // selectionRect must be set by then. The button is centred in it: for a rect of (100,
            // 200, 300, 400) and 144 px buttons, the centre is (200, 300) and the button spans
            // (128, 228, 272, 372).
            if (this.layerViews.size() > this.poster.layers.size()) {
                this.reselectButton.layout(this.selectionRect.centerX() - (this.buttonSize / 2), this.selectionRect.centerY() - (this.buttonSize / 2), this.selectionRect.centerX() + (this.buttonSize / 2), this.selectionRect.centerY() + (this.buttonSize / 2));
                this.overlayView.layout(this.selectionRect.left, this.selectionRect.top, this.selectionRect.right, this.selectionRect.bottom);
            }
        }
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Without a poster, the default measurement from super stands.
        if (this.poster != null) {
            setMeasuredDimension(this.poster.width, this.poster.height);
        }
    }

    public void setPoster(PuzzleInfo poster, float f, List<String> list) {
        // Clears old children and photo state first, so views from a previous poster are not kept
        // and photo paths are read from index zero again.
        removeAllViews();
        this.photoIndex = 0;
        this.photoViews.clear();
        this.poster = poster;
        this.scale = f;
        this.photoPaths = list;
        // Scaling must come before view creation so setSize receives the scaled frames and font
        // sizes.
        scaleLayers();
        addLayerViews();
        invalidate();
        // The fragment listener is only installed if setPosterFragment was called before this.
        if (this.posterFragment != null) {
            this.posterFragment.setListener(new ComplexLayoutUriCallback(this));
        }
    }

    public void setOnReselectButtonClickListener(IndexCallback listener) {
        this.reselectListener = listener;
    }

    public void setPosterFragment(PosterFragment posterFragment) {
        this.posterFragment = posterFragment;
    }
}
