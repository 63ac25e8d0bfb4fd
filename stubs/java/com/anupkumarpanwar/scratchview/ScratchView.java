// Stand-in for the anupkumarpanwar ScratchView library (not served by Maven Central). Written from
// the app's callers (ScratchCardAdapter); not the library's code. A small working scratch card: a
// grey layer is drawn over whatever lies under the view; dragging a finger erases it, and after
// each stroke the share of the layer that is cleared (0 to 1) is measured and reported: a grid
// point counts as cleared when a stroke passed over it or the layer's pixel there is transparent
// (the second also sees what the app erases through "e" itself). Once that share reaches REVEAL_THRESHOLD the rest of the layer is cleared and
// onRevealed is reported once. The member names "e" (the layer's canvas) and "a()" (measure and
// report) are the ones the app's code calls.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final float REVEAL_THRESHOLD = 0.7f;
    private static final int OVERLAY_COLOR = Color.parseColor("#BDBDBD");

    /** The canvas that draws on the scratch layer; null until the view has a size. */
    public Canvas e;

    private Bitmap layer;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path strokePath = new Path();
    private float lastX, lastY;
    private float revealedShare;
    private int step;
    private boolean[] scratched;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(24 * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    /** The view's own bounds: left, top, right, bottom. */
    public int[] getViewBounds() {
        return new int[]{0, 0, getWidth(), getHeight()};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0)
            return;
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        step = Math.max(1, Math.min(w, h) / 50);
        scratched = new boolean[((w + step - 1) / step) * ((h + step - 1) / step)];
        e = new Canvas(layer);
        if (revealed)
            layer.eraseColor(Color.TRANSPARENT);
        else
            layer.eraseColor(OVERLAY_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null)
            canvas.drawBitmap(layer, 0, 0, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (e == null)
            return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                markStroke(x, y, x, y);
                strokePath.reset();
                strokePath.moveTo(x, y);
                strokePath.lineTo(x + 0.1f, y);
                e.drawPath(strokePath, erasePaint);
                break;
            case MotionEvent.ACTION_MOVE:
                markStroke(lastX, lastY, x, y);
                strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                e.drawPath(strokePath, erasePaint);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                markStroke(lastX, lastY, x, y);
                strokePath.lineTo(x, y);
                e.drawPath(strokePath, erasePaint);
                strokePath.reset();
                a();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * Measures the cleared share of the layer; when it changed, reports it, and when it first
     * reaches the threshold, clears the rest of the layer and reports the reveal.
     */
    public void a() {
        if (layer == null)
            return;
        float share = clearedShare();
        if (share != revealedShare) {
            revealedShare = share;
            if (revealListener != null)
                revealListener.onRevealPercentChangedListener(this, share);
        }
        if (!revealed && revealedShare >= REVEAL_THRESHOLD) {
            revealed = true;
            layer.eraseColor(Color.TRANSPARENT);
            revealedShare = 1f;
            invalidate();
            if (revealListener != null)
                revealListener.onRevealed(this);
        }
    }

    /** Marks the grid points within the eraser's reach of the segment from (x0,y0) to (x1,y1). */
    private void markStroke(float x0, float y0, float x1, float y1) {
        float radius = erasePaint.getStrokeWidth() / 2;
        int cols = (layer.getWidth() + step - 1) / step;
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        int pieces = Math.max(1, (int) Math.ceil(length / Math.max(1f, radius / 2)));
        for (int i = 0; i <= pieces; i++) {
            float cx = x0 + (x1 - x0) * i / pieces;
            float cy = y0 + (y1 - y0) * i / pieces;
            int fromCol = Math.max(0, (int) Math.ceil((cx - radius) / step));
            int toCol = Math.min(cols - 1, (int) Math.floor((cx + radius) / step));
            int fromRow = Math.max(0, (int) Math.ceil((cy - radius) / step));
            int toRow = Math.min(scratched.length / cols - 1, (int) Math.floor((cy + radius) / step));
            for (int row = fromRow; row <= toRow; row++)
                for (int col = fromCol; col <= toCol; col++)
                    if (Math.hypot(col * step - cx, row * step - cy) <= radius)
                        scratched[row * cols + col] = true;
        }
    }

    /** Share of the grid points, one every "step" pixels, that are cleared. */
    private float clearedShare() {
        int w = layer.getWidth();
        int h = layer.getHeight();
        int cols = (w + step - 1) / step;
        int[] row = new int[w];
        int total = 0;
        int cleared = 0;
        for (int y = 0; y < h; y += step) {
            layer.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x += step) {
                total++;
                if (scratched[(y / step) * cols + x / step] || Color.alpha(row[x]) == 0)
                    cleared++;
            }
        }
        return total == 0 ? 0f : (float) cleared / total;
    }
}
