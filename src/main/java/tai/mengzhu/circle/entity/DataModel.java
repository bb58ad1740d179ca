/*
 * Serves as a loosely grouped record that can be persisted through LitePal, because it extends
 * LitePalSupport, and that is also marked Serializable. Its private fields come in groups: id and
 * title; img, name and sex; type and count; and six text fields from chaodai to zuozhe. Each is
 * read through a getter and written through a setter that returns this, so setters chain. Beside
 * them sit 32 public String fields in eight groups of four, with year, month, day and hour
 * variants, which callers read and write directly. No field has an initializer, so every field
 * starts null, and getData builds an in-memory list of title-only instances.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    /**
     * A boxed Long, so an instance that was never given an id reports null from getId rather than
     * 0.
     */
    private Long id ;
    private String title;

    /**
     * Leaves every field null, title included.
     */
    public DataModel() {

    }

    /**
     * Sets only the title; getData uses it to build items that carry nothing else.
     */
    public DataModel(String title) {
        this.title = title;
    }

    /**
     * Creates a new ArrayList of 79 instances on every call, in the fixed order written below, so
     * callers can modify the result without affecting later calls. Titles repeat: the third title
     * appears again near the end, so a title cannot identify one item and a lookup by title may
     * match two. Nothing is saved to the database here; the objects exist only in memory.
     */
    public static List<DataModel> getData() {
        List<DataModel> dataModelList = new ArrayList<>();
        dataModelList.add(new DataModel("博源"));
        dataModelList.add(new DataModel("智创"));
        dataModelList.add(new DataModel("瑞辉"));
        dataModelList.add(new DataModel("盛达"));
        dataModelList.add(new DataModel("辉腾"));
        dataModelList.add(new DataModel("锦程"));
        dataModelList.add(new DataModel("卓远"));
        dataModelList.add(new DataModel("宏盛"));
        dataModelList.add(new DataModel("星耀"));
        dataModelList.add(new DataModel("凯瑞"));
        dataModelList.add(new DataModel("德辉"));
        dataModelList.add(new DataModel("华彩"));
        dataModelList.add(new DataModel("耀阳"));
        dataModelList.add(new DataModel("睿达"));
        dataModelList.add(new DataModel("鼎新"));
        dataModelList.add(new DataModel("信诚"));
        dataModelList.add(new DataModel("辉宏"));
        dataModelList.add(new DataModel("荣盛"));
        dataModelList.add(new DataModel("启耀"));
        dataModelList.add(new DataModel("骏驰"));
        dataModelList.add(new DataModel("鸿图"));
        dataModelList.add(new DataModel("创辉"));
        dataModelList.add(new DataModel("卓越"));
        dataModelList.add(new DataModel("飞扬"));
        dataModelList.add(new DataModel("瀚海"));
        dataModelList.add(new DataModel("凌云"));
        dataModelList.add(new DataModel("宇轩"));
        dataModelList.add(new DataModel("博睿"));
        dataModelList.add(new DataModel("恒通"));
        dataModelList.add(new DataModel("瑞翔"));
        dataModelList.add(new DataModel("盛辉"));
        dataModelList.add(new DataModel("星瀚"));
        dataModelList.add(new DataModel("锦辉"));
        dataModelList.add(new DataModel("宏远"));
        dataModelList.add(new DataModel("智辉"));
        dataModelList.add(new DataModel("德盛"));
        dataModelList.add(new DataModel("华瑞"));
        dataModelList.add(new DataModel("耀辉"));
        dataModelList.add(new DataModel("睿诚"));
        dataModelList.add(new DataModel("鼎辉"));
        dataModelList.add(new DataModel("信和"));
        dataModelList.add(new DataModel("辉盛"));
        dataModelList.add(new DataModel("荣辉"));
        dataModelList.add(new DataModel("启辉"));
        dataModelList.add(new DataModel("骏辉"));
        dataModelList.add(new DataModel("鸿辉"));
        dataModelList.add(new DataModel("创盛"));
        dataModelList.add(new DataModel("卓辉"));
        dataModelList.add(new DataModel("飞辉"));
        dataModelList.add(new DataModel("瀚辉"));
        dataModelList.add(new DataModel("凌辉"));
        dataModelList.add(new DataModel("宇辉"));
        dataModelList.add(new DataModel("博辉"));
        dataModelList.add(new DataModel("恒辉"));
        dataModelList.add(new DataModel("瑞辉"));
        dataModelList.add(new DataModel("盛辉"));
        dataModelList.add(new DataModel("星辉"));
        dataModelList.add(new DataModel("锦辉"));
        dataModelList.add(new DataModel("宏辉"));
        dataModelList.add(new DataModel("智辉"));
        dataModelList.add(new DataModel("德辉"));
        dataModelList.add(new DataModel("华辉"));
        dataModelList.add(new DataModel("耀辉"));
        dataModelList.add(new DataModel("睿辉"));
        dataModelList.add(new DataModel("鼎辉"));
        dataModelList.add(new DataModel("信辉"));
        dataModelList.add(new DataModel("辉辉"));
        dataModelList.add(new DataModel("荣辉"));
        dataModelList.add(new DataModel("启辉"));
        dataModelList.add(new DataModel("骏辉"));
        dataModelList.add(new DataModel("鸿辉"));
        dataModelList.add(new DataModel("创辉"));
        dataModelList.add(new DataModel("卓辉"));
        dataModelList.add(new DataModel("飞辉"));
        dataModelList.add(new DataModel("瀚辉"));
        dataModelList.add(new DataModel("凌辉"));
        dataModelList.add(new DataModel("宇辉"));
        dataModelList.add(new DataModel("博辉"));
        dataModelList.add(new DataModel("恒辉"));
        return dataModelList;
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }
    private String img;
    private String name;
    private String sex;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Each setter returns this so calls chain, as in new
     * DataModel().setTitle(t).setType(k).setCount(n); none checks for null, so passing null simply
     * clears the field.
     */
    public DataModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public DataModel setId(Long id) {
        this.id = id;
        return this;
    }

    public DataModel setImg(String img) {
        this.img = img;
        return this;
    }

    public DataModel setName(String name) {
        this.name = name;
        return this;
    }

    public DataModel setSex(String sex) {
        this.sex = sex;
        return this;
    }

    private String type;
    private String count;

    /**
     * These public fields have no accessors. Any code can assign them directly, and each of the
     * four year, month, day and hour variants must be addressed by its own name.
     */
    public  String tian_gan_year;
    public String tian_gan_month;
    public  String tian_gan_day;
    public  String tian_gan_hour;

    public String di_zhi_year;
    public String di_zhi_month;
    public String di_zhi_day;
    public String di_zhi_hour;

    public String na_yin_year;
    public String na_yin_month;
    public String na_yin_day;
    public String na_yin_hour;



    public String xun_kong_year;
    public String xun_kong_month;
    public String xun_kong_day;
    public String xun_kong_hour;




    public String zang_gan_year;
    public String zang_gan_month;
    public String zang_gan_day;
    public String zang_gan_hour;
    
    

    /**
     * Remark fields exist only for the tian_gan and di_zhi groups; the other prefixes have no
     * remark counterpart.
     */
    public String tian_gan_year_remark;
    public String tian_gan_month_remark;
    public String tian_gan_day_remark;
    public String tian_gan_hour_remark;

    public String di_zhi_year_remark;
    public String di_zhi_month_remark;
    public String di_zhi_day_remark;
    public String di_zhi_hour_remark;



    public  String di_shi_day;
    public String di_shi_year;
    public String di_shi_month;
    public String di_shi_hour;


    public String getType() {
        return type;
    }

    /**
     * count is a String, not a number, so callers must parse it and handle null or non-numeric
     * text themselves.
     */
    public String getCount() {
        return count;
    }

    public DataModel setType(String type) {
        this.type = type;
        return this;
    }

    public DataModel setCount(String count) {
        this.count = count;
        return this;
    }

    /**
     * Six more text fields, null until set, with the same getter and chainable setter pattern.
     */
    private String chaodai;
    private String content;
    private String shangxi;
    private String yiwen;
    private String zhushi;
    private String zuozhe;

    public String getChaodai() {
        return chaodai;
    }

    public String getContent() {
        return content;
    }

    public String getShangxi() {
        return shangxi;
    }

    public String getYiwen() {
        return yiwen;
    }

    public String getZhushi() {
        return zhushi;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public DataModel setChaodai(String chaodai) {
        this.chaodai = chaodai;
        return this;
    }

    public DataModel setContent(String content) {
        this.content = content;
        return this;
    }

    public DataModel setShangxi(String shangxi) {
        this.shangxi = shangxi;
        return this;
    }

    public DataModel setYiwen(String yiwen) {
        this.yiwen = yiwen;
        return this;
    }

    public DataModel setZhushi(String zhushi) {
        this.zhushi = zhushi;
        return this;
    }

    public DataModel setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }
}
