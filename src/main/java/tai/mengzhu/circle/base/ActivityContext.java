package tai.mengzhu.circle.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity type that dialogs and helpers take when they need the host activity.
 */
public abstract class ActivityContext extends AppCompatActivity {
}
