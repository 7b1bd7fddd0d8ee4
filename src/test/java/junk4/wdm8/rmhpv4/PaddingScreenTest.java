/*
 * Checks that Eobrpok13Activity resolves from an explicit intent, so it is declared in the
 * manifest. It also checks that, after Robolectric's create-start-resume setup, the activity's
 * content holds a single FrameLayout root.
 */
package junk4.wdm8.rmhpv4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaddingScreenTest {
    @Test
    public void paddingScreenStartsFromTheManifestAndSetsItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, Eobrpok13Activity.class.getName());
        // resolveActivity gives null when no manifest entry matches the class name.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));

        Eobrpok13Activity activity = Robolectric.buildActivity(Eobrpok13Activity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        // The R constant must map to this resource entry name.
        assertEquals("junk4_wdm8_rmhpv4_activity_eobrpok13",
                app.getResources().getResourceEntryName(cn.app.dialer.R.layout.junk4_wdm8_rmhpv4_activity_eobrpok13));
    }
}
