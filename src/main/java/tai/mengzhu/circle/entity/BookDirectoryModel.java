/*
 * Pairs a title with the list of child titles under it. Both fields start empty rather than null
 * and both setters reject null. The class is Serializable, so an instance and its list can be
 * written with Java serialization.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BookDirectoryModel implements Serializable {
    private String title = "";
    private List<String> childTileList = new ArrayList<>();

    public final List<String> getChildTileList() {
        return this.childTileList;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Keeps the passed list by reference rather than copying it.
     */
    public final void setChildTileList(List<String> childTileList) {
        Intrinsics.checkNotNullParameter(childTileList, "<set-?>");
        this.childTileList = childTileList;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
