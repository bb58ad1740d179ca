/*
 * Wraps a list of BookModel1 items with a code, a message, a count and a page count. The data list
 * and msg start non-null and reject null in their setters, while count and pageCount are plain
 * ints defaulting to 0. Nothing keeps count, pageCount and data.size() consistent with one
 * another.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BookResp {
    private int code;
    private int count;
    private List<BookModel1> data = new ArrayList();
    private String msg = "";
    private int pageCount;

    public final int getCode() {
        return this.code;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<BookModel1> getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the given list by reference; no copy is made.
     */
    public final void setData(List<BookModel1> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
