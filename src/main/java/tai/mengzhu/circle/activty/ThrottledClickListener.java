/*
 * Click listener that finishes DirectoryActivity unless the target view was clicked within
 * intervalMillis; ClickThrottle stores the last-click time for each view.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Checkable;

import tai.mengzhu.circle.util.click.ClickThrottle;

public final class ThrottledClickListener implements View.OnClickListener {
   final View target;
   final long intervalMillis;
   final DirectoryActivity activity;

   public ThrottledClickListener(View target, long intervalMillis, DirectoryActivity activity) {
      this.target = target;
      this.intervalMillis = intervalMillis;
      this.activity=activity;
   }

   @Override
   public final  void onClick(View view) {
      long now = System.currentTimeMillis();
      // Checkable views skip the interval. With 400 ms, a tap 300 ms after the last recorded one
      // does nothing and leaves that time unchanged.
      if(now - ClickThrottle.getLastClickTime(this.target) > this.intervalMillis || this.target instanceof Checkable) {
         ClickThrottle.setLastClickTime(this.target, now);
         activity.finish();
         return;
      }
   }

}
