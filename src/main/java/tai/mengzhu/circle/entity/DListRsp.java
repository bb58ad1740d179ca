/*
 * Wraps a list of DSAHistoryModel items with an error_code string. Both start non-null, as an
 * empty string and an empty list, and both setters reject null.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DListRsp {
    private String error_code = "";
    private List<DSAHistoryModel> result = new ArrayList();

    public final String getError_code() {
        return this.error_code;
    }

    public final List<DSAHistoryModel> getResult() {
        return this.result;
    }

    public final void setError_code(String error_code) {
        Intrinsics.checkNotNullParameter(error_code, "<set-?>");
        this.error_code = error_code;
    }

    /**
     * Stores the given list by reference, so the caller and this object share it.
     */
    public final void setResult(List<DSAHistoryModel> result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }
}
