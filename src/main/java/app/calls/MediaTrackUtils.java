/*
 * Inspects and rewrites media files. hasAudioTrack uses the platform MediaExtractor to look for
 * any track whose MIME type starts with "audio/". extractAudioTrack uses mp4parser to copy the
 * sound tracks of an MP4 into a new MP4 file at the output path. Both report failure as false
 * instead of throwing.
 */
package app.calls;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaTrackUtils {

    public static boolean hasAudioTrack(String path) {
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            // Stops at the first audio track found. The finally block releases the extractor on
            // every path, including that early return.
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (isAudioFormat(format)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            // any other failure is treated as "no audio track"
            return false;
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
    }

    public static String getMimeType(MediaFormat format) {
        return format.getString(MediaFormat.KEY_MIME);
    }

    public static boolean isAudioFormat(MediaFormat format) {
        return getMimeType(format).startsWith("audio/");
    }

    public static boolean extractAudioTrack(String inputPath, String outPutPath) {
        try {

            // An output file that already exists with content is reused as is, so a second call
            // with the same paths skips the extraction.
            boolean create = FileUtils.createOrExistsFile(outPutPath);
            if (create && FileUtils.getLength(outPutPath) > 0) {
                return true;
            }


            List<Track> mAuthorTrackList = new ArrayList<>();

            Movie originalMovie = MovieCreator.build(inputPath);
            for (Track track : originalMovie.getTracks()) {
                // "soun" is the ISO media handler type for audio tracks.
                if (track.getHandler().equals("soun")) {
                    mAuthorTrackList.add(track);
                }
            }

            Movie resultMovie = new Movie();
            if (mAuthorTrackList.size() > 0) {
                Track[] mAuthorTracks = new Track[mAuthorTrackList.size()];
                mAuthorTracks = mAuthorTrackList.toArray(mAuthorTracks);
                // AppendTrack joins all sound tracks one after another into a single track. With
                // no sound tracks the movie stays empty, and an MP4 without tracks is still
                // written and reported as success.
                resultMovie.addTrack(new AppendTrack(mAuthorTracks));
            }

            Container out = new DefaultMp4Builder().build(resultMovie);
            FileOutputStream fos = new FileOutputStream(outPutPath);
            out.writeContainer(fos.getChannel());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();

            return false;

        }

        return true;
    }


}
