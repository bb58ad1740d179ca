/*
 * Shows an almanac page for one chosen date. The date lives in the year, month and day fields.
 * loadData fetches the HTML page for that date on a background thread, and fetchPage pulls the
 * favourable, unfavourable and footer lists out of it with Jsoup, then hands them to the UI thread
 * through a Handler message. init must run first: it creates the Handler, sets today's date and
 * wires the date picker and previous/next buttons, each of which rewrites the three fields and
 * calls loadData. Fetched text is parked in calendarData, which the worker thread and the Handler
 * callback share.
 */
package tai.mengzhu.circle.activty;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.HuangliEntity;
import tai.mengzhu.circle.util.DateUtils;
import tai.mengzhu.circle.util.HttpConfig;

/**
 * 老黄历
 */

public final class RiLiActivity extends BaseActivity {

    /**
     * Written by the worker thread in fetchPage and read on the main thread when message 101
     * arrives. Sending the message only after the three setters orders the writes before the
     * reads.
     */
    private final HuangliEntity calendarData = new HuangliEntity();
    private Handler handler;
    private int year;
    /**
     * 1-based (1 to 12), unlike Calendar and DatePickerDialog, which count months from 0.
     */
    private int month;
    private int day;

    /**
     * Runs on the thread started by loadData, because Jsoup.connect(url).get() blocks on network
     * I/O. On success it stores the text in calendarData and posts message 101. On IOException it
     * hides the loading indicator and shows a toast on the UI thread instead.
     */
    private void fetchPage(String url) {
        try {
            Document doc = Jsoup.connect(url).get();
            // Two class spellings are tried; the second select runs only when the first finds
            // nothing.
            Elements huangliElements = doc.select("div.goodcalendar");
            if (huangliElements.size() == 0) {
                huangliElements = doc.select("div.good-calendar");
            }

            Elements bottomElements = doc.select("div.kalendar_foot_global");
            if (bottomElements.size() == 0) {
                bottomElements = doc.select("div.kalendar_foot_global");
            }

            String yi = "暂无宜项数据";
            String ji = "暂无忌项数据";
            String tv18text = "";

            // 打印日志，便于调试
            if (huangliElements.size() >= 2) {
                // The first matching block holds the favourable items and the second the
                // unfavourable ones. With fewer than two blocks, both keep their placeholder text
                // and only a warning is logged.
                Elements yiElement = huangliElements.get(0).select("li"); // 宜放首位
                StringBuilder yiBuilder = new StringBuilder();
                for (int i = 0; i < yiElement.size(); i++) {
                    // Each li text is followed by a tab, so items "a", "b", "c" give "a\tb\tc\t"
                    // with a trailing tab.
                    yiBuilder.append(yiElement.get(i).text()).append("\t");
                }
                yi = yiBuilder.toString();

                Elements jiElement = huangliElements.get(1).select("li"); // 忌放二位
                StringBuilder jiBuilder = new StringBuilder();
                for (int i = 0; i < jiElement.size(); i++) {
                    jiBuilder.append(jiElement.get(i).text()).append("\t");
                }
                ji = jiBuilder.toString();
            } else {
                Log.w("HuangLi", "未找到足够的goodcalendar元素，数量：" + huangliElements.size());
            }

            // Only the first footer block's span texts are used, yet at least two blocks must
            // exist; otherwise tv18text gets the fallback string.
            if (bottomElements.size() >= 2) {
                Elements cbElement = bottomElements.get(0).select("span");
                StringBuilder cbSb = new StringBuilder();
                for (int i = 0; i < cbElement.size(); i++) {
                    cbSb.append(cbElement.get(i).text()).append("\t");
                }
                tv18text = cbSb.toString();
            }else tv18text="暂无宜项数据";

            // 更新UI（通过Handler）
            calendarData.setTv18(tv18text);
            calendarData.setYi(yi);
            calendarData.setJi(ji);

            // handler is assigned in init; without it the fetched text is stored but no UI update
            // is posted.
            if (handler != null) {
                handler.sendEmptyMessage(101);
            }
        } catch (IOException e) {
            // Jsoup reports connection and HTTP failures as IOException. The toast has to be shown
            // on the main thread, hence runOnUiThread.
            e.printStackTrace();
            // 添加错误提示到UI
            hostActivity.runOnUiThread(() -> {
                hideLoading();
                Toast.makeText(hostActivity, "查询失败，请重试", Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rili;
    }

    // 缓存视图查找
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Looks a view up once with findViewById and reuses it from viewCache afterwards. An id that
     * finds nothing returns null and is not cached, so it is searched again on the next call.
     */
    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("老黄历");
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewCached(ViewIds.yiText)).setMovementMethod(ScrollingMovementMethod.getInstance());
        ((TextView) findViewCached(ViewIds.jiText)).setMovementMethod(ScrollingMovementMethod.getInstance());

        // Created inside init on the main thread, so the callback runs there and may touch views.
        // It fills every label from calendarData and the current date fields, then hides the
        // loading indicator.
        handler = new Handler(msg -> {
            // 更新UI
            if (msg.what == 101) {
                ((TextView) findViewCached(ViewIds.yiText)).setText(calendarData.getYi());
                ((TextView) findViewCached(ViewIds.jiText)).setText(calendarData.getJi());
                ((TextView) findViewCached(ViewIds.tv18Text)).setText(calendarData.getTv18());
                ((TextView) findViewCached(ViewIds.dateInfoText)).setText(DateUtils.formatDate(year + "/" + month + "/" + day));
                ((TextView) findViewCached(ViewIds.dayInfoText)).setText(DateUtils.formatDay(String.valueOf(year), String.valueOf(month), String.valueOf(day)));
                ((TextView) findViewCached(ViewIds.dateText)).setText(year + "/" + month + "/" + day);
                hideLoading();
            }

            return false;
        });

        // 日期
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January comes back as 0 and is stored as 1.
        month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，+1
        day = calendar.get(Calendar.DAY_OF_MONTH);
        ((TextView) findViewCached(ViewIds.dateText)).setOnClickListener(v -> {
            // The picker takes a 0-based month, so month - 1 goes in and the chosen month + 1 is
            // stored back; picking 5 March passes 2 to the callback and stores 3. The lambda
            // parameters shadow the fields, hence the explicit this.
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    hostActivity,
                    (view, year, month, dayOfMonth) -> {
                        this.year = year;
                        this.month = month + 1;
                        this.day = dayOfMonth;
                        loadData();
                    },
                    year, month - 1, day
            );
            datePickerDialog.show();
        });

        // The first fetch starts only here, after handler exists, so its result always has a
        // Handler to post to.
        loadData();

        ((QMUIAlphaImageButton) findViewCached(ViewIds.previousDayButton)).setOnClickListener(v -> {
            // The current date goes in as text such as "2024/3/1". The returned text is split on
            // "/" into three parts, parsed back into year, month and day, and then reloaded.
            String date = DateUtils.previousDay(year + "/" + month + "/" + day);
            List<String> split = StringsKt.split(date, new String[]{"/"}, false, 0);
            this.year = Integer.parseInt(split.get(0));
            this.month = Integer.parseInt(split.get(1));
            this.day = Integer.parseInt(split.get(2));

            loadData();
        });

        ((QMUIAlphaImageButton) findViewCached(ViewIds.nextDayButton)).setOnClickListener(v -> {
            // Same round trip as the previous-day button, using DateUtils.nextDay.
            String date = DateUtils.nextDay(year + "/" + month + "/" + day);
            List<String> split = StringsKt.split(date, new String[]{"/"}, false, 0);
            this.year = Integer.parseInt(split.get(0));
            this.month = Integer.parseInt(split.get(1)) ;
            this.day = Integer.parseInt(split.get(2));

            loadData();
        });
    }


    /**
     * Shows the loading indicator and updates the date label at once, before the fetch. The URL is
     * built without zero padding, so 1 March 2024 becomes ".../huangli/2024-3-1.html". Each call
     * starts its own thread running fetchPage; the loading indicator is hidden later, by the
     * Handler or by the error path.
     */
    private void loadData() {
        showLoading("");
        ((TextView) findViewCached(ViewIds.dateText)).setText(year + "/" + month + "/" + day);
        String url = HttpConfig.baseUrl + "huangli/" + year + "-" + month + "-" + day + ".html";
        Log.d("pwc", "loadData: " + year + "/" + month + "/" + day);

        new Thread(() -> fetchPage(url)).start();
    }
}
