/*
 * Checks each requested permission against the activity and calls onGranted at once, with no
 * fragment added, when every one is already granted. Otherwise it may toast the rationale,
 * attaches a new PermissionFragment and asks for the permissions through it. The fragment folds
 * the grant results into a single onGranted or onDenied call and then removes itself. The callback
 * reaches the fragment through its package-level field, set before the fragment is added.
 */
package base.lib.app.util.permission;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import tai.mengzhu.circle.base.ActivityContext;

/**
 * Asks for runtime permissions through a headless fragment and reports the answer to a Callback.
 */
public final class PermissionHelper {
    /**
     * Tag under which each request's fragment is added; every call adds a new fragment with this
     * same tag.
     */
    private static final String TAG = "PermissionHelper";

    private PermissionHelper() {
    }

    public static void request(ActivityContext activity, String rationale, Callback callback, String... permissions) {
        // Starting at true means an empty permissions array counts as all granted and goes
        // straight to onGranted.
        boolean granted = true;
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // Becomes true if the system asks for a rationale for any one of the denied
                // permissions.
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        if (showRationale && rationale != null && rationale.length() > 0) {
            Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously; with a plain commit it would not yet be
        // attached when requestPermissions runs on the next line, and that call would throw.
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, PermissionFragment.REQUEST_CODE);
    }

    /**
     * Added only for the time of one request; removes itself once the answer arrives.
     */
    public static class PermissionFragment extends Fragment {
        static final int REQUEST_CODE = 0x5051;
        Callback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results for any other request code are ignored and leave the fragment in place.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty results array counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // The callback is cleared before the fragment is removed, so a repeated delivery finds
            // null and calls nothing twice; a fragment recreated by the system also has a null
            // callback and only removes itself.
            Callback current = callback;
            callback = null;
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (current == null) {
                return;
            }
            if (granted) {
                current.onGranted();
            } else {
                current.onDenied();
            }
        }
    }

    public interface Callback {
        void onGranted();

        void onDenied();

        /**
         * Kotlin-style default body of onDenied: does nothing.
         */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onDenied(Callback callback) {
            }
        }
    }
}
