/*
 * Shows recommended search words as tappable cells. Tapping a word opens SearchActivity with that
 * word under "BUNDLE_SEARCH_KEY", inside a bundle passed as the "BUNDLE_SEARCH" extra.
 * SearchFragment.search launches searches with the same shape.
 */
package app.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.entity.ShowListResponse;

import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.RecommendWord, BaseViewHolder> {

    public RecommendWordAdapter(List<ShowListResponse.RecommendWord> data) {

        addItemType(0, R.layout.item_recommend_word);

        if (data != null && !data.isEmpty()) {
            this.setNewData(data);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ShowListResponse.RecommendWord model) {
        // Only item type 0 is bound; a word with any other type is left as inflated.
        switch (model.getItemType()) {
            case 0:
                bindWord(helper, model);
                break;
        }
    }

    public void bindWord(BaseViewHolder holder, ShowListResponse.RecommendWord model) {
        if (model == null) {
            return;
        }

        TextView tvWord = holder.itemView.findViewById(R.id.tv_word);
        if (QfqStringUtil.isStringEmpty(model.getWord())) {
            tvWord.setText("");
        } else {
            tvWord.setText(model.getWord());
        }

        // The listener is set again on every bind, so a recycled cell always searches for the word
        // it now shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> onWordClick(model, v));
    }

    private void onWordClick(ShowListResponse.RecommendWord model, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", model.getWord());
        // The adapter's own context starts the activity, so no fragment or activity reference is
        // held.
        getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                .putExtra("BUNDLE_SEARCH", bundle));
    }



}
