/*
 * Taps the like control of the second show in the first label's grid, then reads the show list
 * straight from ShowRepository to check that the server holds the like and its count. A second tap
 * is then checked to undo both. The grid and the repository call reach the same local backend, so
 * what the grid sent is what the fetch returns.
 */
package adapter.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.dialer.AppDriver;
import app.entity.ShowListResponse;
import app.verify.network.Callback;
import app.verify.network.ShowRepository;
import backend.LocalBackend;
import cn.app.dialer.R;

/** A like on the grid is kept by the server: the next fetch has it, a second tap takes it back. */
@RunWith(RobolectricTestRunner.class)
public class ShowLikeTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Set by the test before starOfSecondShow runs, since that helper waits through it.
     */
    private ShowScreens screens;

    /**
     * Calls fetchShowList with a callback that only stores the answer, waits until it arrives,
     * checks that index 1 is show 102 and returns that show's star data. An error callback leaves
     * the reference empty, so the wait fails.
     */
    private ShowListResponse.Star starOfSecondShow() {
        AtomicReference<ShowListResponse.Model> model = new AtomicReference<>();
        ShowRepository.getInstance().fetchShowList(1, 1, new Callback<ShowListResponse.Model>() {
            @Override
            public void onSuccess(ShowListResponse.Model result) {
                model.set(result);
            }

            @Override
            public void error() {
            }
        });
        screens.await(() -> model.get() != null);
        assertEquals(102, model.get().getShow().get(1).getId());
        return model.get().getShow().get(1).getStar();
    }

    @Test
    public void aLikeStaysAndASecondTapTakesItBack() {
        screens = new ShowScreens().openMainScreen();
        RecyclerView grid = screens.page(0).getView().findViewById(R.id.recyclerView);
        grid.getChildAt(1).findViewById(R.id.iv_show_like).performClick();
        // Gives the like request a second to reach the backend before it is read back.
        screens.driver.run(java.time.Duration.ofSeconds(1));
        ShowListResponse.Star star = starOfSecondShow();
        assertTrue(star.isIslike());
        // The like count is 97 after the first tap; the second tap lowers it by one, to 96.
        assertEquals(97, star.getCount());

        // The count text is tapped this time, and it must toggle the like as well.
        grid.getChildAt(1).findViewById(R.id.tv_like_count).performClick();
        screens.driver.run(java.time.Duration.ofSeconds(1));
        star = starOfSecondShow();
        assertFalse(star.isIslike());
        assertEquals(96, star.getCount());
    }
}
