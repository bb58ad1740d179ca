/*
 * Shows a dialog for picking a birth date and time in one of three modes: a Gregorian date-time
 * wheel, a lunar calendar wheel, or a four-pillar stem/branch grid. The mode value decides which
 * panel is visible and which confirm path runs. Each path ends in a call to
 * DateSelectListener.onDateSelected with a type code, a raw time string, a display text and the
 * DST switch state, followed by dismiss. Lunar wheel data is parsed from an asset JSON on a worker
 * thread and applied on the UI thread, so that wheel stays empty until loading finishes. initView
 * builds every panel up front, so switching tabs only toggles visibility.
 */
package tai.mengzhu.circle.address

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.songfu.csyy.R
import java.util.Calendar
import kotlin.concurrent.thread
import org.jetbrains.anko.runOnUiThread
import tai.mengzhu.circle.App
import tai.mengzhu.circle.ViewIds
import tai.mengzhu.circle.ad.SizeUtils
import tai.mengzhu.circle.adapter.BaZiAdapter
import tai.mengzhu.circle.adapter.SiZhuDateAdapter
import tai.mengzhu.circle.adapter.SiZhuSelectAdapter
import tai.mengzhu.circle.base.BaseDialog2
import tai.mengzhu.circle.decoration.GridSpacingDecoration
import tai.mengzhu.circle.entity.LunarCalendarModel
import tai.mengzhu.circle.entity.SiZhuDateModel
import tai.mengzhu.circle.entity.SiZhuSelectModel
import tai.mengzhu.circle.util.AssetTextReader
import tai.mengzhu.circle.util.DateUtils
import tai.mengzhu.circle.util.click.ClickThrottle
import tai.mengzhu.circle.view.lunarcalender.LunarCalenderProvider
import tai.mengzhu.circle.view.lunarcalender.LunarCalenderWheelLayout

/**
 * mode is 0 for Gregorian, 1 for lunar and 2 for four pillars, as read by updateVisibility,
 * confirm and reset; defaultDate seeds both wheels when DateUtils.parseCalendar accepts it, and
 * dstChecked is the switch's starting state.
 */
class DateTimePickerDialog(
    private val mContext: Context,
    var mode: Int,
    private var defaultDate: String,
    private var dstChecked: Boolean
) : BaseDialog2(mContext) {

    /**
     * Shared by showLoading and dismissLoading; it holds only the most recently created tip
     * dialog.
     */
    private var loadingDialog: QMUITipDialog? = null
    private var listener: DateSelectListener? = null
    /**
     * The three adapters are lateinit and are filled by the init methods that initView calls, so
     * any handler that reads them must not fire before initView has run.
     */
    private lateinit var siZhuAdapter: SiZhuSelectAdapter
    private lateinit var baZiAdapter: BaZiAdapter
    private lateinit var dateAdapter: SiZhuDateAdapter

    /**
     * Ten stems in their fixed order; getDiZhiOptions uses each stem's index parity to choose a
     * branch group.
     */
    private val heavenlyStems = arrayListOf(
        "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬",
        "癸"
    )
    /**
     * Each branch group holds six entries, giving twelve in total, and is split to match the stem
     * parity rule in getDiZhiOptions.
     */
    private val earthlyBranchesOdd = arrayListOf("丑", "卯", "巳", "未", "酉", "亥")
    private val earthlyBranchesEven = arrayListOf("子", "寅", "辰", "午", "申", "戌")

    /**
     * Holds the space-joined pillar text from buildSiZhuText, passed as timeText when a date row
     * is picked in mode 2.
     */
    private var selectedResult: String = ""

    /**
     * Joins each pillar's stem and branch with single spaces and no trailing space; the default
     * pillars give "甲子 乙亥 丙辰 戊子", and a pillar whose stem or branch is "未知" becomes "时辰未知"
     * instead.
     */
    private fun buildSiZhuText(): String {
        val builder = StringBuilder()
        for ((index, item) in siZhuAdapter.data.withIndex()) {
            val left = if (TextUtils.equals(item.tianGanValue, "未知") ||
                TextUtils.equals(item.diZhiValue, "未知")
            ) {
                "时辰未知"
            } else {
                "${item.tianGanValue}${item.diZhiValue}"
            }
            builder.append(left)
            if (index < siZhuAdapter.data.size - 1) {
                builder.append(" ")
            }
        }
        return builder.toString()
    }

    /**
     * Returns the grid options for the pillar being edited: all stems when isTianGan is true,
     * otherwise the branch group that matches the parity of the selected stem.
     */
    private fun getDiZhiOptions(selected: String, isTianGan: Boolean): List<String> {
        val options = if (isTianGan) {
            heavenlyStems
        } else {
            // A stem that is not in the list keeps index 0 and so gets the even group; for
            // example, "乙" is at index 1, which selects earthlyBranchesOdd.
            var foundIndex = 0
            for ((index, stem) in heavenlyStems.withIndex()) {
                if (TextUtils.equals(selected, stem)) {
                    foundIndex = index
                    break
                }
            }
            // Stems at even positions pair with the first branch group, odd ones with the second
            if (foundIndex % 2 == 0) {
                earthlyBranchesEven
            } else {
                earthlyBranchesOdd
            }
        }
        // "未知" is only offered for the hour pillar
        val position = siZhuAdapter.selectedPosition
        // Removing before the conditional add keeps at most one "未知" entry in the list, even when
        // options are requested many times.
        options.remove("未知")
        // Position 3 is the fourth pillar, the last of the four set up in initSiZhuView.
        if (position == 3) {
            options.add("未知")
        }
        return options
    }

    /**
     * Confirming in mode 2 shows the query tip and refreshes selectedResult; no listener is called
     * here, because mode 2 reports through a tap on a dateAdapter row.
     */
    private fun showQueryAndCompute() {
        showLoading("正在查询")
        selectedResult = buildSiZhuText()
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    // Runs the action at most once per 400 ms; checkable views are never throttled
    private fun setThrottledClickListener(view: View, action: () -> Unit) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickThrottle.getLastClickTime(view) > 400L || view is Checkable) {
                ClickThrottle.setLastClickTime(view, currentTimeMillis)
                action()
            }
        }
    }

    /**
     * The tabs only offer positions 0 and 1, so mode 2 can only come from the constructor
     * argument.
     */
    private fun initTabs() {
        val tabs = arrayOf("公历", "农历")
        findViewById<SegmentTabLayout>(ViewIds.tabLayout).setTabData(tabs)
        findViewById<SegmentTabLayout>(ViewIds.tabLayout)
            .setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {}
                override fun onTabSelect(position: Int) {
                    mode = position
                    updateVisibility()
                }
            })
        findViewById<SegmentTabLayout>(ViewIds.tabLayout).setCurrentTab(mode)
        // Called directly so the visible panel matches mode as soon as the dialog opens, not only
        // after a tab is tapped.
        updateVisibility()
        // Closing reports onCancel before dismissing; confirm paths report onDateSelected instead.
        setThrottledClickListener(findViewById<ImageView>(ViewIds.ivClose)) {
            listener?.onCancel()
            dismiss()
        }
        setThrottledClickListener(findViewById<TextView>(ViewIds.tvConfirm)) {
            confirm()
        }
        setThrottledClickListener(findViewById<TextView>(ViewIds.tvSelectToday)) {
            reset()
        }
    }

    /**
     * The asset is read and parsed by Gson off the main thread; all view work is posted back with
     * runOnUiThread, because the wheel must only be touched on the UI thread.
     */
    private fun loadLunarData() {
        showLoading("正在加载")
        thread {
            val lunarData = AssetTextReader.readAssetText("json_data/lunar_calendar1.json")
            val list = Gson().fromJson<List<LunarCalendarModel>>(
                lunarData,
                object : TypeToken<List<LunarCalendarModel>>() {}.type
            )
            mContext.runOnUiThread {
                dismissLoading()
                // The provider is built from the parsed list, and setData comes before
                // initLunarWheel so the default lunar values can be matched against data that is
                // already loaded.
                val provider = LunarCalenderProvider(list)
                findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout).apply {
                    setData(provider)
                    initLunarWheel()
                    setAtmosphericEnabled(true)
                    setVisibleItemCount(5)
                    setCyclicEnabled(false)
                    setIndicatorEnabled(true)
                    setIndicatorColor(-2236963)
                    setIndicatorSize(
                        SizeUtils.dp2px(mContext, 1f)
                    )
                    setTextColor(-6710887)
                    setSelectedTextSize(
                        SizeUtils.sp2px(App.getContext(), 16f)
                    )
                    setTextSize(
                        SizeUtils.sp2px(App.getContext(), 16f)
                    )
                    setSelectedTextColor(Color.BLACK)
                    setCurtainEnabled(false)
                    setCurvedEnabled(false)
                }
            }
        }
    }

    /**
     * Sets up a four-column grid of pillars; tapping a pillar's stem or branch selects that pillar
     * and loads the matching options into the lower grid.
     */
    private fun initSiZhuView() {
        siZhuAdapter = SiZhuSelectAdapter()
        findViewById<RecyclerView>(ViewIds.recyclerSiZhu).layoutManager =
            GridLayoutManager(context, 4)
        findViewById<RecyclerView>(ViewIds.recyclerSiZhu)
            .addItemDecoration(
                GridSpacingDecoration(
                    4,
                    10,
                    30
                )
            )
        findViewById<RecyclerView>(ViewIds.recyclerSiZhu).adapter =
            siZhuAdapter
        // Only these two child views report clicks; isTianGanSelected records which half of the
        // pillar the next grid tap will write to.
        siZhuAdapter.addChildClickViewIds(R.id.tvTianGan, R.id.tvDiZhi)
        siZhuAdapter.setOnItemChildClickListener { _, view, position ->
            siZhuAdapter.selectPosition(position)
            val model = siZhuAdapter.getItem(position) as SiZhuSelectModel
            when (view.id) {
                R.id.tvTianGan -> {
                    siZhuAdapter.isTianGanSelected = true
                    baZiAdapter.setList(
                        getDiZhiOptions(model.tianGanValue, true)
                    )
                }
                R.id.tvDiZhi -> {
                    siZhuAdapter.isTianGanSelected = false
                    baZiAdapter.setList(
                        getDiZhiOptions(model.tianGanValue, false)
                    )
                }
            }
        }
        // Four starting pillars: year, month, day and hour. The hour pillar is the only one that
        // getDiZhiOptions offers "未知" for.
        siZhuAdapter.setList(
            arrayListOf(
                SiZhuSelectModel("年柱", "甲", "子"),
                SiZhuSelectModel("月柱", "乙", "亥"),
                SiZhuSelectModel("日柱", "丙", "辰"),
                SiZhuSelectModel("时柱", "戊", "子")
            )
        )
        // Seeds selectedResult so it is not empty before the user edits any pillar.
        selectedResult = buildSiZhuText()
    }

    /**
     * Sets up a five-column option grid that starts with the ten stems; each tap writes into the
     * pillar currently selected in siZhuAdapter.
     */
    private fun initBaZiView() {
        baZiAdapter = BaZiAdapter()
        findViewById<RecyclerView>(ViewIds.recyclerBaZi).layoutManager =
            GridLayoutManager(context, 5)
        findViewById<RecyclerView>(ViewIds.recyclerBaZi)
            .addItemDecoration(
                GridSpacingDecoration(
                    5,
                    10,
                    20
                )
            )
        findViewById<RecyclerView>(ViewIds.recyclerBaZi).adapter =
            baZiAdapter
        baZiAdapter.setOnItemClickListener { _, _, position ->
            val item = baZiAdapter.getItem(position) as String
            val current = siZhuAdapter.selectedItem as SiZhuSelectModel
            // Picking a stem switches the same pillar to branch editing and offers the branch
            // group for the new stem.
            if (siZhuAdapter.isTianGanSelected) {
                current.tianGanValue = item
                current.isTianGanSelect = true
                siZhuAdapter.isTianGanSelected = false
                baZiAdapter.setList(
                    getDiZhiOptions(current.tianGanValue, false)
                )
            } else {
                // Picking a branch completes the pillar; the code then moves on to the next
                // pillar's stem, or on the last pillar only redraws it.
                current.diZhiValue = item
                current.isDiZhiSelect = true
                // With four pillars, selectedPosition 3 is the last one, so there is no next
                // pillar to advance to.
                if (siZhuAdapter.selectedPosition >= siZhuAdapter.data.size - 1) {
                    siZhuAdapter.notifyItemChanged(siZhuAdapter.selectedPosition)
                } else {
                    siZhuAdapter.selectPosition(siZhuAdapter.selectedPosition + 1)
                    siZhuAdapter.isTianGanSelected = true
                    baZiAdapter.setList(
                        getDiZhiOptions(current.tianGanValue, true)
                    )
                }
            }
            // Any pick hides the matching-date list, because those results belong to the pillar
            // text as it was before this edit.
            findViewById<LinearLayout>(ViewIds.viewSiZhuDate).visibility =
                View.GONE
        }
        baZiAdapter.setList(heavenlyStems)
    }

    private fun initDateView() {
        dateAdapter = SiZhuDateAdapter()
        findViewById<RecyclerView>(ViewIds.recyclerDate).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIds.recyclerDate).adapter =
            dateAdapter
        // Each row reports type 2 with the row's formatDate as the raw time and selectedResult as
        // the text; DST is always false on this path.
        dateAdapter.setOnItemClickListener { _, _, position ->
            val model = dateAdapter.getItem(position) as SiZhuDateModel
            if (TextUtils.isEmpty(selectedResult)) {
                Toast.makeText(context, "请选择四柱信息", Toast.LENGTH_SHORT).show()
                return@setOnItemClickListener
            }
            listener?.onDateSelected(
                2,
                model.formatDate,
                selectedResult,
                false
            )
            dismiss()
        }
    }

    /**
     * Reads all five Gregorian wheels and pads every field except the year to two digits; for
     * example, 1990/3/5 8:07 gives raw "1990-03-05 08:07" and text "1990年03月05日 08:07", reported
     * as type 0.
     */
    private fun confirmGregorian() {
        val year = findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout)
            .getSelectedYear()
        val month = String.format(
            "%02d",
            findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).getSelectedMonth()
        )
        val day = String.format(
            "%02d",
            findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).getSelectedDay()
        )
        val hour = String.format(
            "%02d",
            findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).getSelectedHour()
        )
        val minute = String.format(
            "%02d",
            findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).getSelectedMinute()
        )
        val raw = "$year-$month-$day $hour:$minute"
        val result = "${year}年${month}月${day}日 $hour:$minute"
        listener?.onDateSelected(
            0,
            raw,
            result,
            findViewById<SwitchCompat>(ViewIds.switchDST).isChecked
        )
        dismiss()
    }

    /**
     * Date mode 0 and time mode 0 are passed to the wheel library together with its unit
     * formatters, which add unit labels to the wheel items.
     */
    private fun initDateWheel() {
        findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).setDateMode(0)
        findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).setTimeMode(0)
        findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout)
            .setDateFormatter(com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter())
        findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout)
            .setTimeFormatter(com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter())
        // Both ends of the range take today's current time, so only the dates 1924-01-02 and
        // 2099-12-31 differ between the bounds.
        findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).setRange(
            DatimeEntity().apply {
                setDate(DateEntity.target(1924, 1, 2))
                setTime(TimeEntity.now())
            },
            DatimeEntity().apply {
                setDate(DateEntity.target(2099, 12, 31))
                setTime(TimeEntity.now())
            }
        )
        // An empty or unparseable defaultDate falls back to DatimeEntity.now(), the same value reset()
        // applies in mode 0.
        val target = try {
            if (TextUtils.isEmpty(defaultDate)) {
                DatimeEntity.now()
            } else {
                val cal = DateUtils.parseCalendar(defaultDate)
                DatimeEntity().apply {
                    setDate(DateEntity.target(cal))
                    setTime(TimeEntity.target(cal))
                }
            }
        } catch (e: Exception) {
            DatimeEntity.now()
        }
        findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).setDefaultValue(target)
        findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout)
            .setSelectedTextColor(ContextCompat.getColor(mContext, R.color.black))
    }

    /**
     * Turns defaultDate, or the current time when it is empty or fails to parse, into the lunar
     * year, month and day texts plus the hour and minute labels the lunar wheel uses as defaults.
     */
    private fun initLunarWheel() {
        val cal = try {
            if (!TextUtils.isEmpty(defaultDate)) {
                DateUtils.parseCalendar(defaultDate)
            } else {
                Calendar.getInstance()
            }
        } catch (e: Exception) {
            Calendar.getInstance()
        }
        // Calendar.MONTH is zero-based, hence + 1.
        val lunarCalender = com.xhinliang.lunarcalendar.LunarCalendar.obtainCalendar(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH] + 1,
            cal[Calendar.DAY_OF_MONTH]
        )
        // Hour and minute are not padded, so they produce labels such as "8点" and "7分", the format
        // that confirmLunar strips back to numbers.
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout)
            .setDefaultValue(
                lunarCalender.getLunarYear().replace("零", "〇") + "年",
                "${lunarCalender.getLunarMonth()}月",
                lunarCalender.getLunarDay(),
                "${hour}点",
                "${minute}分"
            )
    }

    /**
     * Same conversion as initLunarWheel, but always from the current time; reset uses it for the
     * lunar mode.
     */
    private fun selectLunarToday() {
        val cal = Calendar.getInstance()
        val lunarCalender = com.xhinliang.lunarcalendar.LunarCalendar.obtainCalendar(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH] + 1,
            cal[Calendar.DAY_OF_MONTH]
        )
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout)
            .setDefaultValue(
                lunarCalender.getLunarYear().replace("零", "〇") + "年",
                "${lunarCalender.getLunarMonth()}月",
                lunarCalender.getLunarDay(),
                "${hour}点",
                "${minute}分"
            )
    }

    /**
     * The first three wheels hold LunarCalendarModel items, while hour and minute are read back
     * from their text labels, so "8点" and "7分" become "08" and "07".
     */
    private fun confirmLunar() {
        val year = findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout)
            .getFirstWheelView()
            .getCurrentItem<Any>() as LunarCalendarModel
        val month = findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout)
            .getSecondWheelView()
            .getCurrentItem<Any>() as LunarCalendarModel
        val day = findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout)
            .getThirdWheelView()
            .getCurrentItem<Any>() as LunarCalendarModel
        val hour = findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout)
            .getFourthWheelView()
            .getCurrentItem<Any>().toString()
        val minute = findViewById<LunarCalenderWheelLayout>(ViewIds.lunarCalenderWheelLayout)
            .getFifthWheelView()
            .getCurrentItem<Any>().toString()
            .replace("分", "")
            .toInt()
        val formattedHour = String.format("%02d", hour.replace("点", "").toInt())
        val formattedMinute = String.format("%02d", minute)
        // The raw string uses the day model's time field, and the display text joins the year,
        // month and day lunarValue fields; both are reported as type 1.
        val raw = "${day.time} $formattedHour:$formattedMinute"
        val result = "${year.lunarValue}${month.lunarValue}${day.lunarValue} $formattedHour:$formattedMinute"
        listener?.onDateSelected(
            1,
            raw,
            result,
            findViewById<SwitchCompat>(ViewIds.switchDST).isChecked
        )
        dismiss()
    }

    /**
     * The "today" action only applies to modes 0 and 1; in mode 2 that button is hidden by
     * updateVisibility.
     */
    private fun reset() {
        when (mode) {
            0 -> {
                findViewById<DatimeWheelLayout>(ViewIds.datimeWheelLayout).setDefaultValue(DatimeEntity.now())
            }
            1 -> {
                selectLunarToday()
            }
            else -> {}
        }
    }

    /**
     * Exactly one of the three panels is visible for modes 0 to 2; mode 2 also hides the today
     * button and the DST controls, since its result carries no DST flag.
     */
    private fun updateVisibility() {
        findViewById<View>(ViewIds.viewCalender)
            .visibility = if (mode == 0) View.VISIBLE else View.GONE
        findViewById<View>(ViewIds.viewLunarCalender)
            .visibility = if (mode == 1) View.VISIBLE else View.GONE
        findViewById<View>(ViewIds.viewSiZhu)
            .visibility = if (mode == 2) View.VISIBLE else View.GONE

        if (mode == 2) {
            findViewById<TextView>(ViewIds.tvSelectToday).visibility = View.GONE
            findViewById<TextView>(ViewIds.tvDSTTitle).visibility = View.GONE
            findViewById<SwitchCompat>(ViewIds.switchDST).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.tvSelectToday).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tvDSTTitle).visibility = View.VISIBLE
            findViewById<SwitchCompat>(ViewIds.switchDST).visibility = View.VISIBLE
        }
    }

    /**
     * Any mode other than 1 or 2 falls back to the Gregorian confirm.
     */
    private fun confirm() {
        when (mode) {
            1 -> confirmLunar()
            2 -> showQueryAndCompute()
            else -> confirmGregorian()
        }
    }

    /**
     * A tip dialog still showing is closed before the new one takes its place, so dismissLoading
     * closes the only one left.
     */
    private fun showLoading(message: String?) {
        loadingDialog?.dismiss()
        val builder = QMUITipDialog.Builder(context)
        loadingDialog = builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(message).create()
        loadingDialog?.show()
    }

    /**
     * Layout inflated by BaseDialog2; every ViewIds lookup in this class expects its views to be
     * in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_date_time_select
    }

    /**
     * initSiZhuView must run before any handler that calls getDiZhiOptions, because that method
     * reads siZhuAdapter; the lunar wheel's defaults are applied later, once the background load
     * completes.
     */
    override fun initView() {
        findViewById<SwitchCompat>(ViewIds.switchDST)
            .setChecked(dstChecked)
        initTabs()
        initDateWheel()
        loadLunarData()
        initSiZhuView()
        initBaZiView()
        initDateView()
    }

    /**
     * Only the most recent listener is kept; with none set, the dialog still dismisses but reports
     * nothing.
     */
    fun setListener(listener: DateSelectListener) {
        this.listener = listener
    }

    /**
     * Receives the dialog's outcome; type is 0 for Gregorian, 1 for lunar and 2 for a four-pillar
     * date row.
     */
    interface DateSelectListener {
        /**
         * selectedTime is the machine-oriented string and timeText is the display string built by
         * the confirm path for that type.
         */
        fun onDateSelected(
            type: Int,
            selectedTime: String,
            timeText: String,
            isDst: Boolean
        )

        /**
         * Called only from the close button, before the dialog dismisses.
         */
        fun onCancel()
    }
}
