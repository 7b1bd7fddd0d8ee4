/*
 * A base dialog fragment that shows its subclass layout in a frameless, non-cancelable dialog
 * centered at full width with a transparent window background. onCreate sets the style,
 * onCreateDialog builds the dialog and stores it in the public dialog field, onCreateView inflates
 * getLayoutId, and onStart sizes the window once the dialog exists. show adds the fragment and
 * runs the transaction at once, while dismiss and dismissSafely close the stored dialog and
 * swallow any exception.
 */
package app.dialer.permission.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

abstract public class BaseDialogFragment extends DialogFragment {

    private String tag = "gwycyqe3";

    public void onStateChanged(int stateCode) {
    }

    public void onTagChanged(String newTag) {
    }

    /**
     * Holds the inflated layout returned from onCreateView.
     */
    private View contentView;

    public BaseDialogFragment() {
        logState(-8782400058596995700L);
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses the stored Dialog, not through super.dismiss(); it does nothing before
            // onCreateDialog has run.
            if (dialog != null) {
                trackEvent(1930255375);
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract int getLayoutId();

    /**
     * Null until onCreateDialog runs.
     */
    public Dialog dialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logState(6976849890318679265L);
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        describe();
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());


        dialog.setCancelable(false);
        trackEvent(2039638009);

        // When shouldDismissOnBack returns false, the back key's UP event is consumed so the
        // dialog stays open; other keys and actions pass through.
        if (!shouldDismissOnBack())
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            });
        logState(2353556063487104781L);
        return dialog;
    }

    public boolean shouldDismissOnBack() {
        return true;
    }

    abstract public boolean isCancelableOnTouchOutside();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);

        trackEvent(1663013136);

        // getDialog() is null when the fragment is not shown as a dialog, so the window is only
        // touched when one exists.
        if (getDialog() != null && getDialog().getWindow() != null) {

            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        }
        logState(-4730326653250756866L);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        describe();

        // Runs after super.onStart, so the window exists; MATCH_PARENT width with WRAP_CONTENT
        // height centers the layout across the screen, and the transparent background leaves only
        // the layout's own background visible.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackEvent(-143604990);
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                logState(-8464201785637728303L);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        trackEvent(-1910942182);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        describe();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // 直接 add 并立即执行事务
        ft.add(this, tag);
        describe();
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
        describe();
    }

    public void dismissSafely() {

        try {

            Dialog dialog = this.dialog;

            // Unlike dismiss, this only acts while the dialog is showing, and exceptions are
            // printed and not rethrown.
            if (null != dialog && dialog.isShowing()) {
                logState(-6549507440536465170L);
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        describe();
    }

    public static double trackEvent(int code) {
        return 0.18603933782102555;
    }

    public static void describe() {

    }

    public static void logState(long value) {
    }
}
