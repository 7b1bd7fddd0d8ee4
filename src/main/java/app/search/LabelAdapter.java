/*
 * Shows each label group as one row, with a coloured "#label" title over a two-column grid of that
 * group's shows. Each bind gives the row its own ShowCardAdapter built from the group's show list.
 * The inner adapter handles the cards and their clicks, so this adapter holds only the groups.
 */
package app.search;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.entity.ShowListResponse;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.LabellistBean, BaseViewHolder> {


    /**
     * Row titles cycle through these three colours by row position.
     */
    private int[] labelColors = {R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};

    public LabelAdapter(List<ShowListResponse.LabellistBean> data) {

        // Only beans whose item type is 2 are tied to this row layout.
        addItemType(2, R.layout.item_label_dialer);

        if (data != null && !data.isEmpty()) {
            this.setNewData(data);
        }
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, ShowListResponse.LabellistBean labelModel) {

        TextView tv_label = (TextView) helper.itemView.findViewById(R.id.tv_label);
        RecyclerView rv_content = (RecyclerView) helper.itemView.findViewById(R.id.rv_content);

        // Position modulo 3 picks the title colour; for example, row 4 gives index 1, the second
        // colour.
        int colorIndex = helper.getPosition() % 3;

        if (labelModel != null) {
            // An empty label shows as blank rather than as a lone "#".
            if (QfqStringUtil.isStringEmpty(labelModel.getLabel())) {
                tv_label.setText("");
            } else {
                tv_label.setText("#" + labelModel.getLabel());
            }

            tv_label.setTextColor(helper.itemView.getContext().getColor(labelColors[colorIndex]));

            rv_content.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            // A new grid adapter is made on every bind, so a recycled row never keeps the previous
            // group's shows.
            rv_content.setAdapter(new ShowCardAdapter(labelModel.getList()));
        }


    }

}
