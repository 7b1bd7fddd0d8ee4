/*
 * Draws a fixed-size 246×67 dp tip: a translucent black rounded background, four rows of small
 * bitmaps, an optional prohibit icon on the left and a wrapped reward-video message. The
 * constructor chain ends in the four-argument constructor, which loads ten mipmap bitmaps, builds
 * the rows once into bitmapRows and records the largest bitmap size; onDraw only reads that state.
 * Rows one and two are shuffled copies of the ten bitmaps repeated four times, while rows three
 * and four are built from the digits of PageLauncher.getUserId() when it is non-empty. The message
 * text is read from the ad config on each draw, with a built-in fallback.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.sdk.ads.core.model.AdConfigBean;
import app.sdk.ads.core.model.AppConfig;
import app.ad.sdk.AppResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdInitManager;

import app.ads3.DisplayUtils;
import app.ads3.PageLauncher;

public class RewardTipView extends View {
    private final Paint paint;
    private final TextPaint textPaint;
    private final Rect drawRect;
    private final Rect measureRect;
    /**
     * Holds exactly four rows after construction; onDraw positions them by their index.
     */
    private final List<List<Bitmap>> bitmapRows;
    /**
     * Largest sizes among the loaded bitmaps; maxBitmapHeight sets the row spacing in onDraw and
     * stays 0 if no drawable is a BitmapDrawable.
     */
    private int maxBitmapWidth = 0;
    private int maxBitmapHeight = 0;

    /**
     * 50dp, which is more than half of the 67dp height the view always measures to.
     */
    private final int cornerRadius;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Stays null when the mipmap is not a BitmapDrawable; onDraw then skips the icon and its text
     * offsets.
     */
    private Bitmap prohibitIcon;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored and the size is always 246×67 dp, e.g. 492×134 px
        // at density 2.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        bitmapRows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawRect = new Rect();
        measureRect = new Rect();
        textPaint = new TextPaint();
        cornerRadius = DisplayUtils.dpToPx(context, 50);
        // Converted from 17sp with the display metrics, so the text size follows the user's font
        // scale.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        Drawable drawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);

        // Kept in order 0 to 9 so that a digit in the user id selects the drawable at the same
        // index.
        Drawable[] defaultUserInfo = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9)
        };

        List<Bitmap> firstRow = new ArrayList<>();
        for (int i = 0; i < defaultUserInfo.length; i++) {
            Drawable item = defaultUserInfo[i];
            // Non-bitmap drawables are skipped, so the row can hold fewer than ten entries.
            if (item instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) item).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                firstRow.add(bitmap);
            }
        }
        // ArrayList.addAll copies its argument before appending, so adding the list to itself
        // doubles it: 10 bitmaps become 20, then 40 after the next line.
        firstRow.addAll(firstRow);
        firstRow.addAll(firstRow);
        Collections.shuffle(firstRow);
        bitmapRows.add(firstRow);

        // An independent copy, so shuffling it leaves the first row's order alone.
        List<Bitmap> secondRow = new ArrayList<>(firstRow);
        Collections.shuffle(secondRow);
        bitmapRows.add(secondRow);

        String userId = PageLauncher.getUserId();
        // 没有用户 id 时第三行沿用第二行
        List<Bitmap> thirdRow = secondRow;

        // Each character is parsed as a digit and mapped to its drawable; a non-digit throws
        // NumberFormatException and is skipped, so "a12" gives the bitmaps for 1 and 2.
        if (!TextUtils.isEmpty(userId)) {
            thirdRow = new ArrayList<>();
            for (int i = 0; i < userId.length(); i++) {
                char c = userId.charAt(i);
                try {
                    Drawable item = defaultUserInfo[Integer.parseInt(String.valueOf(c))];
                    if (item instanceof BitmapDrawable) {
                        thirdRow.add(((BitmapDrawable) item).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // When userId is empty this is the same list object as the second row.
        bitmapRows.add(thirdRow);

        // Copied before shuffling so the third row keeps the user id's digit order.
        List<Bitmap> fourthRow = new ArrayList<>(thirdRow);
        Collections.shuffle(fourthRow);
        bitmapRows.add(fourthRow);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景
        paint.setColor(Color.parseColor("#CC000000"));
        // Fills the whole view with the translucent black rounded rectangle before anything else
        // is drawn over it.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor("#FF3F3F3F"));

        // 每行默认的左侧留白
        int dx = DisplayUtils.dpToPx(getContext(), 25);
        // y advances only before rows 1 and 2, so row 3 shares row 2's line.
        int y = 0;
        int offsetX = 0;

        // 绘制每一行
        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> row = bitmapRows.get(i);
            int padStart = dx;
            if (i == 1 || i == 2) {
                // Each step is half the vertical slack left after three row heights, plus one row
                // height: with a 134px view and 40px bitmaps, (134 - 120) / 2 + 40 = 47, so rows
                // sit at y 0, 47, 94 and 94.
                y += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                // Row 1 starts at a fixed 10px instead of dx, and rows 1 and 2 drop the offset
                // carried over from the previous row.
                if (i == 1) padStart = 10;
                offsetX = 0;
            }
            int x = padStart + offsetX;

            // 绘制当前行的 Bitmaps
            for (Bitmap bitmap : row) {

                // Stops once x passes the width minus twice the start padding; the last bitmap
                // drawn can still reach beyond that mark.
                if (x > getWidth() - padStart * 2) break;
                // Each bitmap is drawn at its natural size, left to right with no gaps.
                drawRect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawRect, null);
                x += bitmap.getWidth(); // 增加 x 坐标
            }
            // Only row 3 uses the carried value, starting at dx plus the x where row 2 stopped, so
            // it continues to the right of row 2 on the same line.
            offsetX += x; // 累加为下一行的起始偏移
        }

        // 绘制文本
        int padLeft = (getWidth() - measureRect.width()) / 2;
        int widthMinus = getWidth();
        if (prohibitIcon != null) {
            // The icon sits 30px from the left, vertically centred; the text then starts 50px past
            // the icon's width and loses the icon width plus 100px of wrap width.
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            padLeft = 50 + prohibitIcon.getWidth();
            widthMinus -= prohibitIcon.getWidth() + 100;
        }
        canvas.save();

        // Fetched on every draw, so a changed template tip appears on the next redraw.
        AdConfigBean.AdConfigModel adConfigModel = AdInitManager.getInstance().getAdConfig();

        String tips = null;
        if (adConfigModel != null) {
            AppConfig appConfig = adConfigModel.getTemplate();
            tips = appConfig.getRewardVideoTips();
        }

        // A missing or empty tip falls back to the built-in message asking the user not to skip
        // and to watch the whole video for the reward.
        if (TextUtils.isEmpty(tips)) {
            tips = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }

        int textWidth = widthMinus;
        // Wraps the text to textWidth, giving the multi-line height used for centring.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint, textWidth).build();

        // Shifts to padLeft and centres the text block vertically; the surrounding save and
        // restore undo the shift.
        canvas.translate(padLeft, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
