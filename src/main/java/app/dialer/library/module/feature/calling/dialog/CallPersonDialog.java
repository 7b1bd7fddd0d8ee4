/*
 * Dialog that asks for either a caller name (mode 1) or a phone number (mode 2) in one text field.
 * A caller sets a listener and then calls showCallPerson, which stores the mode and the initial
 * text before showing. onViewCreated then runs initViews, which uses them to set the title, hint,
 * prefilled text and input type. Confirming sends the trimmed text, or the hint when that text is
 * empty, to the listener with the same mode, then dismisses. onStart centres the window at screen
 * width minus 76dp, with a transparent background.
 */
package app.dialer.library.module.feature.calling.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import app.dialer.permission.base.BaseDialogFragment;

public class CallPersonDialog extends BaseDialogFragment {


    private TextView titleView;
    /**
     * 1 means caller name and 2 means number; it is set by showCallPerson before the view is
     * built.
     */
    private int mode;
    private EditText contentEdit;
    private TextView confirmView;
    /**
     * When null or empty, initViews prefills the default name or number instead.
     */
    private String initialValue;
    private OnInputConfirmListener listener;

    /**
     * click confirm button
     *
     */
    private void onConfirmClick(View view) {
        String text = contentEdit.getText().toString().trim();

        // Blank input falls back to the hint, so in modes 1 and 2 the listener receives the
        // default name or number rather than an empty string.
        if (StringUtils.isEmpty(text)) {
            text = contentEdit.getHint().toString();
        }
        if (listener != null) {
            listener.onConfirm(mode, text);
        }
        dismiss();
    }


    // region initialize views
    private void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentEdit = (EditText) view.findViewById(R.id.et_content);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        // Every edit passes through TextFilters.MaxLengthFilter, built with 20 and the context.
        contentEdit.setFilters(new InputFilter[]{new TextFilters.MaxLengthFilter(20, getContext())});
        if (mode == 1) {// 通话人
            titleView.setText(getContext().getResources().getString(R.string.input_call_person));
            contentEdit.setHint(getContext().getResources().getString(R.string.unknown_number));
            if (StringUtils.isEmpty(initialValue))
                contentEdit.setText(getContext().getResources().getString(R.string.unknown_number));
            else contentEdit.setText(initialValue);
            // Names take free text; mode 2 below switches to a number-only input type.
            contentEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mode == 2) {// 通话号码
            titleView.setText(getContext().getResources().getString(R.string.input_call_number));
            contentEdit.setHint(getContext().getResources().getString(R.string.default_call_number));
            if (StringUtils.isEmpty(initialValue))
                contentEdit.setText(getContext().getResources().getString(R.string.default_call_number));
            else contentEdit.setText(initialValue);
            contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The confirm button is the only path that reports text to the listener.
        confirmView.setOnClickListener(view1 -> onConfirmClick(view1));
    }
    // endregion

    @Override
    public void onStart() {
        super.onStart();

        // Sizing happens in onStart, once the dialog window exists. For example, on a 1080px
        // screen at density 3, 76dp is 228px, which leaves an 852px-wide dialog.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;

                // 設置dialog寬度
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Replaces the default window background with a transparent one, so only the
                // layout's own drawing is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_call_person;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs once the views exist and reads the mode and initialValue stored earlier
        // by showCallPerson.
        initViews(view);

    }

    /**
     * set Listener
     */
    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Show the input dialog for the given mode
     */
    public void showCallPerson(FragmentManager fragmentManager, String tag, int mode, String initialContent) {
        // The mode and initial text are stored as fields before show, because initViews reads them
        // later when the view is created.
        this.mode = mode;
        this.initialValue = initialContent;
        super.show(fragmentManager, tag);

    }

    /**
     * Callback that receives the dialog's mode and the confirmed, non-blank text.
     */
    public interface OnInputConfirmListener {

        void onConfirm(int mode, String content);
    }


}
