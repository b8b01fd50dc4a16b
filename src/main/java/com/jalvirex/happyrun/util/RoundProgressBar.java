/*
 * Draws a ring of one fixed colour, centred in the view, with a stroke width of a tenth of the
 * view's shorter side.
 */
package com.jalvirex.happyrun.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条（进度还没有来源，只画圆环）
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF1565C0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(width);
        // The radius subtracts the stroke width before halving, so the outer edge of the stroke
        // touches the shorter side: at 200×100 the width is 10, the radius is 45 and the outer
        // edge is at 50.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - width) / 2, paint);
    }
}
