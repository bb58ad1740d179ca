// Stand-in for Anko sdk27's Sdk27PropertiesKt: the backgroundResource and textColor setters.
package org.jetbrains.anko;

import android.view.View;
import android.widget.TextView;

public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
