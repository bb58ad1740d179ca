/*
 * Copies R.id values into static final ints so that code can refer to view ids through this one
 * class; nothing is computed here.
 */
package tai.mengzhu.circle;

import com.songfu.csyy.R;

/**
 * View ids looked up by name in the code; each one is the R.id of the same name.
 */
public final class ViewIds {
    /**
     * Each field takes its value directly from R.id, so if a layout drops one of these ids the
     * build fails in this class rather than when the view is looked up.
     */
    public static final int closeButton = R.id.closeButton;
    public static final int titleText = R.id.titleText;
    public static final int directoryList = R.id.directoryList;
    public static final int colorList = R.id.colorList;
    public static final int fontSizeBar = R.id.fontSizeBar;
    public static final int paddingBar = R.id.paddingBar;
    public static final int lineSpaceBar = R.id.lineSpaceBar;
    public static final int resetButton = R.id.resetButton;
    public static final int wheelLayout = R.id.wheelLayout;
    public static final int confirmButton = R.id.confirmButton;
    public static final int locateButton = R.id.locateButton;
    public static final int tabLayout = R.id.tabLayout;
    public static final int ivClose = R.id.ivClose;
    public static final int tvConfirm = R.id.tvConfirm;
    public static final int tvSelectToday = R.id.tvSelectToday;
    public static final int tvDSTTitle = R.id.tvDSTTitle;
    public static final int switchDST = R.id.switchDST;
    public static final int lunarCalenderWheelLayout = R.id.lunarCalenderWheelLayout;
    public static final int datimeWheelLayout = R.id.datimeWheelLayout;
    public static final int recyclerSiZhu = R.id.recyclerSiZhu;
    public static final int recyclerBaZi = R.id.recyclerBaZi;
    public static final int recyclerDate = R.id.recyclerDate;
    public static final int viewSiZhuDate = R.id.viewSiZhuDate;
    public static final int viewCalender = R.id.viewCalender;
    public static final int viewLunarCalender = R.id.viewLunarCalender;
    public static final int viewSiZhu = R.id.viewSiZhu;
    /**
     * topBar and topbar are two separate ids that differ only in letter case; passing the wrong
     * one to findViewById looks up a different view and returns null when the current layout lacks
     * that id.
     */
    public static final int topBar = R.id.topBar;
    public static final int topbar = R.id.topbar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int compass = R.id.compass;
    public static final int yiText = R.id.yiText;
    public static final int jiText = R.id.jiText;
    public static final int tv18Text = R.id.tv18Text;
    public static final int dateInfoText = R.id.dateInfoText;
    public static final int dayInfoText = R.id.dayInfoText;
    public static final int dateText = R.id.dateText;
    public static final int previousDayButton = R.id.previousDayButton;
    public static final int nextDayButton = R.id.nextDayButton;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }
}
