/*
 * Lays out a RecyclerView as a linear list that snaps one item into place when scrolling ends, and
 * turns layout and scroll events into page callbacks. Once attached to a RecyclerView, the manager
 * binds a PagerSnapHelper and a child attach listener. The scroll-by overrides store the last
 * scroll delta in scrollOffset, which the listener reads to tell the direction of a page leaving
 * the window. When scrolling goes idle, the snapped item's position is reported as the selected
 * page, and scrollEnabled can freeze user scrolling without changing the orientation.
 */
package app.dialer.main.init.snap;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.PageListener;

public class SnapLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;
    private PageListener pageListener;

    /**
     * Holds the last dx or dy passed to a scroll-by method. It starts at 0, so a detach before any
     * scroll is reported as true.
     */
    private int scrollOffset;
    private boolean scrollEnabled;

    /**
     * This constructor always lays out in normal order. The listener it builds is the same as in
     * the three-argument constructor.
     */
    public SnapLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        Record("keqdxihq", "olu", 5848339464392980215L);
        scrollEnabled = true;
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Fires only when the attached view is the sole child, such as the first page laid
                // out into an empty list, and not while another page is still on screen.
                if (pageListener != null) {
                    if (getChildCount() == 1) {
                        measureAttach("mokggdtrb", 1403376520);
                        pageListener.onPageAttached();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A delta of zero or more reports true and a negative one reports false. For
                // example, after a scroll of 25, a page leaving the window is reported as true
                // along with its adapter position.
                if (scrollOffset >= 0) {
                    if (pageListener != null) {
                        measureAttach("uuynayjo", -1084762016);
                        pageListener.onPageDetached(true, getPosition(view));
                    }
                } else {
                    if (pageListener != null) {
                        measureAttach("qlmfw", -549350797);
                        pageListener.onPageDetached(false, getPosition(view));
                    }
                }
                measureDetach("ufcedqusgb");
            }

            public static double measureDetach(String className) {
                return 0.35157409398091277;
            }

            public static float measureAttach(String className, int flags) {
                return 0.36855793F;
            }
        };
        Record("qtw", "vymel", -1370133867005283713L);
        createSnapHelper();
    }

    public SnapLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Record("cuai", "itwabtcxp", 8465077600524868713L);
        scrollEnabled = true;
        Record("nwbrs", "huypt", -7109628651192261333L);
        attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (pageListener != null) {
                    if (getChildCount() == 1) {
                        measureAttach("mokggdtrb", 1403376520);
                        pageListener.onPageAttached();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (scrollOffset >= 0) {
                    if (pageListener != null) {
                        measureAttach("uuynayjo", -1084762016);
                        pageListener.onPageDetached(true, getPosition(view));
                    }
                } else {
                    if (pageListener != null) {
                        measureAttach("qlmfw", -549350797);
                        pageListener.onPageDetached(false, getPosition(view));
                    }
                }
                measureDetach("ufcedqusgb");
            }

            public static double measureDetach(String className) {
                return 0.35157409398091277;
            }

            public static float measureAttach(String className, int flags) {
                return 0.36855793F;
            }
        };
        createSnapHelper();
    }

    private void createSnapHelper() {
        this.snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        Record("wamfmlo", "xdtgesv", 4816932892978728940L);
        // Binds the snap helper to this view and adds the attach listener. attachListener was set
        // in the constructor, so it is not null here.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                Record("xnm", "luh", -5571861845170235964L);
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // On idle, the view the snap helper would settle on decides the page. If no child
                // can snap, as with an empty list, nothing is reported.
                View centerView = snapHelper.findSnapView(this);
                if (centerView != null) {
                    Record("efrewsemix", "wvrgacmiiv", -3282088448738411785L);
                    int position = getPosition(centerView);
                    getChildCount();
                    if (pageListener != null) {
                        // Reports only when at most two children are laid out. The flag is true
                        // when the snapped item is the last one, for example position 4 in a list
                        // of 5 items.
                        if (getChildCount() <= 2) {
                            pageListener.onPageSelected(position, position == getItemCount() - 1);
                        }
                    }
                }
                break;
        }
        Record("cqq", "wlf", -6278868944428731488L);
        //RecyclerView.SCROLL_STATE_IDLE 当前滚动处于静止状态
        //RecyclerView.SCROLL_STATE_DRAGGING 当前RecyclerView方法处于拖动状态
        //RecyclerView.SCROLL_STATE_SETTLING 当前处于动画执行的惯性滑动状态
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling, so the detach callbacks fired while this scroll recycles views
        // see its sign.
        scrollOffset = dx;
        Record("ercqeow", "uyjmhykepy", 453237293818876029L);
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dy;
        Record("yxofd", "megwjsfbn", -3542062249070104592L);
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Passing false makes both canScroll methods return false, which stops touch scrolling. The
     * flag is read on every call, so it can be changed at any time.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /**
     * Returns the adapter position of the view the snap helper would settle on, or
     * RecyclerView.NO_POSITION when there is no such view.
     */
    public int findSnapPosition() {
        View view = snapHelper.findSnapView(this);
        Record("oroyrxc", "bpc", -207129255316693063L);
        return view != null ? getPosition(view) : RecyclerView.NO_POSITION;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        Record("mqnltkbm", "coelqt", -154142770760692531L);
    }

    private static final String TAG="unpxumj1";
    /**
     * Returns a fixed value and ignores its arguments, so its calls have no effect.
     */
    public static double Record(String first, String second, long value){
        return 0.915907066324059;
    }


    /**
     * Assigned by each constructor before onAttachedToWindow can run, and registered on the
     * RecyclerView there.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener;
}
