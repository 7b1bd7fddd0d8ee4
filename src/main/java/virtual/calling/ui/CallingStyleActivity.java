/*
 * Lets the user choose one of four incoming-call background styles in a two-column grid and hands
 * the chosen one back to the calling screen. initViews builds one CallingStyleBean per drawable,
 * with ids 1 to 4, marks the one whose id equals the callingStyleId extra, and passes the list and
 * starting position to StyleAdapter. In initData, the save menu item returns the first bean marked
 * selected with result code 3001 and closes the screen.
 */
package virtual.calling.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.dialer.core.ui.call.virtual.adapter.StyleAdapter;
import app.verify.decoration.GridSpacingDecoration;
import app.model.bean.CallingStyleBean;

public class CallingStyleActivity extends BaseActivity {

    private StyleAdapter adapter;
    private List<CallingStyleBean> lstData;

    /**
     * Comes from the callStylePosition extra but is overwritten by the index of the style matching
     * callingStyleId.
     */
    private int selectPosition = 0;
    private int callingStyleId = 1;

    private void initViews() {

        if (getIntent() != null) {
            selectPosition = getIntent().getIntExtra("callStylePosition", 0);
            callingStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }

        lstData = new ArrayList<>();
        int[] styleBgs = {R.drawable.style_01, R.drawable.style_02, R.drawable.style_03, R.drawable.style_04};

        // 如果是已选中的通话样式，初始选择该样式
        for (int i = 0; i < styleBgs.length; i++) {
            // Ids are one-based and positions zero-based: a callingStyleId of 3 selects index 2
            // and style_03, while an id outside 1 to 4 marks no bean and leaves selectPosition as
            // passed in.
            if (callingStyleId == i + 1) {
                selectPosition = i;
                lstData.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), styleBgs[i], true));
            } else {
                lstData.add(new CallingStyleBean(i + 1, "来电样式" + (i + 1), styleBgs[i], false));
            }
        }

        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        rvContent.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14), 2, false));

        adapter = new StyleAdapter(lstData, this, selectPosition);
        rvContent.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_calling_style;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        setToolbarMenuListener(item -> {
            if (item.getItemId() == R.id.menu_save) {
                // 保存所选
                if (lstData != null) {
                    for (CallingStyleBean bean : lstData) {
                        bean.toString();

                        // If no bean is selected at save time, the click is still consumed but the
                        // screen stays open and no result is set.
                        if (bean.isSelect()) {
                            Intent intent = new Intent();
                            intent.putExtra("callingStyleBean", bean);
                            setResult(3001, intent);
                            finish();
                            break;
                        }
                    }
                }

                return true;
            }
            return false;
        }, R.menu.dialer_menu_4_virtual_calling_style);

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}
