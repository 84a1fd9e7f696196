// Stand-in for android-gif-drawable (served build needs native code): an animated GIF drawable over android.graphics.Movie.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plays the GIF with Movie, scaled to the bounds, while running (it starts running). Where Movie cannot
 * decode it, the first frame is shown as a still bitmap.
 */
public class GifDrawable extends Drawable implements Animatable {
    private Movie movie;
    private Bitmap still;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running = true;
    private long startTime = SystemClock.uptimeMillis();
    private final Runnable tick = this::invalidateSelf;

    public GifDrawable(Resources res, int id) throws IOException { this(read(res.openRawResource(id))); }

    public GifDrawable(byte[] bytes) {
        // Unlike the library, whose byte-array constructor throws IOException on data it cannot
        // decode, this one never throws: it falls back to a still bitmap, and when that also fails
        // nothing is drawn.
        try { movie = Movie.decodeByteArray(bytes, 0, bytes.length); } catch (Throwable e) { movie = null; }
        if (movie != null && (movie.width() <= 0 || movie.height() <= 0)) movie = null;
        if (movie == null) still = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally { in.close(); }
    }

    @Override public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (movie != null) {
            int duration = movie.duration();
            long now = SystemClock.uptimeMillis();
            // This plays in an endless loop whatever loop count the GIF declares, whereas the
            // library stops after the declared number of loops.
            movie.setTime(duration > 0 && running ? (int) ((now - startTime) % duration) : 0);
            int save = canvas.save();
            canvas.translate(b.left, b.top);
            canvas.scale(b.width() / (float) movie.width(), b.height() / (float) movie.height());
            movie.draw(canvas, 0, 0, paint);
            canvas.restoreToCount(save);
            if (running && duration > 0) scheduleSelf(tick, now + 16);
        } else if (still != null) {
            canvas.drawBitmap(still, null, b, paint);
        }
    }

    @Override public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override public void stop() {
        running = false;
        unscheduleSelf(tick);
        invalidateSelf();
    }

    @Override public boolean isRunning() { return running; }

    @Override public int getIntrinsicWidth() { return movie != null ? movie.width() : still != null ? still.getWidth() : -1; }
    @Override public int getIntrinsicHeight() { return movie != null ? movie.height() : still != null ? still.getHeight() : -1; }
    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); invalidateSelf(); }
    @Override public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); invalidateSelf(); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
