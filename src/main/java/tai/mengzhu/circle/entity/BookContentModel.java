/*
 * Holds one content entry of a book as two long ids, a book name, a title and child title, two
 * strings named tianGanDay and diZhiMonth, a sentence and its translation. Every String field
 * starts as an empty string, and every String setter rejects null through a Kotlin parameter
 * check. As long as values arrive through these setters, the getters never return null. The two
 * ids default to 0 and accept any value.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

public final class BookContentModel {
    private long id;
    /**
     * Ties the entry to a book only by number; nothing here checks that it agrees with bookName.
     */
    private long bookId;
    private String bookName = "";
    private String title = "";
    private String childTitle = "";
    private String tianGanDay = "";
    private String diZhiMonth  = "";
    private String sentence = "";
    private String translate = "";

    public final long getBookId() {
        return this.bookId;
    }

    public final String getBookName() {
        return this.bookName;
    }

    public final String getChildTitle() {
        return this.childTitle;
    }

    public final String getDiZhiMonth() {
        return this.diZhiMonth;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSentence() {
        return this.sentence;
    }

    public final String getTianGanDay() {
        return this.tianGanDay;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTranslate() {
        return this.translate;
    }

    public final void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public final void setBookName(String bookName) {
        // Throws on null before assigning, so a failed call leaves the previous value in place.
        Intrinsics.checkNotNullParameter(bookName, "<set-?>");
        this.bookName = bookName;
    }

    public final void setChildTitle(String childTitle) {
        Intrinsics.checkNotNullParameter(childTitle, "<set-?>");
        this.childTitle = childTitle;
    }

    public final void setDiZhiMonth(String diZhiMonth) {
        Intrinsics.checkNotNullParameter(diZhiMonth, "<set-?>");
        this.diZhiMonth = diZhiMonth;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setSentence(String sentence) {
        Intrinsics.checkNotNullParameter(sentence, "<set-?>");
        this.sentence = sentence;
    }

    public final void setTianGanDay(String tianGanDay) {
        Intrinsics.checkNotNullParameter(tianGanDay, "<set-?>");
        this.tianGanDay = tianGanDay;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTranslate(String translate) {
        Intrinsics.checkNotNullParameter(translate, "<set-?>");
        this.translate = translate;
    }
}
