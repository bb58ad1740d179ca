// Stand-in for Anko's CustomViewPropertiesKt: the textColorResource setter (a colour resource id).
package org.jetbrains.anko;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class CustomViewPropertiesKt {
    private CustomViewPropertiesKt() {
    }

    public static void setTextColorResource(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
