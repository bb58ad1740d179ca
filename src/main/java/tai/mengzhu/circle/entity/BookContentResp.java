/*
 * Wraps a list of BookContentModel entries with an int code and a message string. The list and msg
 * both start non-null and both setters reject null, so callers can iterate getObj() without a null
 * check.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BookContentResp {
    private int code;
    private String msg = "";
    private List<BookContentModel> obj = new ArrayList<>();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this response too.
     */
    public final List<BookContentModel> getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(List<BookContentModel> obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }
}
