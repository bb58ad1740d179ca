/*
 * Pairs a book id with a directory title and a directory sub-title. Both strings start empty and
 * their setters reject null; the id defaults to 0. The class is Serializable, so a record can be
 * written with Java serialization.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BookReadRecordModel implements Serializable {
    /**
     * Refers to a book only by number; nothing here checks that the titles belong to that book.
     */
    private long bookId;
    private String directoryTitle = "";
    private String directorySubTitle = "";

    public final long getBookId() {
        return this.bookId;
    }

    public final String getDirectorySubTitle() {
        return this.directorySubTitle;
    }

    public final String getDirectoryTitle() {
        return this.directoryTitle;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public final void setDirectorySubTitle(String directorySubTitle) {
        Intrinsics.checkNotNullParameter(directorySubTitle, "<set-?>");
        this.directorySubTitle = directorySubTitle;
    }

    public final void setDirectoryTitle(String directoryTitle) {
        Intrinsics.checkNotNullParameter(directoryTitle, "<set-?>");
        this.directoryTitle = directoryTitle;
    }
}
