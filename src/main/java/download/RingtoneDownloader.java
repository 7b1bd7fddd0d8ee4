/*
 * Holds one app-wide open/closed flag in LiveData that starts closed. setAutoDownload changes the
 * flag and lifecycle-bound observers hear each change, while isReady reads it directly.
 */
package download;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Gate for the pages' queued popups: closed until the main screen has its newcomer check-in
 * settings, then open; pages observe it and run their queued popups once it opens.
 */
public class RingtoneDownloader {

    private static final RingtoneDownloader INSTANCE = new RingtoneDownloader();

    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);

    public static RingtoneDownloader getInstance() {
        return INSTANCE;
    }

    public void setAutoDownload(boolean open) {
        // LiveData requires setValue to be called on the main thread.
        ready.setValue(open);
    }

    public boolean isReady() {
        Boolean value = ready.getValue();
        // A null value counts as closed.
        return value != null && value;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void unbind(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }
}
