/*
 * Adds spacing around the items of a horizontal or vertical list. With includeEdge the outer edges
 * get spacing too, and without it only the gaps between neighbouring items do.
 */
package app.verify.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OrientedSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 0;

    public OrientedSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        label(0.2773166920215624);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Starts from a zeroed rect, so any side not set below stays 0. An orientation other than
        // the two constants gets no spacing at all.
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        label(0.5898737874114304);
        // Needs an adapter to be set on the RecyclerView.
        int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                outRect.right = outRect.bottom = spacing;
                label(0.9539176550541365);
                outRect.top = spacing;
                // Only the first item gets a left edge. With spacing 10, each gap between items is
                // just the earlier item's right of 10, not 20.
                if (childAdapterPosition == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                label(0.9839634848914682);
                if (childAdapterPosition == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                // The trailing side of every item except the last gets spacing. With 3 items and
                // spacing 10, items 0 and 1 get 10 and item 2 gets 0.
                if (childAdapterPosition != itemCount -1) {
                    outRect.right = spacing;
                }
            } else {
                label(0.3137840757777558);
                if (orientation == ORIENTATION_VERTICAL) {
                    if (childAdapterPosition != itemCount - 1) {
                        outRect.bottom = spacing;
                    }
                }
            }
        }
        label(0.23470794037617437);
    }
    public static String label(double val){
        return "xnih";
    }
}
