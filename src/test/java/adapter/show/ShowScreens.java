package adapter.show;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;



import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialer.AppDriver;
import cn.app.dialer.R;

/** Opens the app to its caller-show tab and reads what the caller-show screens show. */
class ShowScreens {
    final AppDriver driver = new AppDriver();
    FragmentActivity main;

    /** Launches the app, agrees to the privacy terms and waits for the caller-show tab's grid. */
    ShowScreens openMainScreen() {
        driver.launch();
        driver.click(R.id.tv_positive);
        main = (FragmentActivity) driver.shown().get(0);
        await(() -> main.findViewById(R.id.viewpager) != null
                && ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter() != null
                && page(0).getItemCount2() > 0);
        return this;
    }

    /** Lets the app run until the condition holds (the backend answers in real time). */
    void await(BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            driver.run(Duration.ofMillis(500));
        }
        assertTrue("the app did not get there; top: " + driver.top(), condition.getAsBoolean());
    }

    <T extends Activity> T shownActivity(Class<T> type) {
        T found = null;
        for (Activity activity : driver.shown()) {
            if (type.isInstance(activity) && !activity.isDestroyed()) {
                found = type.cast(activity);
            }
        }
        return found;
    }

    ShowSubFragment page(int position) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return (ShowSubFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
    }

    static List<String> titles(ShowSubFragment page) {
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_show_title)).getText().toString());
        }
        return titles;
    }
}
