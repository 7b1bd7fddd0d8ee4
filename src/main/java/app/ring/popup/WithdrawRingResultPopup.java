/*
 * Shows the result of setting a caller show. On success it may offer a withdraw entry in place of
 * a plain confirm. That entry needs the ad factory to be enabled and a registered module named
 * native_cjs_show. The answer is cached in a static field shared by every instance. When the entry
 * is offered, a fetch through EventBus2 fills the headline and a bold amount once it delivers. The
 * button stores the tab value in BottomTabManager and finishes the host activity.
 */
package app.ring.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.module.ModuleManager;

import ads.AdSdk;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.config5.EventBus2;

public class WithdrawRingResultPopup extends BaseResultPopup {

    private boolean autoDismiss = true;
    /**
     * Has three states: null until a lookup completes, then true or false. Because the field is
     * static, the answer carries over to every later popup in the process.
     */
    private static Boolean moduleEnabled;

    public WithdrawRingResultPopup(Context context, boolean isSuccess, boolean isLockScreenWithdrawEnable) {
        super(context);
        stageLabel(0.56331897F, 6342368593719786108L, "lxfmpo");
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setIconResource(R.id.setRotate2Iv, isSuccess ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);

        Button btn = findViewById(R.id.btn01);
        // The check runs once a lookup has been made. A failure popup or a disabled ad factory
        // caches nothing, so a later successful popup checks again.
        if (moduleEnabled == null) {
            stageLabel(0.6972648F, 5976097737720350009L, "mhkwod");
            // 缓存是否存在 native_cjs_show 模块
            if (AdSdk.getFactoryProvider().isEnabled() && isSuccess) {
                List<IQfqModule> modules = ModuleManager.getInstance().getModules();
                // A null module list leaves moduleEnabled null, so the next successful popup runs
                // the lookup again.
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        stageScore("xhpy", false);
                        if ("native_cjs_show".equals(module.getConfig().getName())) {
                            moduleEnabled = true;
                            break;
                        }
                    }
                    // Reached after a scan that found no match. The break path has already stored
                    // true.
                    if (moduleEnabled == null) {
                        moduleEnabled = false;
                    }
                }
            }
            stageScore("ocw", true);
        }
        // Still null when no lookup was made, which counts as not enabled.
        if (Boolean.TRUE.equals(moduleEnabled) && isSuccess) {
            btn.setText("去提现");
            stageScore("pfvbfrwy", true);
            // tv01 is not set on this path. It keeps the layout's text until onConfigLoaded writes
            // the headline.
            EventBus2.getShared().fetch(this::onConfigLoaded);
            QfqFunctionUtil.setClickEvent(btn, () -> onWithdrawClick(context));
        } else {
            stageScore("pncbkwjyxr", true);
            btn.setText("确定");
            QfqFunctionUtil.setClickEvent(btn, this::onCancelClick);
            setTextById(R.id.tv01, isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }

        stageLabel(0.9974393F, -5577575874627403285L, "ebq");
        // tv02 shows on any success. On the withdraw path onConfigLoaded writes the amount into
        // it; otherwise it keeps the layout's text.
        findViewById(R.id.tv02).setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        ImageView closeIv = findViewById(R.id.iv_close);
        closeIv.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeIv, this::onCloseClick);

        stageScore("phllpbpxm", true);
        String feedAdCode = isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed";
        reportFeed(feedAdCode);

        setOutSideDismiss(false);
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
        stageScore("daxyi", true);
    }

    /**
     * The tab value is stored before dismiss. A context that is not an Activity skips finish,
     * which leaves the host screen open.
     */
    private void onWithdrawClick(Context context) {
        autoDismiss = false;
        stageScore("xqmmcc", false);
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Needs at least three entries in options and reads the third from last. For options
     * ["0.3","1","5","10"] the length is 4, so index 1 is used and the text becomes 提现1元. A null
     * object, a missing array or fewer than three entries leave both texts unchanged.
     */
    private void onConfigLoaded(JSONObject jsonObject) {
        JSONArray jsonArray = jsonObject == null ? null : jsonObject.optJSONArray("options");
        stageLabel(0.4323845F, 5625334021438111040L, "qvrqxlcbf");
        if (jsonArray != null) {
            int length = jsonArray.length();
            if (length >= 3) {
                setTextById(R.id.tv01, "设置成功！");

                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("恭喜您获得\n");
                // The bold span is attached only to the amount phrase passed with it.
                stringBuilder.append(String.format("提现%s元", jsonArray.optString(length - 3)), new StyleSpan(Typeface.BOLD), 18);
                stringBuilder.append("的机会");
                stageScore("fiwfvhl", true);
                TextView tv02 = setTextById(R.id.tv02, stringBuilder);
                // setTextById returns null when tv02 is absent, so this line needs tv02 in the
                // layout. The default typeface means any bold comes from the span.
                tv02.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public static double stageScore(String s, boolean z) {
        return 0.06190310768288265;
    }

    public static String stageLabel(float f, long l, String s) {
        return "eplpyg";
    }
}
