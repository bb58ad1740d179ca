/*
 * Wraps a list of BookDirectoryModel headings with an int code and a message string. The list
 * starts empty and msg starts as an empty string, and both setters reject null, so the getters
 * return non-null values.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BookDirectoryResp {
    private int code;
    /**
     * Created as a raw ArrayList, but the field type still limits what setObj can store to
     * BookDirectoryModel lists.
     */
    private List<BookDirectoryModel> obj = new ArrayList();
    private String msg = "";

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final List<BookDirectoryModel> getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show up through getObj.
     */
    public final void setObj(List<BookDirectoryModel> obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }
}
