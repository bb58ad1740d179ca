package tai.mengzhu.circle.address;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.lib.app.util.permission.PermissionHelper;

import com.baidu.location.c_2;
import com.github.gzuliyujiang.wheelpicker.g.b;
import com.github.gzuliyujiang.wheelpicker.g.d_2;
import com.github.gzuliyujiang.wheelpicker.g.i_2;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.qmuiteam.qmui.widget.dialog.e_2;
import com.songfu.csyy.R;

import g.q;
import g.x.c.a;
import g.x.c.l;
import g.x.d.j;
import g.x.d.k;
import g.x.d.s;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.base.ActivityContext;
import tai.mengzhu.circle.base.BaseDialog2;
import tai.mengzhu.circle.util.AssetTextReader;
import tai.mengzhu.circle.util.LocationHelper;
import tai.mengzhu.circle.util.click.ClickThrottle;

public final class AddressSelectDialog extends BaseDialog2 {
    private final Context context;
    private e_2 dialog;
    private AddressSelectListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_address_select;
    }

    @Override
    protected void initViews() {
        setupAddressData();
        bindClickListeners();
    }

    public AddressSelectDialog(Context context) {
        super(context);
        j.f(context, "mContext");
        this.context = context;
    }

    private void requestLocation() {
        // The context is cast to ActivityContext, so this dialog must be built with a context of
        // that type or tapping the locate button throws ClassCastException.
        PermissionHelper.request((ActivityContext) this.context, "用于选择定位功能，展示您当前位置。", new PermissionHelper.Callback() {
            @Override
            public void onDenied() {
                PermissionHelper.Callback.DefaultImpls.onDenied(this);
            }

            @Override
            public void onGranted() {
                // The loading dialog is shown before the location request starts, so it covers the
                // whole wait for a fix.
                showLoadingDialog("正在加载");
                LocationHelper.Companion.requestLocation(new LocationHelper.LocationCallback() {
                    @Override
                    public void onLocation(c_2 location) {
                        if (location == null) {
                            Toast.makeText(getContext(), "未获取到地址", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        applyLocation(location);
                    }
                });
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    private void dismissLoadingDialog() {
        e_2 loadingDialog = this.dialog;
        if (loadingDialog != null && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void setupAddressData() {
        LinkageWheelLayout wheelLayout = findViewById(ViewIds.wheelLayout);
        wheelLayout.v();

        // Parses the bundled address JSON off the main thread, then fills the wheels on the UI thread.
        final class AddressLoadTask extends k implements a<q> {
            AddressLoadTask() {
                super(0);
            }

            public final void load() {
                String jsonStr = AssetTextReader.readAssetText("json_data/china_address.json");
                com.github.gzuliyujiang.wheelpicker.i.a.a_2 builder = new com.github.gzuliyujiang.wheelpicker.i.a.a_2();
                builder.p("code");
                builder.q("name");
                builder.o("cityList");
                builder.k("code");
                builder.l("name");
                builder.j("areaList");
                builder.m("code");
                builder.n("name");
                com.github.gzuliyujiang.wheelpicker.i.a parser = builder.i();

                // An empty or missing asset gives an empty list, so the wheels get no items
                // instead of the parser being handed an empty string.
                final List<i_2> list = TextUtils.isEmpty(jsonStr) ? new ArrayList<i_2>() : parser.c(jsonStr);

                // Wheel views may only be touched on the UI thread, so the parsed list is handed
                // back there before anything is set.
                org.jetbrains.anko.b.a(context, new l<Context, q>() {
                    @Override
                    public q invoke(Context ctx) {
                        LinkageWheelLayout wheelLayout2 = (LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout);
                        // The data must be set before the default selection, or the Beijing
                        // entries named on the next line would not exist in the wheels yet.
                        wheelLayout2.setData(new com.github.gzuliyujiang.wheelpicker.h.a(list, 0));
                        ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).t("北京市", "北京市", "东城区");
                        ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).r();
                        return q.a;
                    }
                });
            }

            @Override
            public q invoke() {
                load();
                return q.a;
            }
        }

        // The dialog can show and accept clicks before this task finishes, so the wheels may still
        // be empty at first.
        g.t.a.b(false, false, null, null, 0, new AddressLoadTask(), 31, null);
    }

    private void bindClickListeners() {
        ImageView imageView = findViewById(ViewIds.closeButton);
        imageView.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View p0) {
                // The listener is told about the close before dismiss, so it still runs while the
                // dialog is showing. With no listener, the dialog only closes.
                AddressSelectListener addressSelectListener = listener;
                if (addressSelectListener != null) {
                    addressSelectListener.onClose();
                }
                dismiss();
            }
        });
        TextView textView = findViewById(ViewIds.confirmButton);
        textView.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View p0) {
                confirmSelection();
            }
        });
        TextView textView2 = findViewById(ViewIds.locateButton);
        textView2.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View p0) {
                requestLocation();
            }
        });
    }

    private void confirmSelection() {
        // The selection is read from whatever each wheel currently shows, so the three items come
        // from the same linked state.
        i_2 province = (i_2) ((LinkageWheelLayout) findViewById(ViewIds.wheelLayout)).getFirstWheelView().getCurrentItem();
        b city = (b) ((LinkageWheelLayout) findViewById(ViewIds.wheelLayout)).getSecondWheelView().getCurrentItem();
        d_2 district = (d_2) ((LinkageWheelLayout) findViewById(ViewIds.wheelLayout)).getThirdWheelView().getCurrentItem();
        // Without a listener, confirming just closes the dialog and the selection is dropped.
        AddressSelectListener addressSelectListener = listener;
        if (addressSelectListener != null) {
            j.e(province, "first");
            j.e(city, "second");
            j.e(district, "third");
            addressSelectListener.onSelected(province, city, district);
        }
        dismiss();
    }

    // Matches the located region against the wheel data by ad code prefix and selects it.
    private void applyLocation(final c_2 location) {
        g.t.a.b(false, false, null, null, 0, new a<q>() {
            @Override
            public q invoke() {
                // These holders are written on the worker thread and read later inside the
                // UI-thread callback, so the final values cross threads through them.
                final s<String> provinceName = new s<>();
                provinceName.a = location.R();
                final s<String> cityName = new s<>();
                cityName.a = location.l();
                final s<String> districtName = new s<>();
                districtName.a = location.t();
                // Without an ad code of at least two characters, the names reported by the
                // location are passed to the wheels unchanged.
                if (!TextUtils.isEmpty(location.e()) && location.e().length() >= 2) {
                    String adCode = location.e();
                    j.e(adCode, "location.adCode");
                    // Only the first two characters of the ad code are compared against the wheel
                    // item codes.
                    String codePrefix = adCode.substring(0, 2);
                    j.e(codePrefix, "this as java.lang.String…ing(startIndex, endIndex)");
                    if (((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getFirstWheelView() != null) {
                        Iterable<?> data = ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getFirstWheelView().getData();
                        j.e(data, "wheelLayout.firstWheelView.data");
                        for (Object obj : data) {
                            if (obj instanceof i_2) {
                                i_2 entry = (i_2) obj;
                                if (!TextUtils.isEmpty(entry.a())) {
                                    String code = entry.a();
                                    j.e(code, "it.code");
                                    if (g.c0.g_2.y(code, codePrefix, false, 2, null)) {
                                        // The first matching item wins and replaces the reported
                                        // name. If nothing matches, the reported name is kept.
                                        provinceName.a = entry.b();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getSecondWheelView() != null) {
                        Iterable<?> data = ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getSecondWheelView().getData();
                        j.e(data, "wheelLayout.secondWheelView.data");
                        for (Object obj : data) {
                            if (obj instanceof b) {
                                b entry = (b) obj;
                                if (!TextUtils.isEmpty(entry.a())) {
                                    String code = entry.a();
                                    j.e(code, "it.code");
                                    if (g.c0.g_2.y(code, codePrefix, false, 2, null)) {
                                        cityName.a = entry.b();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getThirdWheelView() != null) {
                        Iterable<?> data = ((LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout)).getThirdWheelView().getData();
                        j.e(data, "wheelLayout.thirdWheelView.data");
                        for (Object obj : data) {
                            if (obj instanceof d_2) {
                                d_2 entry = (d_2) obj;
                                if (TextUtils.equals(entry.a(), codePrefix)) {
                                    districtName.a = entry.b();
                                    break;
                                }
                            }
                        }
                    }
                }
                Context context2 = AddressSelectDialog.this.getContext();
                j.e(context2, "context");
                org.jetbrains.anko.b.a(context2, new l<Context, q>() {
                    @Override
                    public q invoke(Context ctx) {
                        // The loading dialog is closed only here, on the UI thread, after matching
                        // has finished.
                        dismissLoadingDialog();
                        LinkageWheelLayout wheelLayout2 = (LinkageWheelLayout) AddressSelectDialog.this.findViewById(ViewIds.wheelLayout);
                        String str = (String) provinceName.a;
                        String str2 = (String) cityName.a;
                        String str3 = (String) districtName.a;
                        wheelLayout2.t(str, str2, str3);
                        return q.a;
                    }
                });
                return q.a;
            }
        }, 31, null);
    }

    private void showLoadingDialog(String message) {
        // The field is reassigned on every call, so dismissLoadingDialog only closes the most
        // recently shown dialog.
        this.dialog = null;
        e_2.a builder = new e_2.a(getContext());
        builder.f(1);
        builder.g(message);
        e_2 build = builder.a();
        this.dialog = build;
        if (build != null) {
            build.show();
        }
    }

    // Ignores repeated clicks on the same view within 400 ms; checkable views always pass.
    private static abstract class NoDoubleClickListener implements View.OnClickListener {
        private final long MIN_CLICK_DELAY_TIME = 400;

        public abstract void onNoDoubleClick(View v);

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Only the time of an accepted click is stored, so spacing is measured from the last
            // click that got through. With clicks at 0, 300 and 450 ms, the second is dropped and
            // the third passes. A gap of exactly 400 ms is dropped because the test is strictly
            // greater. Checkable views skip the delay so every toggle is delivered.
            if (currentTime - ClickThrottle.getLastClickTime(v) > MIN_CLICK_DELAY_TIME || (v instanceof Checkable)) {
                ClickThrottle.setLastClickTime(v, currentTime);
                onNoDoubleClick(v);
            }
        }
    }

    public void setListener(AddressSelectListener listener) {
        // Passing null fails here at once rather than later, when a button is clicked.
        j.f(listener, "listener");
        this.listener = listener;
    }

    public interface AddressSelectListener {
        void onSelected(i_2 province, b city, d_2 district);

        void onClose();
    }
}
