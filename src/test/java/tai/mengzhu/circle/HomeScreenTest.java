/*
 * Taps each home-screen entry in turn from one home activity and checks the title of the screen it
 * opens, then searches from the home box and checks the results title. TestServer is started
 * before the home screen is built.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.UserSteps.home;
import static tai.mengzhu.circle.UserSteps.next;
import static tai.mengzhu.circle.UserSteps.title;

import android.widget.EditText;

import com.songfu.csyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

/** Every entry of the home screen opens its feature's first screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void eachEntryOpensItsFeatureScreen() throws Exception {
        TestServer.ensureStarted();
        // Each row pairs an entry's view id with the title its screen must show; the id is boxed,
        // hence the Integer cast below.
        Object[][] entries = {
                {R.id.entry_caifu, "财富与风水"}, {R.id.entry_compass, "问真轮盘"},
                {R.id.entry_rili, "老黄历"}, {R.id.entry_jrcx, "吉日查询"},
                {R.id.entry_paipan, "八字排盘"}, {R.id.entry_book, "国学知识"},
                {R.id.entry_xingzuo, "星座运势"}, {R.id.entry_tarot, "塔罗牌"},
                {R.id.entry_dengmi, "猜灯谜"}, {R.id.entry_idiom, "成语接龙"},
                {R.id.entry_fortune, "财运测试"},
        };
        MainActivity home = home();
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            // Every tap starts from the same home, and next takes the screen that tap started.
            assertEquals(entry[1], title(next(home)));
        }
        ((EditText) home.findViewById(R.id.et_search)).setText("风水");
        home.findViewById(R.id.btn_search).performClick();
        assertEquals("搜索结果", title(next(home)));
    }
}
