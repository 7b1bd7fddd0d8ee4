// Stand-in for the pages of the content SDKs (Pangle short video/news/live, novel, Kuaishou content
// pages): a scrolling list of a few placeholder items, one of them the "Ad" placeholder.
package sdkstub;

import android.content.Context;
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

public class ContentFragment extends Fragment {
    /** Number of items a page lists. */
    public static final int ITEMS = 4;
    /** Position of the "Ad" placeholder among the items. */
    public static final int AD_POSITION = 2;

    public interface Host {
        /** Adds app views to an item (e.g. a quiz), may be empty. */
        void decorate(LinearLayout item, int position);

        void onItemClick(int position);

        void onAdClick();

        /** The page is on screen with its items. */
        void onShown();
    }

    private Host host;
    private LinearLayout list;
    private ScrollView scroll;

    public ContentFragment setHost(Host host) {
        this.host = host;
        return this;
    }

    public static LinearLayout item(Context context, int position) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(24, 24, 24, 24);
        TextView label = position == AD_POSITION ? Stub.placeholder(context) : new TextView(context);
        if (position != AD_POSITION) label.setText("Item " + (position + 1));
        item.addView(label);
        return item;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ITEMS; i++) {
            LinearLayout item = item(context, i);
            final int position = i;
            item.setOnClickListener(v -> {
                if (host == null) return;
                if (position == AD_POSITION) host.onAdClick();
                else host.onItemClick(position);
            });
            if (host != null && position != AD_POSITION) host.decorate(item, position);
            list.addView(item);
        }
        scroll.addView(list);
        if (host != null) Stub.post(host::onShown);
        return scroll;
    }

    public void scrollTo(int position) {
        if (list != null && position >= 0 && position < list.getChildCount()) {
            scroll.smoothScrollTo(0, list.getChildAt(position).getTop());
        }
    }
}
