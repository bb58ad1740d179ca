/*
 * Describes one book: a long id, the book name, author, an image source string, an introduction
 * and an int named isHaveVernacular. All four strings start empty and their setters reject null.
 * The id and the int are primitives that default to 0. The class is Serializable, so a whole
 * instance can go through Java serialization.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BookModel1 implements Serializable {
    private long id;
    /**
     * Held as an int rather than a boolean, so any value is accepted; the getter keeps the
     * is-prefix while the setter is named setHaveVernacular.
     */
    private int isHaveVernacular;
    private String bookName = "";
    private String author = "";
    private String imgSrc = "";
    private String introduction = "";

    public final String getAuthor() {
        return this.author;
    }

    public final String getBookName() {
        return this.bookName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImgSrc() {
        return this.imgSrc;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final int isHaveVernacular() {
        return this.isHaveVernacular;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setBookName(String bookName) {
        Intrinsics.checkNotNullParameter(bookName, "<set-?>");
        this.bookName = bookName;
    }

    public final void setHaveVernacular(int isHaveVernacular) {
        this.isHaveVernacular = isHaveVernacular;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImgSrc(String imgSrc) {
        Intrinsics.checkNotNullParameter(imgSrc, "<set-?>");
        this.imgSrc = imgSrc;
    }

    public final void setIntroduction(String introduction) {
        Intrinsics.checkNotNullParameter(introduction, "<set-?>");
        this.introduction = introduction;
    }
}
