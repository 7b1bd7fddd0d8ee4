/*
 * Builds a scrolling list in code, with one text row per ringtone from the RingtoneManager cursor.
 * The playing field holds at most one Ringtone at a time. A tap stops the current ringtone before
 * starting the new one. handleBackPressed and onDestroyView both go through stop, whose result
 * says whether something was actually stopped.
 */
package plib.core.ringtone.ui.ringtone;

import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Ringtone tab: the phone's ringtones; tapping one plays it. Back first stops a playing ringtone.
 */
public class RingtoneListFragment extends Fragment {

    private Ringtone playing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        RingtoneManager manager = new RingtoneManager(requireContext());
        manager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = manager.getCursor();
        // A null cursor leaves the list empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
                // The URI comes from the cursor's current position and is captured by this row's
                // click listener, so each row plays its own ringtone.
                Uri uri = manager.getRingtoneUri(cursor.getPosition());
                TextView row = new TextView(requireContext());
                // Padding is in raw pixels, not dp.
                row.setPadding(40, 30, 40, 30);
                row.setText(title);
                row.setOnClickListener(v -> play(uri));
                list.addView(row);
            }
        }
        return scrollView;
    }

    private void play(Uri uri) {
        stop();
        playing = RingtoneManager.getRingtone(requireContext(), uri);
        // getRingtone can return null for a URI it cannot open; then nothing plays and playing
        // stays null.
        if (playing != null) {
            playing.play();
        }
    }

    private boolean stop() {
        // Returns true only if a ringtone was still playing and got stopped. A finished or missing
        // one is simply forgotten.
        if (playing != null && playing.isPlaying()) {
            playing.stop();
            playing = null;
            return true;
        }
        playing = null;
        return false;
    }

    /**
     * False when the back press stopped a playing ringtone (the press is used up), true when the
     * page has nothing to undo.
     */
    public boolean handleBackPressed() {
        return !stop();
    }

    @Override
    public void onDestroyView() {
        // Stops playback before the view goes, so no ringtone outlives the list.
        stop();
        super.onDestroyView();
    }
}
