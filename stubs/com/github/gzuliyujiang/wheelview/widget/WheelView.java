// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView (4.1.x): holds a
// list of items and one selected position, draws the visible rows as plain text, and moves the
// selection by a vertical drag (no fling) or a tap on a row.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPosition;
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;
    private int visibleItemCount = 5;
    private boolean cyclicEnabled;
    private boolean indicatorEnabled = true;
    private int indicatorColor = 0xFFDDDDDD;
    private float indicatorSize;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF000000;
    private float textSize;
    private float selectedTextSize;
    private boolean curtainEnabled;
    private boolean atmosphericEnabled;
    // Rows are always drawn flat; the flag is only kept
    private boolean curvedEnabled;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        indicatorSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Replaces the items and selects the first one, without telling the listener.
     */
    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        currentPosition = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The selected item, or null while the wheel is empty.
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(currentPosition);
    }

    public void setDefaultPosition(int position) {
        select(position);
    }

    /**
     * Selects the first item equal to value or showing the same text as value; a value that
     * matches nothing leaves the selection as it is.
     */
    public void setDefaultValue(Object value) {
        if (value == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item.equals(value) || formatItem(item).equals(value.toString())) {
                select(i);
                return;
            }
        }
    }

    public String formatItem(Object item) {
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return String.valueOf(item);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    public void setVisibleItemCount(int count) {
        // An odd count keeps the selected row in the middle
        this.visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    public void setCyclicEnabled(boolean enabled) {
        this.cyclicEnabled = enabled;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        this.indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(float size) {
        this.indicatorSize = size;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    public void setTextSize(float size) {
        this.textSize = size;
        requestLayout();
        invalidate();
    }

    public void setSelectedTextSize(float size) {
        this.selectedTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        this.curtainEnabled = enabled;
        invalidate();
    }

    public void setAtmosphericEnabled(boolean enabled) {
        this.atmosphericEnabled = enabled;
        invalidate();
    }

    public void setCurvedEnabled(boolean enabled) {
        this.curvedEnabled = enabled;
        invalidate();
    }

    private void select(int position) {
        if (data.isEmpty()) {
            return;
        }
        int target = indexAt(position);
        if (target < 0) {
            target = Math.max(0, Math.min(position, data.size() - 1));
        }
        if (target == currentPosition) {
            return;
        }
        currentPosition = target;
        invalidate();
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(this, currentPosition);
        }
    }

    // Index of the item at a position counted from the first, or -1 past either end
    private int indexAt(int position) {
        int size = data.size();
        if (cyclicEnabled && size > 0) {
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    private int getItemHeight() {
        return (int) (Math.max(textSize, selectedTextSize) * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        float maxWidth = 0;
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, paint.measureText(formatItem(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + getItemHeight() / 2;
        int height = getItemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (curtainEnabled) {
            paint.setStyle(Paint.Style.FILL);
            // The curtain reuses the indicator colour at a low alpha in this stub; the library's
            // WheelView paints the curtain in a colour of its own.
            paint.setColor(indicatorColor);
            paint.setAlpha(60);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        if (indicatorEnabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(indicatorColor);
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawRect(0, top - indicatorSize / 2, getWidth(), top + indicatorSize / 2, paint);
            canvas.drawRect(0, bottom - indicatorSize / 2, getWidth(), bottom + indicatorSize / 2, paint);
        }
        if (data.isEmpty()) {
            return;
        }
        // While dragging, the row nearest the middle is drawn as the selected one
        int shift = Math.round(dragOffset / itemHeight);
        float residual = dragOffset - shift * itemHeight;
        int center = currentPosition - shift;
        int half = visibleItemCount / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = indexAt(center + i);
            if (index < 0) {
                continue;
            }
            boolean selected = i == 0;
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            if (atmosphericEnabled && !selected) {
                paint.setAlpha(Math.max(40, 255 - 60 * Math.abs(i)));
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float y = centerY + i * itemHeight + residual - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(formatItem(data.get(index)), centerX, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int itemHeight = getItemHeight();
                int shift = Math.round(dragOffset / itemHeight);
                dragOffset = 0;
                if (shift == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap selects the row under the finger
                    shift = -Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                int target = currentPosition - shift;
                if (!cyclicEnabled) {
                    target = Math.max(0, Math.min(target, data.size() - 1));
                }
                select(target);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
