package tai.mengzhu.circle.view.lunarcalender;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lunar year, month and day wheels linked through a LunarCalenderProvider (items are
 * LunarCalendarModel), followed by an hour wheel ("0点".."23点") and a minute wheel
 * ("0分".."59分").
 */
public class LunarCalenderWheelLayout extends LinkageWheelLayout {
    private final WheelView fourthWheelView;
    private final WheelView fifthWheelView;

    public LunarCalenderWheelLayout(Context context) {
        this(context, null);
    }

    public LunarCalenderWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        fourthWheelView = addWheelView();
        fifthWheelView = addWheelView();
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i + "点");
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(i + "分");
        }
        fourthWheelView.setData(hours);
        fifthWheelView.setData(minutes);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        List<WheelView> wheelViews = super.provideWheelViews();
        wheelViews.add(fourthWheelView);
        wheelViews.add(fifthWheelView);
        return wheelViews;
    }

    /**
     * Selects each wheel by its shown text, as in "二〇二五年", "正月", "初一", "8点", "30分".
     */
    public void setDefaultValue(Object first, Object second, Object third, Object fourth, Object fifth) {
        setDefaultValue(first, second, third);
        fourthWheelView.setDefaultValue(fourth);
        fifthWheelView.setDefaultValue(fifth);
    }

    public final WheelView getFourthWheelView() {
        return fourthWheelView;
    }

    public final WheelView getFifthWheelView() {
        return fifthWheelView;
    }
}
