/*
 * Shows a three-level province, city and district wheel picker in a dialog and reports the chosen
 * entries to a registered listener. When the view is set up, address JSON bundled in the assets is
 * parsed on a background thread. The result is then handed to the linked wheels on the UI thread
 * with a fixed starting selection. The locate button asks for location permissions and shows a
 * loading tip. When a location arrives, its ad code is matched against the wheel data on another
 * background thread, and the wheels are set and the tip closed back on the UI thread. Confirm
 * passes the current item of each wheel to the listener and dismisses, and close calls onClose and
 * dismisses.
 */
package tai.mengzhu.circle.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.lib.app.util.permission.PermissionHelper;

import com.baidu.location.BDLocation;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.songfu.csyy.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.base.ActivityContext;
import tai.mengzhu.circle.base.BaseDialog2;
import tai.mengzhu.circle.util.AssetTextReader;
import tai.mengzhu.circle.util.LocationHelper;
import tai.mengzhu.circle.util.click.ClickThrottle;

/**
 * Holds the loading tip in a field shared by showLoadingDialog and dismissLoadingDialog, and an
 * optional listener that is null until setListener is called.
 */
public final class AddressSelectDialog extends BaseDialog2 {
    /**
     * Kept for two uses: it is cast to ActivityContext for the permission request, and it is the
     * target for posting parsed address data to the UI thread.
     */
    private final Context context;
    /**
     * The loading tip most recently created by showLoadingDialog, or null before the first one.
     */
    private QMUITipDialog dialog;
    private AddressSelectListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_address_select;
    }

    /**
     * Loading starts before the buttons are wired, but it finishes later on another thread, so
     * confirm can be clicked while the wheels are still empty; confirmSelection handles that case.
     */
    @Override
    protected void initView() {
        setupAddressData();
        bindClickListeners();
    }

    /**
     * The context must also be an ActivityContext, because requestLocation casts it; any other
     * Context fails with a ClassCastException when the locate button is clicked.
     */
    public AddressSelectDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    /**
     * Requests fine and coarse location with a rationale message. A denial falls back to the
     * callback interface's default handling. On a grant, the tip is shown and a location is
     * requested; a null result closes the tip and shows a toast, and any other result goes to
     * applyLocation, which closes the tip itself.
     */
    private void requestLocation() {
        PermissionHelper.request((ActivityContext) this.context, "用于选择定位功能，展示您当前位置。", new PermissionHelper.Callback() {
            @Override
            public void onDenied() {
                PermissionHelper.Callback.DefaultImpls.onDenied(this);
            }

            @Override
            public void onGranted() {
                // Shown before the request so that both the null branch and applyLocation's UI
                // step have a tip to dismiss.
                showLoadingDialog("正在加载");
                LocationHelper.INSTANCE.requestLocation(new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocation(BDLocation location) {
                        if (location == null) {
                            dismissLoadingDialog();
                            Toast.makeText(getContext(), "未获取到地址", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        applyLocation(location);
                    }
                });
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Closes the tip last stored by showLoadingDialog; it does nothing when no tip has been
     * created yet.
     */
    private void dismissLoadingDialog() {
        QMUITipDialog loadingDialog = this.dialog;
        if (loadingDialog != null && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void setupAddressData() {
        LinkageWheelLayout wheelLayout = findViewById(ViewIds.wheelLayout);
        // The loading indicator stays until the UI-thread step below calls hideLoading, which
        // happens even when the parsed list is empty.
        wheelLayout.showLoading();

        // Parses the bundled address JSON off the main thread, then fills the wheels on the UI thread.
        final class AddressLoadTask extends Lambda<Unit> implements Function0<Unit> {
            AddressLoadTask() {
                super(0);
            }

            public final void load() {
                // When the asset text is empty, an empty province list is used and the parser is
                // never called.
                String jsonStr = AssetTextReader.readAssetText("json_data/china_address.json");
                com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser.Builder builder = new com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser.Builder();
                // Tells the parser the JSON key names at each level: every level uses "code" and
                // "name", provinces nest cities under "cityList", and cities nest counties under
                // "areaList"; counties have no child list.
                builder.provinceCodeField("code");
                builder.provinceNameField("name");
                builder.provinceChildField("cityList");
                builder.cityCodeField("code");
                builder.cityNameField("name");
                builder.cityChildField("areaList");
                builder.countyCodeField("code");
                builder.countyNameField("name");
                com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser parser = builder.build();

                final List<ProvinceEntity> list = TextUtils.isEmpty(jsonStr) ? new ArrayList<ProvinceEntity>() : parser.parseData(jsonStr);

                // Wheel views are updated only on the UI thread, so the parsed list is posted
                // through the dialog's context rather than applied on the worker thread.
                org.jetbrains.anko.AsyncKt.runOnUiThread(context, new Function1<Context, Unit>() {
                    @Override
                    public Unit invoke(Context ctx) {
                        LinkageWheelLayout wheelLayout = (LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout);
                        wheelLayout.setData(new com.github.gzuliyujiang.wheelpicker.impl.AddressProvider(list, 0));
                        ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).setDefaultValue("北京市", "北京市", "东城区");
                        ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).hideLoading();
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Unit invoke() {
                load();
                return Unit.INSTANCE;
            }
        }

        // Kotlin's thread helper with start=true and isDaemon=false runs the task at once on a new
        // non-daemon thread; a priority of -1 leaves the thread priority unchanged.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new AddressLoadTask());
    }

    private void bindClickListeners() {
        ImageView closeButton = findViewById(ViewIds.closeButton);
        closeButton.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                // Copied into a local before the null check; when no listener is set, the dialog
                // still dismisses.
                AddressSelectListener addressSelectListener = listener;
                if (addressSelectListener != null) {
                    addressSelectListener.onClose();
                }
                dismiss();
            }
        });
        TextView confirmButton = findViewById(ViewIds.confirmButton);
        confirmButton.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                confirmSelection();
            }
        });
        TextView locateButton = findViewById(ViewIds.locateButton);
        locateButton.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                requestLocation();
            }
        });
    }

    /**
     * Reads the current item of each wheel and casts it to the entity type for that level.
     */
    private void confirmSelection() {
        ProvinceEntity province = (ProvinceEntity) ((LinkageWheelLayout) findViewById(ViewIds.wheelLayout)).getFirstWheelView().getCurrentItem();
        CityEntity city = (CityEntity) ((LinkageWheelLayout) findViewById(ViewIds.wheelLayout)).getSecondWheelView().getCurrentItem();
        CountyEntity district = (CountyEntity) ((LinkageWheelLayout) findViewById(ViewIds.wheelLayout)).getThirdWheelView().getCurrentItem();
        // Until the address data has filled the wheels there is nothing to confirm, and the dialog stays open.
        if (province == null || city == null || district == null) return;
        AddressSelectListener addressSelectListener = listener;
        if (addressSelectListener != null) {
            Intrinsics.checkNotNullExpressionValue(province, "first");
            Intrinsics.checkNotNullExpressionValue(city, "second");
            Intrinsics.checkNotNullExpressionValue(district, "third");
            addressSelectListener.onSelected(province, city, district);
        }
        // Reached only when all three items exist, whether or not a listener is registered.
        dismiss();
    }

    // Matches the located region against the wheel data by ad code prefix and selects it.
    private void applyLocation(final BDLocation location) {
        // The matching runs on a new background thread. Each name starts as the string the
        // location reports and is replaced only when a wheel entry matches.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final Ref.ObjectRef<String> provinceName = new Ref.ObjectRef<>();
                provinceName.element = location.getProvince();
                final Ref.ObjectRef<String> cityName = new Ref.ObjectRef<>();
                cityName.element = location.getCity();
                final Ref.ObjectRef<String> districtName = new Ref.ObjectRef<>();
                districtName.element = location.getDistrict();
                // An ad code shorter than two characters, or an empty one, skips all matching, so
                // the wheels are set from the location's raw names.
                if (!TextUtils.isEmpty(location.getAdCode()) && location.getAdCode().length() >= 2) {
                    String adCode = location.getAdCode();
                    Intrinsics.checkNotNullExpressionValue(adCode, "location.adCode");
                    // Province and city item codes are compared with the first two characters of
                    // the ad code, district item codes with the whole ad code.
                    String codePrefix = adCode.substring(0, 2);
                    // Example: for ad code 110101 the prefix is 11. A province coded 110000
                    // matches, and so does the first city whose code starts with 11. A district
                    // matches only if its code is exactly 110101.
                    Intrinsics.checkNotNullExpressionValue(codePrefix, "this as java.lang.String…ing(startIndex, endIndex)");
                    // Only the data each wheel holds at this moment is searched; a wheel with no
                    // matching entry keeps the location's own name for that level.
                    if (((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getFirstWheelView() != null) {
                        Iterable<?> data = ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getFirstWheelView().getData();
                        Intrinsics.checkNotNullExpressionValue(data, "wheelLayout.firstWheelView.data");
                        // Entries are checked in wheel order and the loop breaks at the first
                        // match, so an earlier entry with the same prefix wins over later ones.
                        for (Object obj : data) {
                            if (obj instanceof ProvinceEntity) {
                                ProvinceEntity entry = (ProvinceEntity) obj;
                                // Entries with empty codes are skipped; without this check they
                                // would never match the prefix anyway, and they could not reach
                                // startsWith.
                                if (!TextUtils.isEmpty(entry.getCode())) {
                                    String code = entry.getCode();
                                    Intrinsics.checkNotNullExpressionValue(code, "it.code");
                                    if (kotlin.text.StringsKt.startsWith(code, codePrefix, false)) {
                                        provinceName.element = entry.getName();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getSecondWheelView() != null) {
                        Iterable<?> data = ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getSecondWheelView().getData();
                        Intrinsics.checkNotNullExpressionValue(data, "wheelLayout.secondWheelView.data");
                        for (Object obj : data) {
                            if (obj instanceof CityEntity) {
                                CityEntity entry = (CityEntity) obj;
                                if (!TextUtils.isEmpty(entry.getCode())) {
                                    String code = entry.getCode();
                                    Intrinsics.checkNotNullExpressionValue(code, "it.code");
                                    if (kotlin.text.StringsKt.startsWith(code, codePrefix, false)) {
                                        cityName.element = entry.getName();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getThirdWheelView() != null) {
                        Iterable<?> data = ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getThirdWheelView().getData();
                        Intrinsics.checkNotNullExpressionValue(data, "wheelLayout.thirdWheelView.data");
                        for (Object obj : data) {
                            if (obj instanceof CountyEntity) {
                                CountyEntity entry = (CountyEntity) obj;
                                // TextUtils.equals treats a null entry code as unequal to a
                                // non-empty ad code instead of throwing.
                                if (TextUtils.equals(entry.getCode(), adCode)) {
                                    districtName.element = entry.getName();
                                    break;
                                }
                            }
                        }
                    }
                }
                Context dialogContext = AddressSelectDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "context");
                // The tip is closed and the wheels are set together on the UI thread, after the
                // worker thread has finished all three searches.
                org.jetbrains.anko.AsyncKt.runOnUiThread(dialogContext, new Function1<Context, Unit>() {
                    @Override
                    public Unit invoke(Context ctx) {
                        dismissLoadingDialog();
                        LinkageWheelLayout wheelLayout = (LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout);
                        // The three names, matched or raw, are passed to setDefaultValue.
                        wheelLayout.setDefaultValue(provinceName.element, cityName.element, districtName.element);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Creates a new tip with the loading icon and the given message, stores it so
     * dismissLoadingDialog can close it, and shows it.
     */
    private void showLoadingDialog(String message) {
        this.dialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        QMUITipDialog tipDialog = builder.create();
        this.dialog = tipDialog;
        if (tipDialog != null) {
            tipDialog.show();
        }
    }

    // Ignores repeated clicks on the same view within 400 ms; checkable views always pass.
    private static abstract class NoDoubleClickListener implements View.OnClickListener {
        /**
         * Window in milliseconds. A click counts only when more than this much time has passed
         * since the last accepted click on the same view.
         */
        private final long MIN_CLICK_DELAY_TIME = 400;

        public abstract void onNoDoubleClick(View v);

        @Override
        public void onClick(View v) {
            // Example: the last accepted click was at 1000. A click at 1300 gives 300 and is
            // ignored, a click at 1400 gives exactly 400 and is also ignored, and a click at 1401
            // gives 401 and is accepted.
            long currentTime = System.currentTimeMillis();
            if (currentTime - ClickThrottle.getLastClickTime(v) > MIN_CLICK_DELAY_TIME || (v instanceof Checkable)) {
                // The time is recorded only for accepted clicks, so ignored clicks do not extend
                // the window.
                ClickThrottle.setLastClickTime(v, currentTime);
                onNoDoubleClick(v);
            }
        }
    }

    /**
     * Replaces any earlier listener; a null argument is rejected by the Kotlin parameter check.
     */
    public void setListener(AddressSelectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * onSelected receives three non-null entries when confirm succeeds; onClose is called only
     * from the close button and not on confirm.
     */
    public interface AddressSelectListener {
        void onSelected(ProvinceEntity province, CityEntity city, CountyEntity district);

        void onClose();
    }
}
