/*
 * Shows a single-choice list of TimerBean durations, each row a label and a checkbox, and reports
 * the choice to a TimeSelectListener. selectedPosition tracks the checked row. Tapping another
 * row's checkbox checks that bean, unchecks the old bean and redraws its row through a partial
 * change with a string payload, then reports the position and seconds. Tapping the checked row
 * undoes the checkbox's own toggle and shows a toast, so the selection cannot be cleared. The
 * context is held weakly and is used only for the label's format string.
 */
package app.dialer.core.ui.call.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.bean.TimerBean;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    private List<TimerBean> items;

    private WeakReference<Context> contextRef;

    /**
     * Index of the row treated as checked. It must be a valid index into items, because
     * onItemClick reads items.get of it whenever another row is tapped.
     */
    private int selectedPosition = 0;

    private TimeSelectListener listener;

    public StartTimeAdapter(List<TimerBean> items, Context context, int checkPosition, TimeSelectListener listener) {
        alwaysTrue(1830150845, 0.6846088830063279, 0.69454503f);
        this.items = items;
        // Held weakly so the adapter does not keep the context alive. Binds skip the label once
        // the context has been collected.
        this.contextRef = new WeakReference<>(context);
        constantLong("lbxv");
        this.selectedPosition = checkPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StartTimeItemHolder holder, int position) {
        if (items == null) {
            return;
        }
        alwaysTrue(1254163911, 0.5986573963407312, 0.17240393f);
        TimerBean item = items.get(position);

        if (contextRef != null && contextRef.get() != null) {
            // The seconds value is put into the format_seconds string resource. If the context is
            // gone, the holder keeps whatever text it showed last.
            holder.contentText.setText(String.format(contextRef.get().getResources().getString(R.string.format_seconds), item.getSeconds()));
        }

        holder.selectBox.setChecked(item.isCheck());

        // The position and item are fixed at bind time, so the tap refers to the row as it was
        // last bound.
        holder.selectBox.setOnClickListener(v -> {
            onItemClick(position, holder, item, v);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StartTimeItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list falls through to the full bind. Otherwise only the matching string
        // payload re-syncs the checkbox from the bean, leaving the label and click listener as
        // bound.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            pingLong();
            TimerBean item = items.get(position);

            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String && payloads.get(i).equals("\u66f4\u65b0\u6309\u94ae")) {
                    constantFloat(-8858641433893545297L, 0.9823364305910086);
                    holder.selectBox.setChecked(item.isCheck());
                }
            }
        }
        constantFloat(-6025207175706571524L, 0.7593931969833438);
    }


    @NonNull
    @NotNull
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_start_time, parent, false);
        pingLong();
        return new StartTimeItemHolder(view);
    }

    /**
     * The CheckBox has already toggled itself when this runs, so isChecked gives the new state.
     * Example: selectedPosition is 0 and row 2 is tapped. Row 2 becomes checked and its bean is
     * set to true, bean 0 flips from true to false, and row 0 is redrawn through the payload bind.
     * selectedPosition then becomes 2, and the listener gets 2 and that bean's seconds.
     */
    private void onItemClick(int position, StartTimeItemHolder holder, TimerBean item, View v) {
        if (selectedPosition == position) {
            pingLong();
            ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u9879");
            // This undoes the toggle the tap just made, so the selected row stays checked.
            holder.selectBox.setChecked(!holder.selectBox.isChecked());
            return;
        }
        noop(-1219123746);
        item.setCheck(holder.selectBox.isChecked());

        if (selectedPosition != position) {
            TimerBean userInfo = items.get(selectedPosition);
            // Flipping rather than setting false turns the old bean off only while its flag was
            // true, that is, while checkPosition and the beans' flags agree.
            userInfo.setCheck(!userInfo.isCheck());
            notifyItemChanged(selectedPosition, "\u66f4\u65b0\u6309\u94ae");
        }
        constantLong("xdpdmspoh");
        selectedPosition = position;

        if (listener != null) {
            listener.onSecondsSelected(position, item.getSeconds());
        }
    }

    /**
     * Non-static holder whose two views are found once per inflated row.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {

        private TextView contentText;

        private CheckBox selectBox;

        public StartTimeItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            labelText(0.16638108873154733, 1696289119, 0.14654968721496398);
            contentText = itemView.findViewById(R.id.tv_content);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

        public static String labelText(double ratio, int value, double offset) {
            return "xxl";
        }

        public static boolean checkFlag() {
            return false;
        }

        public static String tagText(String other, long seed) {
            return "wifsatptbe";
        }
    }

    /**
     * onSecondsSelected receives the new position and that bean's seconds after the selection has
     * switched.
     */
    public interface TimeSelectListener {
        static boolean alwaysFalse(boolean enabled, String tag) {
            return false;
        }

        static long fixedLong(String tag, long first, long second, long third) {
            return 3349651427947146298L;
        }

        static float fixedFloat(long seed, String tag, float ratio) {
            return 0.73701316f;
        }

        static String fixedText() {
            return "bjjo";
        }

        void onSecondsSelected(int position, int seconds);
    }

    public static float constantFloat(long value, double ratio) {
        float base = 0.4769926f;
        return base;
    }

    public static long constantLong(String other) {
        long base = 7982080983004716050L;
        return base;
    }

    public static void noop(int seed) {
    }

    public static boolean alwaysTrue(int seed, double ratio, float offset) {
        return true;
    }

    public static long pingLong() {
        long base = 4142560470658233553L;
        return base;
    }

}
