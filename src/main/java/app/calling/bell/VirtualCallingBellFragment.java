/*
 * Shows a vertical list of ringtones stored as raw resources and lets the user preview one and
 * pick one. onCreateView binds the RecyclerView, builds bellList from a fixed name array by
 * looking up each name's raw resource id at runtime, and only then gives the list to the adapter.
 * The adapter's listener plays a preview through a Ringtone built from an android.resource URI. On
 * selection, the listener moves the selected flag to the chosen item and stores the choice in the
 * static selectedBell, which VirtualCallingFragment reads when it launches the call screen. Only
 * one preview Ringtone is held at a time.
 */
package app.calling.bell;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.core.ui.call.virtual.adapter.BellAdapter;
import app.verify.decoration.OrientedSpacingDecoration;
import app.model.bean.BellBean;
import app.dialer.ui.base.BaseFragment2;

public class VirtualCallingBellFragment extends BaseFragment2 {

    private RecyclerView recyclerView;

    private BellAdapter adapter;
    private List<BellBean> bellList;

    /**
     * Starts at 0 to match initBellList, which marks the first entry as selected.
     */
    private int selectedIndex = 0;
    /**
     * Static, so the choice outlives this fragment and can be read by VirtualCallingFragment. It
     * is set to the first bell in initBellList and replaced on each selection.
     */
    public static BellBean selectedBell;

    //铃声名字，放在raw中的文件名
    private String[] bellNames;

    /**
     * The preview currently held, kept so that the next preview or a selection can stop it.
     */
    private Ringtone ringtone;

    /**
     * 绑定控件
     */
    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    /**
     * 检测音量限制
     */
    private void checkVolume() {
        // Reads the ring stream's volume levels. The only thing they change is a short toast when
        // the current ring volume is 0.
        AudioManager audioManager = (AudioManager) getContext().getSystemService(getContext().AUDIO_SERVICE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        String stringVolume = "";
        if (Build.VERSION.SDK_INT >= 28) {
            // getStreamMinVolume 需要 API 28
            int streamMinVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_RING);
            stringVolume += "streamMinVolume--->" + streamMinVolume;
        }
        stringVolume += "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
        if (streamVolume == 0) {
            ToastUtils.showShort("请开启铃声");
        }
    }

    /**
     * newInstance
     *
     * @return VirtualCallingBellFragment
     */
    public static VirtualCallingBellFragment newInstance() {

        Bundle args = new Bundle();

        VirtualCallingBellFragment fragment = new VirtualCallingBellFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * 设置RecyclerView布局
     */
    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 12dp of spacing between rows in the vertical list.
        recyclerView.addItemDecoration(new OrientedSpacingDecoration(SizeUtils.dp2px(12), RecyclerView.VERTICAL, false));
        adapter = new BellAdapter();
        adapter.setListener(new BellAdapter.BellSelectListener() {
            //播放，试听
            @Override
            public void onAudition(BellBean bell) {

                Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://" + getContext().getPackageName() + "/" + bell.getResId());

                // Stops the previous preview before its reference is overwritten; otherwise it
                // would keep playing with nothing left to stop it.
                if (ringtone != null && ringtone.isPlaying()) {
                    ringtone.stop();
                }
                ringtone = RingtoneManager.getRingtone(getContext(), uri);
                ringtone.play();
            }

            //被选中
            @Override
            public void onBellSelected(BellBean bell, int position) {

                // Ignores a null bell, and any call made before the list exists. The range checks
                // guard each index, so a position of -1 clears the old item, marks nothing, and
                // still stores -1 and the bell.
                if (bell != null && bellList != null) {
                    // 取消上次选中项，选中当前项
                    if (selectedIndex >= 0 && selectedIndex < bellList.size()) {
                        bellList.get(selectedIndex).setSelect(false);
                    }
                    if (position >= 0 && position < bellList.size()) {
                        bellList.get(position).setSelect(true);
                        // Sends a change tagged with a payload for the previously selected row,
                        // before selectedIndex is overwritten below.
                        if (adapter != null) adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    selectedIndex = position;
                    selectedBell = bell;
                }

                // Choosing a bell also ends any preview that is playing.
                if (ringtone != null) {
                    ringtone.stop();
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // bellList must already be built here; onCreateView runs initBellList before this method.
        adapter.setItems(bellList);
    }

    /**
     * 初始化数据
     */
    private void initBellList() {
        // Each name must match a file under res/raw. getIdentifier returns 0 for a name it cannot
        // find, and that 0 is then stored in the BellBean.
        bellNames = new String[]{"beep_beep_beep_alarm", "bongo", "digital_ringtone",
                "elevator_bossa", "good_place", "happiness", "huawei_alarm", "huawei_tune", "jazz",
                "ringing_alarm", "spring", "summer", "sunday_morning", "sunrise", "twilight"};

        // An existing list is reused, so the loop appends to whatever it already holds.
        if (bellList == null) {
            bellList = new ArrayList<>();
        }
        for (int i = 0; i < bellNames.length; i++) {
            //动态获取R文件值
            int resId = getResources().getIdentifier(bellNames[i],
                    "raw", getContext().getPackageName());
            BellBean item = new BellBean(bellNames[i], resId);
            // The first bell is the default selection, matching selectedIndex 0 and the static
            // selectedBell.
            if (i == 0) {
                item.setSelect(true);
                selectedBell = item;
            } else {
                item.setSelect(false);
            }
            bellList.add(item);
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_virtual_calling_bell;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {


        // Order matters: setupRecycler needs both the bound recyclerView and the filled bellList.
        bindViews();

        initBellList();

        setupRecycler();
    }

}
