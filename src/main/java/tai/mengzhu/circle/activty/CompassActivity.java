/*
 * Turns a compass image against the device heading reported by OrientationSensor. init titles the
 * top bar, wires its back button to finish, creates the sensor and registers this activity as its
 * listener. onResume starts the sensor and onPause stops it, so it runs only while the screen is
 * resumed. Each reading goes through onOrientationChanged to rotateCompass, which animates from
 * the last angle to the new one. Views are looked up once and kept in viewCache.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.songfu.csyy.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.OrientationSensor;

public final class CompassActivity extends BaseActivity implements OrientationSensor.OrientationListener {
   /**
    * Angle the image was last turned to; each new animation starts from it.
    */
   private float currentDegree = 0.0F;
   private OrientationSensor sensor;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   private static final void finishOnClick(CompassActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   private final void rotateCompass(float degree) {
      // Negated so the image turns against the heading: a heading of 90 turns the image to -90.
      float targetDegree = -degree;
      // Pivots at 0.5 of the image's own size on both axes, so it rotates about the image centre.
      RotateAnimation animation = new RotateAnimation(this.currentDegree, targetDegree, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      animation.setDuration(200L);
      this.findCachedView(ViewIds.compass).startAnimation(animation);
      // Stored so the next animation begins where this one ends instead of jumping back to 0.
      this.currentDegree = targetDegree;
   }

   protected int getLayoutId() {
      return R.layout.activity_compass;
   }

   /**
    * Asks findViewById only on a cache miss; a null result is not cached, so a missing id is
    * looked up again on each call.
    */
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }

      return view;
   }

   public void onOrientationChanged(float degree) {
      this.rotateCompass(degree);
   }

   protected void init() {
      View topbar = this.findCachedView(ViewIds.topbar);
      ((QMUITopBarLayout)topbar).setTitle("问真轮盘");
      ((QMUITopBarLayout)topbar).addLeftBackImageButton().setOnClickListener((view) -> finishOnClick(this, view));
      this.sensor = new OrientationSensor(this.mContext);
      OrientationSensor orientationSensor = this.sensor;
      if (orientationSensor != null) {
         orientationSensor.setListener(this);
      }

   }

   protected void onPause() {
      super.onPause();
      OrientationSensor orientationSensor = this.sensor;
      if (orientationSensor != null) {
         orientationSensor.stop();
      }

   }

   protected void onResume() {
      super.onResume();
      OrientationSensor orientationSensor = this.sensor;
      if (orientationSensor != null) {
         orientationSensor.start();
      }

   }
}
