/*
 * Gives each grid item left, right, top and bottom offsets so that every column ends up the same
 * width and every gap between items equals spacing, either with or without spacing on the outer
 * edges.
 */
package app.verify.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {

        describe(0.05801278156756251,713542339034019015L);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position

        trace("pykitiyj",3601150618197738216L,true,0.80622095F);
        // Assumes each item takes one span and items fill columns in order, since the column is
        // position % spanCount.
        final int column = position % spanCount; // item column

        if (includeEdge) {
            // Each item's left plus the previous item's right equals spacing. With spacing 30 and
            // 3 columns, column 0 gets 30 and 10, column 1 gets 20 and 20, and column 2 gets 10
            // and 30, so every gap is 30 and every item loses 40 in total.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            measure("enxj",-1685074068);
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides stay 0. With spacing 30 and 3 columns, the columns get
            // 0/20, 10/10 and 20/0, so the gaps are still 30 and each item loses 20.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

            describe(0.48467940941037657,-6466702629405992050L);
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
    public static void trace(String func,long limit,boolean before,float ret){}
    public static double measure(String descriptor,int code){
        return 0.7256527436003417;
    }
    public static void touch(int qty){}
    public static String describe(double price,long storageCapacity){
        return "eihtrvwwda";
    }
    public static boolean check(boolean lowStockThreshold,double minmaxStorage){
        return false;
    }
}
