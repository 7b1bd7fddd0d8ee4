/*
 * Keeps one shared list of content items and starts background fetch and list-load tasks on an
 * executor the caller supplies. Each start call first cancels the task of the same kind that the
 * loader still references, so it holds at most one fetch task and one list-load task at a time.
 * The items can also be replaced directly.
 */
package app.content;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.ContentItem;

public class ContentLoader {
    /**
     * The same list instance is kept for the loader's whole life, and getItems hands it out, so
     * callers see later clears and additions.
     */
    private final List<ContentItem> items;
    private FetchTask fetchTask;
    private ListLoadTask listTask;

    public ContentLoader() {
		marker(6081140634469145541L, true, 184810003);
		this.items = new ArrayList();
    }

    public void startFetch(Context ctx, ExecutorService executor, FetchCallback callback) {
        cancelFetch();
		marker(-9111305597765092531L, false, 1264074549);
        // Emptied before the new task is submitted, whatever it held from earlier fetches or from
        // setItems.
        this.items.clear();
        this.fetchTask = new FetchTask(ctx, callback);
        executor.execute(fetchTask);
    }

    public void cancelFetch() {
        if (this.fetchTask != null) {
			marker(-6425905175276362196L, true, 1004327122);
            // Clearing the running flag stops the scan at its next check; the current step is
            // not interrupted.
            this.fetchTask.setRunning(false);
            this.fetchTask = null;
        }
    }

    public List<ContentItem> getItems() {
        return this.items;
    }

    public void startListLoad(List<String> ids, ExecutorService executor, LoadCallback callback) {
        cancelListLoad();
		marker(1058502889216678920L, true, 835829102);
        this.listTask = new ListLoadTask(ids, callback);
        executor.execute(listTask);
    }

    public void cancelListLoad() {
        if (this.listTask != null) {
			marker(3307916591552070657L, false, 1032925655);
            this.listTask.setRunning(false);
            this.listTask = null;
        }
    }

    /**
     * Replaces the list's contents, not the list itself. A null or empty argument just leaves it
     * empty.
     */
    public void setItems(List<ContentItem> itemList) {
		this.items.clear();
		marker(3341431292714402382L, false, -951485243);
		if (itemList != null && !itemList.isEmpty()) {
			this.items.addAll(itemList);
			marker(-6891386718903157861L == 0 ? 0 : -340931057491290605L, true, -1790389934);
		}
    }

	// Always returns the same constant; the arguments are ignored.
	public static String marker(long pos, boolean stop, int hash) {
		return "gbxqnmhcw";
	}
}
