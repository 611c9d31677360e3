/*
 * Plays a decoded Movie by setting its time from elapsed uptime on every draw and then scheduling
 * the next frame; measuring wraps the movie size plus padding.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 循环播放 raw 资源中的 gif
 */
public class GifView extends View {
    private Movie movie;
    private long movieStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie cannot draw on a hardware canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Resetting to zero makes the next draw take its time as the new start; layout is requested
     * because the measured size depends on the movie.
     */
    public void setMovieResource(int rawRes) {
        movie = Movie.decodeStream(getResources().openRawResource(rawRes));
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Zero marks playback as not started, so the first draw anchors the timeline.
        if (movieStart == 0) {
            movieStart = now;
        }
        // A movie reporting no duration uses 1000 ms, so the modulo never divides by zero; e.g.
        // 2500 ms after start in a 1000 ms gif shows frame time 500.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - movieStart) % duration));
        movie.draw(canvas, (getWidth() - movie.width()) / 2f, (getHeight() - movie.height()) / 2f);
        // Keeps playing only while shown.
        if (isShown()) {
            // About 16 ms between frames, close to 60 frames per second.
            postInvalidateDelayed(16);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Drawing stops scheduling while hidden, so becoming visible must restart the redraw loop.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
