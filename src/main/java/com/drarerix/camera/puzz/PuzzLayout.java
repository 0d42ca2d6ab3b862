/*
 * Lays out a square collage in which each BitmapRegion gets one PuzzleView child positioned at the
 * region's bounds, and lets the user rearrange it by touch. setPieces must run first: it scales
 * the regions to the screen-derived layoutSize, creates or rebinds the piece views, and appends
 * the drag preview and reselect button as extra children. Touch handling is a small state machine
 * in touchState that is shared by onTouchEvent, handleTouchMove, handleRelease, startDragAt and
 * updateReselectButton. The states cover moving the image inside a piece, dragging it onto another
 * piece to swap bitmaps, pinch zooming, and tapping to toggle a centered reselect button. Static
 * helpers give outside classes access to these private steps and fields.
 */
package com.drarerix.camera.puzz;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.CropImageView;
import com.talmetec.BitmapCallback;
import com.talmetec.BitmapRegion;
import com.talmetec.ReselectClickListener;
import com.talmetec.PuzzleGestureListener;
import com.talmetec.LoadPiecesTask;
import com.talmetec.PhotoPickerCallback;
import com.talmetec.BitmapFilter;
import com.talmetec.PuzzleView;
import android.support.v4.view.MotionEventCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图的主布局：每一个切片对应一个 PuzzleView 子控件，
 * 支持把切片拖到另一个切片上交换图片、双指缩放，以及点击后显示重新选择按钮。
 * @see PuzzleView
 */

public class PuzzLayout extends ViewGroup {
    private int layoutSize;//整个拼图的长宽
    private Point layoutBounds;//边框路径的范围
    private int roundCorner;//圆角大小
    private int borderWidth;//边框宽度
    private List<BitmapRegion> pieces;//被切分的数据源数据结构
    private List<PuzzleView> pieceViews;


    private GestureDetector gestureDetector;
    private PuzzleView selectedPiece;//当前按下的切片控件
    //按下的切片索引
    private int pressedIndex = -1;
    private PuzzleView lastHighlightedPiece;//拖动时高亮的目标切片
    /**
     * Touch states: 1 after a down on a piece, 2 while a drag preview is shown, 3 while pinch
     * zooming, 4 after a tap toggled the reselect button, -1 when the gesture is over or the down
     * hit no piece.
     */
    private int touchState = 1;//默认状态
    private boolean dragging;//是否处于拖动中，默认false
    /**
     * Laid out by hand with layout() in layoutPreview and never positioned by onLayout.
     */
    private CropImageView dragPreview;//被拖动中的残影view
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;
    private float startDistance;
    private Point scaleCenter;
    private float lastRawX;
    private float lastRawY;

    /**
     * Filled with this view's global visible rectangle on each startDragAt.
     */
    private Rect visibleRect;

    private Paint borderPaint;//辅助画笔
    private Path borderPath;

    private ImageButton reselectButton;//重新选择的按钮
    private PhotoPickerCallback reselectListener;//重新选择的回调
    /**
     * Index of the piece the reselect button was last shown for; updateReselectButton compares it
     * with pressedIndex to choose between hiding and showing.
     */
    private int reselectIndex;
    private boolean reselectVisible;//当前是否显示重新选择按钮

    /**
     * Piece whose border is lit while the reselect button is shown; setHighlightedBitmap replaces
     * its image.
     */
    private PuzzleView highlightedPiece;

    public PuzzLayout(Context context) {
        super(context);
        init();
    }

    public PuzzLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PuzzLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {

        dragging = false;
        pieceViews = new ArrayList<>();
        initGestureDetector();
        initWindowParams();
    }

    private void initGestureDetector() {
        // The listener is handed this layout, so gesture callbacks can reach back into the
        // layout's state through the static helpers below.
        gestureDetector = new GestureDetector(getContext(), new PuzzleGestureListener(this));

    }

    private void initWindowParams() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowParams = new WindowManager.LayoutParams();

        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        windowParams.format = 1;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Places the window at x=100, y=100 from the top-left, with wrap-content size and without
        // focus.
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowParams.x = 100;
        windowParams.y = 100;

        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Traces the left, bottom and right edges of the layoutBounds rectangle; the path has three
     * segments and is not closed back to the origin.
     */
    private Path createBorderPath() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, layoutBounds.y);
        path.lineTo(layoutBounds.x, layoutBounds.y);
        path.lineTo(layoutBounds.x, 0);
        return path;
    }

    private Paint createGuidePaint() {
        Paint borderPaint = new Paint();
        borderPaint.setStrokeWidth(1);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.BLUE);
        return  borderPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieces != null) {
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL); p.setColor(Color.RED);
            // Fills each piece's clip path in red, in list order; pieces without a clip path are
            // skipped.
            for (BitmapRegion piece : pieces) {
                if (piece.clipPath != null)
                canvas.drawPath(piece.clipPath, p);
            }
        }
    }

    @Override
    protected void onLayout(boolean b, int l, int t, int r, int b1) {
        // Nothing is positioned until setPieces has supplied regions; pieceViews must hold at
        // least as many views as there are regions.
        if (pieces == null || pieces.size() <= 0)
            return;
        for (int i = 0; i < pieces.size(); i++) {
            PuzzleView pieceView = pieceViews.get(i);
            Rect bounds = pieces.get(i).bounds;
            // Only piece views are placed here, while the reselect button and drag preview keep
            // the positions set by their own layout() calls.
            pieceView.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    @Override
    protected  void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and reports a square of layoutSize, which stays 0
        // until setPieces has run.
        setMeasuredDimension(layoutSize, layoutSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = MotionEventCompat.getActionMasked(e);
        // The detector sees every event before the switch, so its callbacks can change dragging or
        // touchState before this event is handled below.
        gestureDetector.onTouchEvent(e);
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only when both pointers fall inside the region of the piece first
                // pressed; pieceIndexAt checks pointer 0 and pointer 1 together.
                if (pieceIndexAt(e) == pressedIndex) {
                    startDistance = BitmapFilter.spacing(e);
                    touchState = 3;
                    scaleCenter = BitmapFilter.midPoint(e);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until dragging has been set true.
                if (dragging == true) {
                    handleTouchMove(e, dragging);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                handleRelease(e);
                // Cleared after handleRelease so the next gesture starts with moves ignored.
                dragging = false;
                break;
            }
        }
        return true;
    }

    private void handleTouchMove(MotionEvent e, boolean isLongPressed) {
        // Raw screen coordinates give the finger's movement since the last handled move; lastRawX
        // and lastRawY are seeded in startDragAt.
        float dx = e.getRawX() - lastRawX;
        float dy = e.getRawY() - lastRawY;
        // Any move hides the reselect button and un-highlights its piece.
        if (reselectButton.getVisibility() == VISIBLE) {
            reselectButton.setVisibility(GONE);
        }
        if (highlightedPiece != null && highlightedPiece.isHighLight())
        highlightedPiece.setHighLightBorder(false);
        if (touchState == 1) { //正常状态，即当前触事件是down -> move
            //判断是手指按住某个piece内部滑动还是将piece拖出到另一个piece
            //判断所选中的piece是不是按下所在的piece
            boolean isInnerDrag;
            // isInnerDrag is false while the finger is still over the pressed piece and true once
            // it is over another piece or over no piece.
            if (pieceIndexAt(e) == pressedIndex)
            isInnerDrag = false;
            else
                isInnerDrag = true;
            // A non-null result from translateBy switches the gesture into drag mode and shows the
            // preview.
            if (selectedPiece.translateBy((int) dx, (int) dy, isLongPressed, isInnerDrag, e) != null) {
                touchState = 2;
                //显示拖动残影
                BitmapRegion piece = pieces.get(pressedIndex);
                dragPreview.setBitmap(piece.bitmap, piece.size);
                Rect previewBounds = new Rect();
                // Example: touch at (300, 200), getLastDownLocation (50, 40) and piece size 200 by
                // 150 give preview bounds left 250, top 160, right 450, bottom 310.
                previewBounds.left = (int) (e.getX() - selectedPiece.getLastDownLocation().x);
                previewBounds.top = (int) (e.getY() - selectedPiece.getLastDownLocation().y);
                previewBounds.right = previewBounds.left + piece.size.x;
                previewBounds.bottom = previewBounds.top + piece.size.y;
                layoutPreview(previewBounds);
            }
        } else if (touchState == 2) {//拖动状态，即下一个状态是up
            BitmapRegion piece = pieces.get(pressedIndex);
            Rect previewBounds = new Rect();
            previewBounds.left = (int) (e.getX() - selectedPiece.getLastDownLocation().x);
            previewBounds.top = (int) (e.getY() - selectedPiece.getLastDownLocation().y);
            previewBounds.right = previewBounds.left + piece.size.x;
            previewBounds.bottom = previewBounds.top + piece.size.y;
            layoutPreview(previewBounds);
            // Highlights the piece under the finger and clears the previous target once the finger
            // reaches a different piece; over empty space the last target stays lit.
            int index = pieceIndexAt(e);
            if (index != -1) {
                if (lastHighlightedPiece != null && lastHighlightedPiece != pieceViews.get(index)) {
                    lastHighlightedPiece.setHighLightBorder(false);
                }
                lastHighlightedPiece = pieceViews.get(index);
                lastHighlightedPiece.setHighLightBorder(true);
            }
        } else if (touchState == 3) { //缩放
            if (e.getPointerCount() > 1 && startDistance != 0) {
                float distance = BitmapFilter.spacing(e);
                //缩放比例
                float scale = distance / startDistance;
                if (selectedPiece != null)
                selectedPiece.zoomAt(scale, scaleCenter.x, scaleCenter.y);
            }
        } else if (touchState == -1) {//已结束
            //do nothing
        }
        // Stored last so the next move measures its delta from this event.
        lastRawX = e.getRawX();
        lastRawY = e.getRawY();
    }

    @TargetApi(19)
    private void handleRelease(MotionEvent e) {
        // After a plain in-piece move, clampMatrix is called to re-align the image inside its
        // piece.
        if (touchState == 1) {
            selectedPiece.clampMatrix();//对齐图片
            selectedPiece.setHighLightBorder(false);
        } else if (touchState == 3) {
            if (selectedPiece != null) {
                // Zoom is undone on release: the scale is reset before the matrix is clamped.
                selectedPiece.resetScale();
                selectedPiece.clampMatrix();
            }
        } else if (touchState == 2) {
            int index = pieceIndexAt(e);
            //交换view中bitmap的数据矩阵
            if (index != -1 && index != pressedIndex) {
                BitmapRegion bitmapPiece = pieces.get(index);
                PuzzleView view1 = pieceViews.get(index);
                BitmapRegion piece = pieces.get(pressedIndex);
                PuzzleView view2 = selectedPiece;

                Bitmap bitmap = piece.bitmap;
                // Only bitmaps are exchanged. Each view is then rebound to its own region's rects,
                // size and bounds, so every piece keeps its shape and shows the other piece's
                // image.
                piece.bitmap = bitmapPiece.bitmap;
                bitmapPiece.bitmap = bitmap;
                view2.setPuzzle(piece.bitmap, piece.rects, piece.size, piece.bounds);

                view1.setPuzzle(bitmapPiece.bitmap, bitmapPiece.rects, bitmapPiece.size, bitmapPiece.bounds);
                // Stroke width and label values are swapped along with the bitmaps.
                int tempStr = piece.getStrokeWidth();
                String tempLabel = piece.getLabel();
                piece.setStrokeWidth(bitmapPiece.strokeWidth);
                piece.setLabel(bitmapPiece.getLabel());
                bitmapPiece.setStrokeWidth(tempStr);
                bitmapPiece.setLabel(tempLabel);
                view2.setHighLightBorder(false);
                view1.setHighLightBorder(false);

            } else {
                BitmapRegion bitmapPiece = pieces.get(pressedIndex);
                selectedPiece.setPuzzle(bitmapPiece.bitmap, bitmapPiece.rects, bitmapPiece.size, bitmapPiece.bounds);
                selectedPiece.setHighLightBorder(false);
            }
        }
        // Every release ends the gesture. State 4 falls through the branches above, so a tap that
        // toggled the reselect button needs no extra cleanup.
        touchState = -1;
        pressedIndex = -1;
        dragPreview.setVisibility(GONE);
        selectedPiece = null;
    }

    private void layoutPreview(Rect previewBounds) {
        dragPreview.layout(previewBounds.left, previewBounds.top, previewBounds.right, previewBounds.bottom);
        dragPreview.setVisibility(VISIBLE);
    }

    /**
     * Returns -1 when no region contains the touch. If regions overlap, the last matching index
     * wins because the loop does not stop early. With two or more pointers, pointer 1 must also
     * lie in the same region.
     */
    private int pieceIndexAt(MotionEvent e) {
        float touchX = e.getX();
        float touchY = e.getY();
        int index = -1;
        for (int i = 0; i < pieces.size(); i++) {
            BitmapRegion piece = pieces.get(i);
            Region r = piece.getRegion();
            if (e.getPointerCount() <= 1) {
                if (r.contains((int) touchX, (int) touchY)) {
                    index = i;
                }
            } else {
                if (r.contains((int) touchX, (int) touchY)
                        && r.contains((int) e.getX(1), (int) e.getY(1))) {
                    index = i;
                }
            }
        }
        return index;
    }

    private void startDragAt(MotionEvent e) {
        lastRawX = e.getRawX();
        lastRawY = e.getRawY();
        // A down outside every region sets state -1, so later moves and the release change no
        // piece.
        pressedIndex = pieceIndexAt(e);
        if (pressedIndex == -1) {
            touchState = -1;
        } else {
            touchState = 1;
            // Relies on the piece views being the first children, in region order; setPieces adds
            // them before the reselect button and preview.
            selectedPiece = (PuzzleView) getChildAt(pressedIndex);
            selectedPiece.recordDownLocation(e);
        }
        visibleRect = new Rect();
        getGlobalVisibleRect(visibleRect);
    }

    /**
     * 加载切片
     * @param callback 结果抛出回调
     */
    public void loadPieces(final BitmapCallback callback) {
        // The reselect button is hidden and highlights are cleared before LoadPiecesTask starts on
        // a new thread.
        if (reselectButton != null && reselectButton.getVisibility() == VISIBLE) {
            reselectButton.setVisibility(GONE);
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof PuzzleView) {
                    PuzzleView pieceView = (PuzzleView) getChildAt(i);
                    if (pieceView.isHighLight())
                    pieceView.setHighLightBorder(false);
                }
            }
            invalidate();
        }
        new Thread(new LoadPiecesTask(this, callback)).start();
    }

    /**
     * 设置layout size，按布局大小缩放切片，并创建或更新每一个切片控件，
     * 同时初始化拖动残影和重新选择按钮
     * @param pieces 绑定了图片的切片
     * @param bounds 边框路径的范围
     */
    public void setPieces(List<BitmapRegion> pieces, Point bounds) {
        // unionBounds reads the first element, so an empty list throws before anything is changed.
        Rect unionBounds = unionBounds(pieces);
        // Example: a 1080 by 1920 screen where dpToPx(50) gives 150 yields min(1770, 930) = 930 as
        // the square's side.
        layoutSize = Math.min(getContext().getResources().getDisplayMetrics().heightPixels - BitmapFilter.dpToPx(getContext(), 50),
                getContext().getResources().getDisplayMetrics().widthPixels - BitmapFilter.dpToPx(getContext(), 50));//控件高度或者宽度，长宽比为1:1
        // Separate factors map the union of all bounds onto the square; a union 600 wide and 400
        // high at side 930 gives scaleX 1.55 and scaleY 2.325.
        float scaleX = layoutSize * 1.f / (unionBounds.width() * 1.f);
        float scaleY = layoutSize * 1.f / (unionBounds.height() * 1.f);
        // The first call creates one view per region. Later calls reuse the existing views, loop
        // over pieceViews.size(), and so need at least that many new regions.
        if (pieceViews == null || pieceViews.size() <= 0) {
            this.pieces = scalePieces(pieces, scaleX, scaleY);
            this.layoutBounds = bounds;
            for (int i = 0; i < this.pieces.size(); i++) {
                PuzzleView view = new PuzzleView(getContext());//实际的item控件
                view.setPiece(this.pieces.get(i));
                // Each view's bound region gets its child index through setStrokeWidth.
                view.getBindPiece().setStrokeWidth(i);
                view.setPuzzle(this.pieces.get(i).bitmap,
                        this.pieces.get(i).rects,
                        this.pieces.get(i).size,
                        this.pieces.get(i).bounds);
                pieceViews.add(view);
                addView(view);
            }
        } else {
            this.layoutBounds = bounds;
            List<BitmapRegion> scaledPieces = scalePieces(pieces, scaleX, scaleY);
            for (int i = 0; i < pieceViews.size(); i++) {
                BitmapRegion piece = scaledPieces.get(i);
                View v = pieceViews.get(i);
                if (v instanceof PuzzleView) {
                    PuzzleView view = (PuzzleView) v;
                    view.setPiece(piece);
                    view.getBindPiece().setStrokeWidth(i);
                    // Reused views get the stored roundCorner and borderWidth values reapplied,
                    // since the earlier setters only touched the old views.
                    view.setPuzzleData(piece.bitmap, piece.rects, piece.size, piece.bounds, false);
                    view.setBorder(roundCorner);
                    //初始化高亮区域的属性
                    view.setHighLightBorder(false);
                    view.setBorder(borderWidth);
                    view.refresh();//渲染->显示刷新
                }
            }
            // Set after the loop, then requestLayout moves the views to the new bounds in
            // onLayout.
            this.pieces = scaledPieces;
            requestLayout();
        }
        if (dragPreview == null) {
            dragPreview = new CropImageView(getContext());
        }

        if (reselectButton == null) {
            reselectButton = new ImageButton(getContext());
            reselectButton.setBackgroundColor(Color.argb(255, 253, 23, 157));
            reselectButton.setImageResource(R.mipmap.puzz_reselect);

            reselectButton.setOnClickListener(new ReselectClickListener(this));
        }
        // Added once, after the piece views, so child indices 0..n-1 stay the pieces.
        if (reselectButton.getParent() == null) {
            addView(reselectButton);
        }
        if (dragPreview.getParent() == null) {
            addView(dragPreview);
        }
        dragPreview.setVisibility(GONE);
        reselectButton.setVisibility(GONE);
        borderPath = createBorderPath();
        borderPaint = createGuidePaint();
        reselectVisible = false;
        highlightedPiece = null;
    }

    public void setHighlightedBitmap(Bitmap bitmap) {
        if (highlightedPiece != null) {
            highlightedPiece.setPuzzleBitmap(bitmap);
        }
    }

    public void setOnReselectButtonClickListener(PhotoPickerCallback listener) {
        if (listener != null) {
            reselectListener = listener;
        }
    }

    /**
     * Scales every region of the given list through BitmapRegion.scale and returns that same list
     * object rather than a copy.
     */
    private List<BitmapRegion> scalePieces(List<BitmapRegion> pieces, float scaleX, float scaleY) {
        List<BitmapRegion> results = pieces;
        for (BitmapRegion p : results) {
            p.scale(scaleX, scaleY);
        }
        return results;
    }


    private Rect unionBounds(List<BitmapRegion> pieces) {
        BitmapRegion p = pieces.get(0);
        // Seeds the union with the first bounds so it does not start from an empty rectangle at
        // the origin.
        Rect unionBounds = new Rect(p.bounds);
        for (BitmapRegion bitmapPiece : pieces) {
            BitmapFilter.unionRect(unionBounds, bitmapPiece.bounds);
        }
        return unionBounds;
    }

    public void setRoundCorner(int roundCorner) {
        // Stored so setPieces can reapply it to reused views; all views are updated before any is
        // refreshed.
        this.roundCorner = roundCorner;
        for (int i = 0; i < pieceViews.size(); i++) {
            pieceViews.get(i).setRoundCorner(roundCorner);
        }
        for (int i = 0; i < pieceViews.size(); i++) {
            PuzzleView view = pieceViews.get(i);
            view.refresh();
        }
    }

    public void setBorder(int b) {
        // Stored for setPieces' reuse path, then applied to every view before any is refreshed.
        borderWidth = b;
        for (int i = 0; i < pieceViews.size(); i++) {
            pieceViews.get(i).setBorder(b);
        }
        for (int i = 0; i < pieceViews.size(); i++) {
            PuzzleView view = pieceViews.get(i);
            view.refresh();
        }
    }

    /**
     * Static entry points expose private steps and fields of a given layout to other classes;
     * setDragging returns the value it was given.
     */
    public static void startDrag(PuzzLayout layout, MotionEvent e) {
        layout.startDragAt(e);
    }

    public static void handleTouchMoveOf(PuzzLayout layout, MotionEvent e, boolean isLongPressed) {
        layout.handleTouchMove(e, isLongPressed);
    }

    public static boolean isDragging(PuzzLayout layout) {
        return layout.dragging;
    }

    public static boolean setDragging(PuzzLayout layout, boolean dragging) {
        layout.dragging = dragging;
        return dragging;
    }

    public static void showReselectButtonOf(PuzzLayout layout, MotionEvent e) {
        layout.updateReselectButton(e);
    }

    private void updateReselectButton(MotionEvent e) {
        // Acts only on a tap that began on a piece and saw no drag or zoom; in any other state the
        // button is just hidden.
        if (touchState != 1) {
            reselectButton.setVisibility(GONE);
            return;
        }
        // State 4 keeps the release that follows from clamping or swapping anything.
        touchState = 4;
        boolean anotherPiece = false;
        if (reselectVisible && reselectIndex != pressedIndex)
        anotherPiece = true;
        // Tapping the piece that already shows the button hides it; tapping another piece moves
        // the button and the highlight there.
        if (reselectVisible && (!anotherPiece)) { //点击的是同一个
            reselectButton.setVisibility(GONE);
            if (highlightedPiece != null)
                highlightedPiece.setHighLightBorder(false);
            reselectVisible = false;
        } else { //点击的是另一个
            reselectButton.setVisibility(VISIBLE);
            reselectVisible = true;
            Rect rect = new Rect();
            int size = BitmapFilter.dpToPx(getContext(), 48);
            // Centers a 48 dp square in the piece's real rect: left 100, width 300 and size 144
            // give left 178 and right 322.
            rect.left = selectedPiece.getRealRect().left + (selectedPiece.getRealRect().width() - size) / 2;
            rect.top = selectedPiece.getRealRect().top + (selectedPiece.getRealRect().height() - size) / 2;
            rect.right = rect.left + size;
            rect.bottom = rect.top + size;
            reselectButton.layout(rect.left, rect.top, rect.right, rect.bottom);
            reselectIndex = pressedIndex;
            if (highlightedPiece != null)
                highlightedPiece.setHighLightBorder(false);
            highlightedPiece = selectedPiece;
            highlightedPiece.setHighLightBorder(true);
        }
    }

    public static PuzzleView getHighlightedPiece(PuzzLayout layout) {
        return layout.highlightedPiece;
    }

    public static ImageButton getReselectButton(PuzzLayout layout) {
        return layout.reselectButton;
    }

    public static PhotoPickerCallback getReselectListener(PuzzLayout layout) {
        return layout.reselectListener;
    }

    public static int getLayoutSize(PuzzLayout layout) {
        return layout.layoutSize;
    }

}
