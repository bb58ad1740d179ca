/*
 * Maps one saved reading to a LitePal table row. Each private field becomes a column, the setters
 * fill the record, and the inherited LitePalSupport methods persist it.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One saved tarot reading. A single card keeps cardId and cardName; a three-card spread keeps
 * "-"-joined cardIds and cardNames instead. id is assigned by LitePal on save.
 */
public class TarotRecordModel extends LitePalSupport {
    /**
     * Has only a getter, so no code here sets it; a new object reads 0 until it is saved.
     */
    private int id;
    private int type;
    private int type2;
    private int cardId;
    private String cardName;
    private String cardIds;
    private String cardNames;
    private String recordTime;

    /**
     * The public no-argument constructor lets LitePal create objects by reflection when it reads
     * rows back.
     */
    public TarotRecordModel() {
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardIds() {
        return cardIds;
    }

    public void setCardIds(String cardIds) {
        this.cardIds = cardIds;
    }

    public String getCardNames() {
        return cardNames;
    }

    public void setCardNames(String cardNames) {
        this.cardNames = cardNames;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
