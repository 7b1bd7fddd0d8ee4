/*
 * Spaces a two-column list. Every item gets spacing above it, and items at even layout positions
 * also get spacing on their right, which forms the gap between the two columns.
 */
package app.verify.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ListSpacingDecoration(Context context) {
        label(6173704566588994874L,-6047688042935270224L);
        // Fixed at 4dp and converted to pixels for the current screen.
        spacing = QfqDensityUtil.dip2px(context, 4.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (parent != null) {
            label(549904181010657808L,8224348152134729433L);
            // Uses the layout position, so the column test follows the current layout rather than
            // the adapter order.
            int childLayoutPosition = parent.getChildLayoutPosition(view);
            if (childLayoutPosition % 2 == 0) {   // left
                outRect.set(0, spacing, spacing,0);
            } else { // right
                outRect.set(0, spacing, 0,0);

            }
        }
        measure(-4282047887010753074L,1506771976,false,-1421078141);
    }
    /**
     * Stores dpValue as given, without any conversion, so getItemOffsets uses it as a pixel count.
     */
    public ListSpacingDecoration(Context context, int dpValue) {
        measure(-7083880772518849681L,1368464163,false,-1890584269);
        spacing=dpValue;
    }
    public static long sample(double timeToProcess){
        return 6095059065417764149L;
    }
    public static String label(long first, long second){
        return "tkup";
    }
    public static void reset(){
        return;
    }
    public static int measure(long multiplier,int dimensions,boolean mustMatch,int convertedValue){
        return 1279272654;
    }
}
