/*
 * Holds four int display settings: font size, line space and padding, starting at 2, 2 and 1, plus
 * a color. No setter checks its range. The class is Serializable so the settings can be written as
 * one object.
 */
package tai.mengzhu.circle.entity;

import androidx.core.content.ContextCompat;

import com.songfu.csyy.R;

import java.io.Serializable;

import tai.mengzhu.circle.App;

public final class BookSetModel implements Serializable {
    private int fontSize = 2;
    private int lineSpace = 2;
    private int padding = 1;
    /**
     * Resolved once per construction through the application context, so App.getContext() must
     * already return a usable context before any instance is made; the field holds a packed color
     * int, not a resource id.
     */
    private int color = ContextCompat.getColor(App.getContext(), R.color.white);

    public final int getColor() {
        return this.color;
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public final int getLineSpace() {
        return this.lineSpace;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public final void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }
}
