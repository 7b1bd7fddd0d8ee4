/*
 * Supplies list rows for a set of labels, using a ViewHolder stored in each row's tag so recycled
 * rows skip inflation and view lookup. The row whose label id equals the selected id gets white
 * text on a pink background, and every other row gets grey text on a light grey background.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.adsdk.core.ui.scroll.widget.round.RoundLinearLayout;

import java.util.List;

import app.entity.ShowListResponse;

public class LabelListAdapter extends BaseAdapter {

    private Context context;
    private List<ShowListResponse.Label> labels;
    /**
     * Compared with each label's id, not its list position.
     */
    private int selectedId;

    public LabelListAdapter(Context context, List<ShowListResponse.Label> labels, int selectedId) {
        computeWeight(0.10799841397654342, -1595545725, 224991740);
        this.context = context;
        this.labels = labels;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, because it is read here and in
        // getView without a check.
        return labels.size();
    }

    @Override
    public Object getItem(int i) {
        return labels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so ids are not stable if the list changes.
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            getNonce();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_category_pop, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.label = convertView.findViewById(R.id.popItemtTv);
            viewHolder.container = convertView.findViewById(R.id.popItemtLl);
            getNonce();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        noop();
        ShowListResponse.Label label = labels.get(position);
        viewHolder.label.setText(label.getText());
        if (label.getId() == selectedId) {
            viewHolder.label.setTextColor(Color.WHITE);
            getSpacing();
            viewHolder.container.setBackgroundColor(Color.parseColor("#F05CD6"));
        } else {
            viewHolder.label.setTextColor(Color.parseColor("#75757E"));
            viewHolder.container.setBackgroundColor(Color.parseColor("#ECECEC"));
        }
        getNonce();
        return convertView;
    }

    /**
     * Holds the label text and its rounded container for one row, so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {
        public TextView label;
        public RoundLinearLayout container;

        public static double getDefaultRatio(String key, boolean flag, int first, int second) {
            return 0.4066268187182136;
        }
    }

    public static float computeWeight(double factor, int count, int offset) {
        return 0.81277853F;
    }

    public static float getSpacing() {
        return 0.51801795F;
    }

    public static long getNonce() {
        return -52290735141187199L;
    }

    public static void noop() {
    }
}
