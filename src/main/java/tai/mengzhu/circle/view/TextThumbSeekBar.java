/*
 * Extends the AppCompat SeekBar to paint a caller-set label over the thumb after the normal
 * drawing, working out the label's position on every draw so it follows the thumb.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar that draws a short text centred on its thumb.
 */
public class TextThumbSeekBar extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        // Storing "" for null lets onDraw skip drawing with one isEmpty check; invalidate
        // schedules a redraw that shows the new label.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable thumb = getThumb();
        if (TextUtils.isEmpty(text) || thumb == null) {
            return;
        }
        // The thumb's bounds are relative to the padded track, as SeekBar draws it.
        Rect bounds = thumb.getBounds();
        // SeekBar shifts its canvas by paddingLeft minus thumbOffset before drawing the thumb, so
        // the same shift maps the thumb's bounds into view coordinates.
        float x = getPaddingLeft() - getThumbOffset() + bounds.exactCenterX();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline until the middle of the glyphs sits on the thumb's centre.
        float y = getPaddingTop() + bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
