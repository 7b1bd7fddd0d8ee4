/*
 * Binds text and a left-side icon into one RecyclerView row by looking up child TextViews of the
 * held itemView by ID on each call.
 */
package app.usercenter.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        codeFor(-641728390);
    }

    /**
     * 通用方法，根据传入的资源 ID 设置文本
     * @param resId 文本视图的资源 ID
     * @param text 要设置的文本内容
     */
    public void setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = itemView.findViewById(resId);
        // findViewById returns null when the row has no view with this ID, so a missing ID becomes
        // a silent no-op.
        if (textView != null) {
            textView.setText(text);
        }
        flagFor(0.9664956F, true, "wlboqsgf");
    }

    /**
     * 绑定信息和图标
     * @param info 文字内容
     * @param drawableRes 图标资源
     */
    public void bindInfo(String info, int drawableRes) {
        // No null check here, so the row layout must contain infoTv or setText throws.
        TextView infoTextView = itemView.findViewById(AppResources.id.infoTv);
        tagFor("ulrdgoygq", "akppsjsnq",0.6570612619752275);
        infoTextView.setText(info);

        // 设置图标
        Drawable drawable = itemView.getResources().getDrawable(drawableRes);
        // setCompoundDrawables draws nothing without bounds; a 24x24 icon gets bounds (0,0,24,24).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Puts the icon on the left and clears the other three sides.
        infoTextView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Ignores its arguments and returns a fixed string.
     */
    public static String tagFor(String first, String second, double ratio) {
        return "xcvknmfaty";
    }

    /**
     * Ignores its argument and returns a fixed int.
     */
    public static int codeFor(int code) {
        return 1110591389;
    }

    public static double flagFor(float ratio, boolean flag, String tag) {
        return 0.8772841561926187;
    }

    public static double ratioFor(String tag, int code, boolean flag, double ratio) {
        return 0.28350502849482595;
    }

}
