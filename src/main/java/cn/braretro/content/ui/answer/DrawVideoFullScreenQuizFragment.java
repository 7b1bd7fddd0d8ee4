/*
 * Shows the full-screen draw video feed in quiz mode. onCreateView overrides the constructor
 * defaults from the fragment arguments, and createDrawParams turns them into DPWidgetDrawParams
 * with the listener from createQuizListener. That listener binds a two-button quiz to each video.
 * A tap shows a correct or wrong toast, highlights the tapped button and reports the choice to the
 * quiz handler. It then advances the widget one page past the position last recorded by
 * onPageChange in the shared currentPage field.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.feed.draw.DrawFeedListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * These are the widget settings. The constructor defaults stand unless onCreateView finds
     * arguments carrying the matching keys.
     */
    private int channelType ;
    private boolean hideFollow ;
    private boolean hideChannelName ;
    private int quizMode ;
    public String questionTitle ;
    public int currentPage ;

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    public DrawVideoFullScreenQuizFragment(){
        channelType = 1 ;
        hideFollow =true;
        hideChannelName = true ;
        quizMode = 1 ;
    }

    /**
     * Stores the two values under title_top_margin and ad_offset, which this class does not read.
     * The channel, follow, name, mode and title keys stay absent, so onCreateView keeps its
     * defaults.
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithArgs(int titleTopMargin, int ad_offset){
        Bundle args = new Bundle();
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        args.putInt("title_top_margin",titleTopMargin);
        args.putInt("ad_offset",ad_offset);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Each key falls back to the value the constructor set, so missing arguments and missing
        // keys behave alike. questionTitle gets its default text here on both paths.
        Bundle args = getArguments();
        if (args != null) {
            channelType = args.getInt("channel_type",1);
            hideFollow = args.getBoolean("is_hide_follow",true);
            hideChannelName = args.getBoolean("is_hide_channle_name",true);
            quizMode = args.getInt("quiz_mode",1);
            questionTitle = args.getString("question_title","歌曲名字叫什么?");
        }else{
            questionTitle = "歌曲名字叫什么?";
        }
    }

    /**
     * Returns true only when the widget exists and can go back itself. It returns false when the
     * widget is null or reports it cannot.
     */
    public boolean handleBackPress() {
        if (mDrawWidget != null && !mDrawWidget.canBackPress()) {
            return false;
        }
        return mDrawWidget != null;
    }


    public DrawFeedListener createQuizListener(){
        return new DrawFeedListener() {
            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View quizView, List<String> quizOptionList, int correctAnswerInd, int lastAnswerInd,
                                       IDPQuizHandler handler, Map<String, Object> extraMap) {
                super.onQuizBindData(quizView, quizOptionList, correctAnswerInd, lastAnswerInd, handler, extraMap);
                Button button_A = quizView.findViewById(R.id.btn_quiz_option0);
                Button button_B = quizView.findViewById(R.id.btn_quiz_option1);
                // Only two buttons exist, so options past index 1 are never shown, and a missing
                // option gets an empty label.
                List<Button> buttons = new ArrayList<>();
                buttons.add(button_A);
                buttons.add(button_B);

                TextView capTextView = quizView.findViewById(R.id.tv_cap);
                if (capTextView != null) {
                    // The value is cast to int, so it must be an Integer when present. A value of
                    // 1 shows the subtitled tag, any other number the unsubtitled tag, and an
                    // absent value clears the label.
                    Object isCapObj = extraMap.get("is_cap");
                    String isCapText = "";
                    if (isCapObj != null) {
                        int isCap = (int) isCapObj;
                        if (isCap == 1) {
                            isCapText = "#有字幕 ";
                        } else {
                            isCapText = "#无字幕 ";
                        }
                    }
                    capTextView.setText(isCapText);
                }
                TextView quizTextView = quizView.findViewById(R.id.tv_title);
                if (quizTextView != null) {
                    quizTextView.setText(questionTitle);
                }

                int count = buttons.size();
                for (int i = 0; i < count; i++) {
                    // The result background is chosen once per button and captured by its click
                    // handler. For example, with correctAnswerInd 1, button 0 takes the error
                    // selector and button 1 the ok selector.
                    boolean isCorrect = correctAnswerInd == i;
                    int backgroundId;
                    if (isCorrect) {
                        backgroundId = R.drawable.csj_content_selector_quzi_button_ok;
                    } else {
                        backgroundId = R.drawable.csj_content_selector_quzi_button_error;
                    }
                    Button btn = buttons.get(i);
                    btn.setText(quizOptionList.size() > i ? quizOptionList.get(i) : "");
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    // the clicked option's index is reported to the quiz handler
                    final int optionIndex = i;
                    btn.setOnClickListener(v -> showResultProxy(isCorrect, quizView, buttons, btn, backgroundId, handler, optionIndex, v));
                    // Restores an earlier answer when the view is rebound. With lastAnswerInd 0
                    // and correctAnswerInd 1, button 0 shows the error background while button 1
                    // stays default.
                    if (lastAnswerInd == i) {
                        btn.setBackgroundResource(backgroundId);
                    }
                }
            }

            public void showResultProxy(boolean isCorrect, View quizView, List<Button> buttons, Button btn, int backgroundId, IDPQuizHandler handler, int lastAnswerInd, View button) {
                showResult(isCorrect,quizView,buttons,btn,backgroundId,handler,lastAnswerInd,button);
            }
            // Resets every button before colouring the tapped one, so only the latest choice is
            // highlighted. The lastAnswerInd parameter carries the tapped option's index.
            private void showResult(boolean isCorrect, View quizView, List<Button> buttons, Button btn, int backgroundId, IDPQuizHandler handler, int lastAnswerInd, View button) {
                if (isCorrect) {
                    Toast.makeText(quizView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(quizView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                for (Button b : buttons) {
                    b.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                btn.setBackgroundResource(backgroundId);
                handler.reportResult(lastAnswerInd);
                // For example, a tap on position 3 calls setCurrentPage(4). currentPage is still 0
                // if onPageChange has not yet fired.
                if (mDrawWidget != null) {
                    mDrawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> extraMap) {
                super.onDPRequestFail(errorCode, errorMsg, extraMap);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
                super.onDPRequestSuccess(dramaList);
            }

            @Override
            public void onPageChange(int curPos, String pageCode) {
                // Does not call the super method; it only records the position that showResult
                // advances from.
                currentPage = curPos;
            }
        };
    }

    @Override
    public DPWidgetDrawParams createDrawParams(){
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(channelType)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }
}
