/*
 * Shows CallingStyleBean previews as images inside a bordered layout, where the border marks the
 * selected style, and allows one selection at a time. selectedPosition tracks the selected row.
 * Tapping another row flips its bean on and draws its thick border at once, then flips the
 * previous bean off and redraws that row through a partial change with a string payload. Tapping
 * the selected row only shows a toast. No listener is notified, so the choice lives only in the
 * beans' select flags and in selectedPosition.
 */
package app.dialer.core.ui.call.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.bean.CallingStyleBean;
import app.dialer.init.RoundImageView;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    private List<CallingStyleBean> items;

    /**
     * Held weakly so the adapter does not keep the context alive. Binds fall back to the default
     * image and skip the border once the context is gone.
     */
    private WeakReference<Context> contextRef;

    /**
     * Must index a valid bean, because onItemClick reads items.get of it when another row is
     * tapped.
     */
    private int selectedPosition;

    public StyleAdapter(List<CallingStyleBean> items, Context context, int checkPosition) {
        constantString("ihqqibq");
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = checkPosition;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_style, parent, false);
        constantInt(5558672002611684996L, 0.2314933f, true, "tik");
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StyleViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        constantString("rpwcsiqq");
        CallingStyleBean item = items.get(position);
        // A resource id of 0 means there is no image, so the default style_01 drawable is shown.
        // The same drawable is used when the context is gone, so a recycled view never keeps
        // another row's image.
        if (item.getResourceId() != 0) {
            if (contextRef != null && contextRef.get() != null) {
                holder.styleImage.setImageResource(item.getResourceId());
            } else {
                constantString("lmulnydiv");
                holder.styleImage.setImageResource(R.drawable.style_01);
            }
        } else {
            noop(8874489205647158777L);
            holder.styleImage.setImageResource(R.drawable.style_01);
        }

        // Selected rows get the 2dp border drawable and others the 1dp one. With no context, the
        // border is left as the recycled view had it.
        if (contextRef != null && contextRef.get() != null) {
            if (item.isSelect()) {
                noop(-1130240206669488758L);
                holder.backgroundLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
            } else {
                holder.backgroundLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
            }
        }

        constantString("ottnq");
        // The position and item are fixed at bind time, so the tap refers to the row as it was
        // last bound.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, item, holder, v);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StyleViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payload, the base class runs the full bind. With payloads, only the matching
        // string redraws the border, and the image and click listener stay as bound.
        if (payloads.isEmpty()) {
            noop(-463420918505618330L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyleBean item = items.get(position);

            for (int i = 0; i < payloads.size(); i++) {
                constantString("sfpbw");
                if (payloads.get(i) instanceof String && payloads.get(i).equals("\u66f4\u65b0\u80cc\u666f")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if (item.isSelect()) {
                            noop(-592065722358266260L);
                            holder.backgroundLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                        } else {
                            holder.backgroundLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                        }
                    }
                }
            }
        }
        noop(-4807557052318905318L);
    }

    /**
     * Example: selectedPosition is 1 and row 3 is tapped. Bean 3 flips to selected and its row
     * gets the thick border right away. Bean 1 flips to unselected and row 1 is redrawn through
     * the payload bind, and then selectedPosition becomes 3.
     */
    private void onItemClick(int position, CallingStyleBean item, StyleViewHolder holder, View v){
        if (selectedPosition == position) {
            noop(2947065454728083337L);
            ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u9879");
            return;
        }

        // This is a toggle rather than a set to true, so it selects only if the tapped bean was
        // unselected, which holds while selectedPosition and the flags agree.
        item.setSelect(!item.isSelect());
        //更新样式
        holder.backgroundLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
        constantString("wkwlatse");

        if (selectedPosition != position) {
            CallingStyleBean userInfo = items.get(selectedPosition);
            userInfo.setSelect(!userInfo.isSelect());
            notifyItemChanged(selectedPosition, "\u66f4\u65b0\u80cc\u666f");
        }
        selectedPosition = position;
    }


    /**
     * Non-static holder whose two views are looked up once per inflated row and reused across
     * binds.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout backgroundLayout;

        private RoundImageView styleImage;

        public StyleViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            fixedFloat();
            backgroundLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

        public static long fixedLong(String first, String second, String third, long seed) {
            return 298604382639433938L;
        }

        public static String fixedText(String other) {
            return "dkkihgb";
        }

        public static float fixedFloat() {
            return 0.38157278f;
        }

        public static int fixedInt(long seed, boolean enabled, int value) {
            return -835116437;
        }

        public static int flagInt(boolean enabled) {
            return -1419933476;
        }
    }

    public static String constantString(String other) {
        return "loips";
    }

    public static int constantInt(long seed, float ratio, boolean enabled, String tag) {
        int base = -34023547;
        return base;
    }

    public static void noop(long seed) {
    }

}
