/*
 * Custom view that shows a bitmap clipped to a rounded polygon and lets callers pan and zoom the
 * bitmap inside it. setPuzzleData must run first: it turns the top-left corners of the given rects
 * into polygon vertices relative to realRect, builds the rounded border path, and builds a fit
 * matrix that scales the bitmap to cover viewSize. Each draw fills the path into a mask,
 * composites the bitmap transformed by matrix into it with SRC_IN, then strokes an optional
 * highlight on top. translateBy, zoomAt, resetScale and clampMatrix change matrix and savedMatrix,
 * the base each zoom step starts from.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PuzzleView extends View {
    /**
     * Cleared by a refused translateBy so drawPieces draws nothing; set again by an accepted move
     * or by setPuzzleData.
     */
    private boolean drawEnabled = true;
    private boolean highLight;
    /**
     * Percent of each piece rect's width and height added to its vertex; 10 on a 200 px wide rect
     * moves the vertex 20 px right.
     */
    private int border;

    private static ExecutorService executor= Executors.newCachedThreadPool();
    private Paint clearPaint=null;

    private Paint paint;
    /**
     * Sum of the centering offset set by initMatrix and each accepted translateBy delta.
     */
    private Point offset;
    /**
     * Width and height used for measuring and for the offscreen bitmaps made on each draw.
     */
    private Point viewSize;
    private Rect realRect;//view的实际尺寸

    /**
     * Corner rounding size; 0.65 of it is how far from each vertex the straight part of an edge
     * stops.
     */
    private int roundCorner;
    private BitmapRegion piece;
    private Bitmap puzzleBackground;
    private Rect clipRect;

    //Path
    private Path borderPath;

    public Bitmap resultBitmap;
    //PieceRect是PuzzleBackground的相对rect，用于计算拼图的closed区域
    private List<Rect> pieceRects;
    //relativePoints是相对于View的的内容点，用于构建拼图的Path
    private List<Point> relativePoints;
    //CurrentRect是根据PieceRect和border计算的显示Rect
    private List<Rect> currentRect;

    private float scale;
    private float fitScale;
    /**
     * Scale-only matrix at fitScale; resetScale falls back to it when a zoom leaves the scale
     * below fit.
     */
    private Matrix fitMatrix;
    private Matrix matrix;
    /**
     * Matrix after the last committed pan, clamp or zoom; zoomAt always starts from it, so
     * repeated zoomAt calls in one gesture do not compound.
     */
    private Matrix savedMatrix;

    private Point lastDownPoint;
    private float pivotX;
    private float pivotY;
    /**
     * Factor from the latest zoomAt, folded into scale by resetScale and then reset to 1.
     */
    private float pendingScale;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initState();
    }

    /**
     * Fills borderPath white on a transparent mask and copies the mask into a new resultBitmap. It
     * then draws the background through matrix with SRC_IN, so only pixels where the mask is
     * opaque remain and the bitmap is cut to the rounded polygon. Both bitmaps are viewSize sized.
     */
    private void drawPieces(Canvas canvas){
        canvas.drawColor(Color.TRANSPARENT);
        if(drawEnabled) {
            paint.setAntiAlias(true);
            resultBitmap = Bitmap.createBitmap(viewSize.x, viewSize.y, Bitmap.Config.ARGB_8888);
            Canvas sign = new Canvas(resultBitmap);
            Bitmap bmp = Bitmap.createBitmap(viewSize.x, viewSize.y, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            c.drawColor(Color.TRANSPARENT);
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.WHITE);
            c.drawPath(borderPath, p);
            Paint src = new Paint();
            src.setAntiAlias(true);
            sign.drawBitmap(bmp, 0, 0, src);
            src.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            sign.save();
            sign.concat(matrix);
            sign.drawBitmap(puzzleBackground, 0, 0, src);
            sign.restore();
            canvas.drawBitmap(resultBitmap, 0, 0, new Paint());
        }

    }
	
    /**
     * Walks pieceRects and relativePoints by the same index, so both lists must have the same
     * length, and moves each vertex right and down by border percent of its rect's size. It also
     * rebuilds currentRect with the moved left and top of each rect; setBorder and setRoundCorner
     * hand that list to the piece.
     */
    private List<Point> computeOffsetPoints(){
        List<Point> results=new ArrayList<>();
        currentRect=new ArrayList<>();
        for(int i=0;i<pieceRects.size();i++) {
            Rect rect = pieceRects.get(i);
            Point p1=new Point(rect.left,rect.top);
            Point p2=new Point(rect.right,rect.bottom);
            float w=p2.x-p1.x;
            float h=p2.y-p1.y;
            float offsetX=((float)border)/100.0f*w;
            float offsetY=((float)border)/100.0f*h;
            Point p=relativePoints.get(i);
            Point point=new Point((int)(p.x+offsetX),(int)(p.y+offsetY));
            Rect r=new Rect();
            r.left=(int)(pieceRects.get(i).left+offsetX);
            r.top=(int)(pieceRects.get(i).top+offsetY);
            currentRect.add(r);
            results.add(point);
        }
        return results;
    }
	
    private void initState(){
        paint=new Paint();
        offset=new Point();
        clipRect=new Rect();
        pendingScale=1.0f;
        pivotX=0.0f;
        pivotY=0.0f;
    }

    /**
     * Takes the larger of the two view-to-bitmap ratios so the scaled bitmap covers the view. For
     * a 400x300 view and an 800x400 bitmap the ratios are 0.5 and 0.75; 0.75 gives 600x300, which
     * is wider, so offset.x = -(600-400)/2 = -100. Resets matrix and savedMatrix to fitMatrix,
     * dropping any pan or zoom, and needs viewSize and puzzleBackground set.
     */
    private void initMatrix(){
        offset.x=0;
        offset.y=0;

        scale=Math.max(1.0f*viewSize.x/puzzleBackground.getWidth(),1.0f*viewSize.y/puzzleBackground.getHeight());
        fitScale=scale;

        float w=puzzleBackground.getWidth()*scale;
        float h=puzzleBackground.getHeight()*scale;

        if(w>h) {
            offset.x=-(int)((w-viewSize.x)*1.0f/2);
        }
        else if(w<h){
            offset.y=-(int)((h-viewSize.y)*1.0f/2);
        }

        fitMatrix=new Matrix();
        fitMatrix.postScale(fitScale, fitScale,1,1);
        matrix=new Matrix(fitMatrix);
        savedMatrix=new Matrix(fitMatrix);

        float[] values=new float[9];
        matrix.getValues(values);
    }
    
    private Path buildPath(){
        return createPath(computeOffsetPoints());
    }
    
    /**
     * Turns the vertex list into a closed path whose corners are each rounded by a cubic curve.
     * The first vertex is appended to the given list, so the caller's list grows, and an empty
     * list throws. For each edge p1 to p2 it stores bp1 and bp2, the points at ratio and 1-ratio
     * along the edge, then p2; a 100 px edge with roundCorner 20 gives ratio 13/100 = 0.13, so bp1
     * sits 13 px after p1 and bp2 13 px before p2.
     */
    private Path createPath(List<Point> points){ // 0 1 2 3
        points.add(points.get(0)); // 0 1 2 3 0
        List<Point> bezierPoints=new ArrayList<Point>();
        float mPointDistance=roundCorner*0.65f;
        for(int i=0;i<points.size()-1;i++){
            Point p1=points.get(i);
            Point p2=points.get(i+1);
            float distance=BitmapFilter.distance(p1,p2);
            float ratio=mPointDistance/distance;
            // The cap at one half keeps the two cut points from crossing; a zero-length edge gives
            // an infinite ratio, which is also capped to 0.5.
            if(ratio>=0.5) ratio=0.5f;
            // two points on the edge, around which the corner is rounded
            Point bp1=interpolate(p1,p2,ratio);
            Point bp2=interpolate(p1,p2,1-ratio);
            bezierPoints.add(bp1);
            bezierPoints.add(bp2);
            bezierPoints.add(p2);
        }

        List<LineSegment> lineSegments=new ArrayList<LineSegment>();
        Path path=new Path();
        // Straight part of each edge, bp1 to bp2, taken from each group of three points.
        for(int i=0;i<bezierPoints.size()-1;i+=3){
            Point l1=bezierPoints.get(i);
            Point l2=bezierPoints.get(i+1);
            LineSegment segment=new LineSegment(l1,l2);
            lineSegments.add(segment);
        }

        List<CubicSegment> cubicSegments=new ArrayList<CubicSegment>();
        // The copy gets the first bp1 appended so the last corner's curve can end on the first
        // edge; each curve uses one edge's bp2 and its corner as controls and ends at the next
        // edge's bp1, so there is one curve per edge.
        List<Point> cubicPoints=new ArrayList<Point>(bezierPoints);
        cubicPoints.add(bezierPoints.get(0));
        for(int i=1;i<cubicPoints.size()-2;i+=3){
            Point c1=cubicPoints.get(i);
            Point c2=cubicPoints.get(i+1);
            Point c3=cubicPoints.get(i+2);
            CubicSegment segment=new CubicSegment(c1,c2,c3);
            cubicSegments.add(segment);
        }
        CubicSegment first=cubicSegments.get(0);
        // Starts at the first edge's bp2; each pass draws the next straight part, skipped on the
        // first pass, then the corner curve, and close() adds the first edge's straight part.
        path.moveTo(first.control1.x,first.control1.y);
        for(int i=0;i<lineSegments.size();i++){
            LineSegment l=lineSegments.get(i);
            if(i!=0) {
                addLine(path, l.end);
            }
            CubicSegment c=cubicSegments.get(i);
            addCurve(path,c.control1,c.control2,c.end);
        }
        path.close();
        return path;
    }

    /**
     * Returns each rect's top-left corner minus offset, one point per rect in order.
     */
    private List<Point> toRelativePoints(List<Rect> rects,Point offset){
        List<Point> results=new ArrayList<Point>();
        for(int i=0;i<rects.size();i++){
            Rect rect=rects.get(i);
            results.add(new Point(rect.left-offset.x, rect.top-offset.y));
        }
        return results;
    }

    private void addLine(Path path,Point endPoint){
        path.lineTo(endPoint.x,endPoint.y);
    }

    private void addCurve(Path path,Point control1,Point control2,Point endPoint){
        path.cubicTo(control1.x,control1.y,control2.x,control2.y,endPoint.x,endPoint.y);
    }

    /**
     * Strokes borderPath 3 dp wide in a fixed opaque color only while highLight is set; it reuses
     * the paint whose style and color it sets here.
     */
    private void drawBorder(Canvas canvas){

        if(highLight){
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(BitmapFilter.dpToPx(this.getContext(),3));
            paint.setColor(Color.argb(255,253,23,157));
            canvas.drawPath(borderPath,paint);
        }
    }

    /**
     * Reads the translation (values 2 and 5) and the scale (values 0 and 4) from matrix. It
     * reports out of range when the bitmap's left or top edge sits more than 30 px inside the
     * view, or its right or bottom edge ends more than 30 px short of the view's edge. With a view
     * 400 wide, a scaled width of 600 and a translation of -240, the right edge is at 360, below
     * 370, so it is out.
     */
    private boolean isOutOfRange(){
        float[] values=new float[9];
        matrix.getValues(values);
        float offsetX=values[2];
        float offsetY=values[5];
        float scaleX=values[0];
        float scaleY=values[4];
        boolean result=false;
        boolean p1out=false;
        boolean p2out=false;
        float w=puzzleBackground.getWidth()*scaleX;
        float h=puzzleBackground.getHeight()*scaleY;

        if(values[2]>30 || values[5]>30){
            p1out=true;
        }

        if((offsetX+w)<viewSize.x-30  || (h+offsetY)<viewSize.y-30){
            p2out=true;
        }

        result=p1out || p2out;

        return result;
    }

    public void refresh(){
        PuzzleView.this.invalidate();
    }

    public BitmapRegion getBindPiece() {
        return piece;
    }

    /**
     * Builds one CLEAR-mode paint on first call and returns that same instance afterwards.
     */
    public Paint getClearPaint() {
        if(clearPaint==null){
            clearPaint=new Paint();
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return clearPaint;
    }

    public List<Rect> getCurrentRect() {
        return currentRect;
    }

    public Point getLastDownLocation(){
        return lastDownPoint;
    }

    public Bitmap getPuzzBackgroud(){
        return puzzleBackground==null?null:puzzleBackground;
    }

    public Rect getRealRect() {
        return realRect==null?null:realRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    /**
     * Ignores the measure specs and always takes viewSize, so setPuzzleData must run before the
     * first layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(viewSize.x, viewSize.y);
    }

    /**
     * Range is checked on the matrix before the move, grouped as (out and needCheck) or force, so
     * a step is refused only when the current position is already past the 30 px margin, or
     * whenever force is true. A refused move hides the content and highlight and returns the
     * would-be offset. An accepted move translates matrix, saves it as the zoom base and returns
     * null.
     */
    public Point translateBy(int dx,int dy,boolean force,boolean needCheck,MotionEvent event){
        int x=offset.x+dx;
        int y=offset.y+dy;
        Point errorOffset=new Point();
        errorOffset.x=x;
        errorOffset.y=y;
        if(isOutOfRange() && needCheck || force){
            drawEnabled=false;
            highLight=false;
            this.refresh();
        }
        else {
            drawEnabled=true;
            highLight=true;
            offset.x = x;
            offset.y = y;
            matrix.postTranslate(dx, dy);
            savedMatrix=new Matrix(matrix);
            this.refresh();
            errorOffset=null;
        }

        return errorOffset;
    }

    /**
     * Linear blend rounded to whole pixels: ratio 0 gives p1, 1 gives p2, and 0.25 between (0,0)
     * and (100,40) gives (25,10).
     */
    public Point interpolate(Point p1, Point p2, double ratio) {
        return new Point((int) Math.round(p1.x * (1.0d - ratio) + p2.x * ratio),
                (int) Math.round(p1.y * (1.0d - ratio) + p2.y * ratio));
    }

    /**
     * Snaps the translation so the scaled bitmap covers the view: a positive left or top becomes
     * 0, and a right or bottom edge inside the view is moved flush with it. With a view 400 wide,
     * a scaled width of 600 and a translation of -250, the right edge sits at 350, so the
     * translation becomes 400-600 = -200. The edge tests use the values read before the first
     * snap, so when the bitmap is narrower than the view the right-edge rule wins.
     */
    public void clampMatrix(){
        float[] values=new float[9];
        matrix.getValues(values);
        float offsetX=values[2];
        float offsetY=values[5];
        float scaleX=values[0];
        float scaleY=values[4];
        if(values[2]>0){
            values[2]=0;
        }
        if(values[5]>0){
            values[5]=0;
        }
        float offsetRight=puzzleBackground.getWidth()*scaleX;
        float offsetBottom=puzzleBackground.getHeight()*scaleY;
        if((offsetX+offsetRight)<viewSize.x){
            values[2]=viewSize.x-offsetRight;
        }
        if((offsetBottom+offsetY)<viewSize.y){
            values[5]=viewSize.y-offsetBottom;
        }
        matrix.setValues(values);
        savedMatrix=new Matrix(matrix);
        refresh();
    }

    /**
     * Rebuilds matrix from savedMatrix on each call, so scale is the total factor for the gesture
     * so far, not a step. The pivot is moved into view coordinates by subtracting realRect's
     * origin, and resetScale must follow to commit the zoom.
     */
    public void zoomAt(float scale,float xAt,float yAt){
        pendingScale=scale;
        pivotX=xAt-realRect.left;
        pivotY=yAt-realRect.top;

        matrix=new Matrix(savedMatrix);
        matrix.postScale(scale,scale, pivotX, pivotY);
        this.refresh();
    }

    /**
     * Swaps in a new bitmap for both the view and the bound piece, so setPiece must have run, and
     * resets pan and zoom through initMatrix; null is ignored.
     */
    public void setPuzzleBitmap(Bitmap bitmap){
        if(bitmap!=null) {
            puzzleBackground = bitmap;
            piece.bitmap = bitmap;
            initMatrix();
            PuzzleView.this.invalidate();
        }
    }

    public void setPuzzle(final Bitmap background, final List<Rect> rects, final Point viewSize, final Rect realRect){
        setPuzzleData(background, rects, viewSize, realRect, true);
    }

    /**
     * Order matters: pieceRects, relativePoints and viewSize must be stored before buildPath reads
     * them, and the background before initMatrix. It re-enables drawing and resets any pan or
     * zoom.
     */
    public void setPuzzleData(final Bitmap background, final List<Rect> rects, final Point viewSize, final Rect realRect, boolean refresh){
        drawEnabled=true;
            relativePoints = toRelativePoints(rects, new Point(realRect.left, realRect.top));
            pieceRects = rects;
            puzzleBackground = background;
            PuzzleView.this.viewSize = viewSize;
            PuzzleView.this.realRect = realRect;
            clipRect.left = 0;
            clipRect.top = 0;
            clipRect.right = viewSize.x;
            clipRect.bottom = viewSize.y;
            borderPath = buildPath();
            initMatrix();
        if(refresh)
            PuzzleView.this.refresh();
    }
    
    protected void drawContent(Canvas canvas) {
        // Turns on anti-aliasing and bitmap filtering for everything drawn in this pass; the
        // border is drawn after the pieces so it sits on top.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        drawPieces(canvas);
        drawBorder(canvas);
    }

    /**
     * Stores the touch point relative to realRect's top-left; a touch at (150,80) with realRect at
     * (100,50) is kept as (50,30).
     */
    public void recordDownLocation(MotionEvent event){
        int x=(int)(event.getX()-realRect.left);
        int y=(int)(event.getY()-realRect.top);
        lastDownPoint=new Point(x,y);
    }

    /**
     * buildPath must run before piece.buildPaths, because it refreshes currentRect with the new
     * border.
     */
    public void setBorder(int border) {
        this.border = border;
        this.borderPath=buildPath();
        piece.buildPaths(getCurrentRect());
    }

    public void setHighLightBorder(boolean value){
        highLight=value;
        refresh();
    }

    public void setPiece(BitmapRegion piece) {
        this.piece = piece;
    }

    /**
     * Same order as setBorder: the path rebuild refreshes the currentRect that the piece then
     * uses.
     */
    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
        this.borderPath=buildPath();
        piece.buildPaths(getCurrentRect());
    }

    /**
     * Commits a zoom: scale becomes scale times pendingScale, but not below fitScale. If the
     * matrix's X scale fell below fitScale, the whole matrix, pan included, goes back to
     * fitMatrix. With fitScale 0.75 and scale at fit, a pinch of 0.8 gives 0.6, so the fit matrix
     * returns; a pinch of 1.5 keeps the zoom and scale becomes 1.125.
     */
    public void resetScale(){
        scale=scale*pendingScale<fitScale?fitScale:scale*pendingScale;
        pendingScale=1.0f;

        float[] v=new float[9];
        matrix.getValues(v);

        if(v[0]<fitScale){
            matrix=new Matrix(fitMatrix);
        }

        savedMatrix=new Matrix(matrix);
        this.refresh();
    }

    public boolean isHighLight() {
        return highLight;
    }
}
