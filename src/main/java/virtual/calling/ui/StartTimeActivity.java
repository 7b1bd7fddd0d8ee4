/*
 * Lists fixed start delays in seconds and returns the one the user picks. initData builds a
 * TimerBean for each entry in durationItems and marks the one at the startTimePosition extra. It
 * then passes finishWithResult to StartTimeAdapter as its selection callback, which sends back the
 * position and seconds with result code 2001 and closes the screen.
 */
package virtual.calling.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.dialer.core.ui.call.virtual.adapter.StartTimeAdapter;
import app.verify.decoration.OrientedSpacingDecoration;
import app.model.bean.TimerBean;

public class StartTimeActivity extends BaseActivity {

    private StartTimeAdapter adapter;
    private List<TimerBean> lstData;
    private int selectPosition = 0;
    /**
     * List positions follow this order, so position 2 corresponds to 20 seconds.
     */
    private int[] durationItems = {5, 10, 20, 30, 40}; // 可选时长，对应TimerBean集合

    private void finishWithResult(int adapterPosition, int content) {
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", adapterPosition); // 回传所选位置
        intent.putExtra("contentSeconds", content); // 回传秒值
        setResult(2001, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_start_time;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            // Defaults to the first entry when the extra is absent; a value outside 0 to 4 leaves
            // every bean unselected.
            selectPosition = getIntent().getIntExtra("startTimePosition", 0);
        }

        // The loop below appends rather than clears, so the list is only created here when it does
        // not exist yet.
        if (lstData == null) {
            lstData = new ArrayList<>();
        }

        if (durationItems != null) {
            for (int i = 0; i < durationItems.length; i++) {
                // 默认第一个
                if (selectPosition == i) {
                    lstData.add(new TimerBean(durationItems[i], true));
                } else {
                    lstData.add(new TimerBean(durationItems[i], false));
                }

            }
        }

        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvContent.addItemDecoration(new OrientedSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        adapter = new StartTimeAdapter(lstData, activityRef.get(), selectPosition, this::finishWithResult);
        rvContent.setAdapter(adapter);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
