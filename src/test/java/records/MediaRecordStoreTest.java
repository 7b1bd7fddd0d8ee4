/*
 * Checks MediaRecordStore's two stores. save keeps one latest record, insert adds records per
 * number, and queryRecords gives only the later of two inserts for the same number. The saved
 * latest record stays unchanged throughout.
 */
package records;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.entity.MediaRecord;

/**
 * Runs with the plain Application class instead of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaRecordStoreTest {
    @Test
    public void savesAllCallerAndContactRecords() {
        Application app = RuntimeEnvironment.getApplication();
        // On an empty store, getLatest returns a record rather than null, and its video path is
        // null.
        assertNull(MediaRecordStore.getLatest(app).getVideoLocalPath());
        MediaRecord all = new MediaRecord();
        all.setVideoLocalPath("/v/all.mp4");
        all.setAudioLocalPath("/a/all.aac");
        MediaRecordStore.save(app, all);
        MediaRecord one = new MediaRecord();
        one.setVideoLocalPath("/v/one.mp4");
        one.setPhoneNumber("13800000000");
        MediaRecordStore.insert(app, one);
        MediaRecord two = new MediaRecord();
        two.setVideoLocalPath("/v/two.mp4");
        two.setPhoneNumber("13800000000");
        MediaRecordStore.insert(app, two);
        List<MediaRecord> list = MediaRecordStore.queryRecords(app, "13800000000");
        // Two inserts with the same number leave one record, the second.
        assertEquals(1, list.size());
        assertEquals("/v/two.mp4", list.get(0).getVideoLocalPath());
        assertEquals("/v/all.mp4", MediaRecordStore.getLatest(app).getVideoLocalPath());
    }
}
