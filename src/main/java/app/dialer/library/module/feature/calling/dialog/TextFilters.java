/*
 * One nested filter that adds a toast to the platform length cap, for use in an EditText's filter
 * array.
 */
package app.dialer.library.module.feature.calling.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Input filters for the virtual-call entry fields.
 */
public class TextFilters {

    /** Caps the text at max characters and tells the user when input was cut. */
    public static class MaxLengthFilter extends InputFilter.LengthFilter {

        private final Context context;
        private final int max;

        public MaxLengthFilter(int max, Context context) {
            super(max);
            this.max = max;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // LengthFilter returns null when the whole insertion fits. Otherwise it returns the
            // part that fits, which is an empty string when no room is left.
            CharSequence result = super.filter(source, start, end, dest, dstart, dend);
            // The toast therefore shows whenever typed or pasted text was cut or refused. A null
            // context keeps the cap but drops the message.
            if (result != null && context != null) {
                Toast.makeText(context, "最多输入" + max + "个字符", Toast.LENGTH_SHORT).show();
            }
            return result;
        }
    }
}
