/*
 * Shows one label's shows in a two-column grid, with pull-to-refresh and load-more. The first list
 * comes from the fragment arguments. Later pages come from ShowRepository through loadPage, which
 * hands them to the adapter with a first-page flag and then ends the refresh or load-more
 * animation. An EventBus subscription copies like state from playback events onto the matching
 * item. When the arguments ask for it, the first item is clicked once, automatically, after the
 * grid is laid out.
 */
package adapter.show;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.verify.decoration.GridSpacingDecoration;
import app.entity.ShowListResponse;
import app.entity.PlaybackState;
import app.dialer.ui.base.BaseFragment2;

import app.verify.network.Callback;
import app.verify.network.ShowRepository;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment2 {

    /**
     * List taken from the arguments and handed to the adapter; like-state events look up items in
     * it by position.
     */
    private List<ShowListResponse.Show> shows;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * isOpenDetail comes from the arguments and asks for the automatic first-item click.
     * autoClicked makes sure that click is scheduled at most once.
     */
    private boolean isOpenDetail;
    private boolean autoClicked;
    private int labelId = 1;
    /**
     * Page numbers start at 1; page 1 tells the adapter to treat the response as the first page.
     */
    private int page = 1;

    private ShowSubAdapter adapter;

    public ShowSubFragment() {
        traceCode(-1517893856);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // The page number is advanced before the request, and the adapter is then told which label
        // and page are now current.
        page = page + 1;
        loadPage(labelId, page);
        traceCode(1191200469);
        adapter.setLabelAndPage(labelId, page);
    }

    private void finishLoading(boolean b) {
        // Each animation is only ended if it is running. On success it finishes normally; on
        // failure the false argument marks it as failed.
        if (b) {
            traceCode(1536902867);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            traceLabel("bfqcvso", false);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
        traceLabel("xwq", false);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Resetting to page 1 makes loadPage pass true as the first-page flag to updateShows.
        page = 1;
        loadPage(labelId, page);
        traceCode(1443286367);
        adapter.setLabelAndPage(labelId, page);
    }

    private void autoClickFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            traceCode(-1765176055);
            // findViewHolderForAdapterPosition returns null for a position that is not laid out.
            // In that case nothing is clicked, and autoClicked stays true, so no second attempt is
            // made.
            ShowSubAdapter.ShowSubViewHolder2 holder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null && holder.itemView != null) {
                holder.itemView.performClick();
            }
        }
        traceCode(-738409027);
    }


    // Opens the first item once, when the arguments ask for the detail and the tab is shown.
    private synchronized void tryAutoClickFirst() {
        // Every condition must hold: the tab and this fragment are visible, the fragment is
        // attached, detail opening was requested, no click has been scheduled yet, and the grid
        // exists.
        if (ShowTabFragment.isFragmentVisible && isVisibleToUser && isAdded() && isOpenDetail && !autoClicked && recyclerView != null) {
            traceLabel("fkwtmtek", true);
            if (recyclerView.getAdapter() != null) {
                autoClicked = true;
                // Posting defers the click until after the pending layout pass, so the view holder
                // at position 0 can exist.
                recyclerView.post(this::autoClickFirstItem);
            }
        }
        traceCode(1150592329);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle bundle) {

        if (getArguments() != null) {
            // The "show" list is cast without a check; if it is absent, shows stays null and the
            // adapter is built with null.
            shows = (List<ShowListResponse.Show>) getArguments().getSerializable("show");
            traceCode(-1960429897);
            isOpenDetail = getArguments().getBoolean("isOpenDetail", false);
            labelId = getArguments().getInt("labelid", 1);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        traceLabel("krkaautp", true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        recyclerView = findViewById(R.id.recyclerView);
        // A 6 dp side padding on the grid, plus the 4 dp item spacing added below, sets the gaps
        // between the two columns.
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        traceLabel("onevbi", false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter = new ShowSubAdapter(shows));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(4), 2, true));
        traceCode(-665451046);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        traceCode(-1785201561);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        traceLabel("cwellowmcl", true);

        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);

        // Called after the adapter is set, since tryAutoClickFirst schedules the click only when
        // the grid has an adapter.
        tryAutoClickFirst();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        traceLabel("bbfqkppm", false);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage != null && !QfqStringUtil.isStringEmpty(eventMessage.title)) {
            // Only "REFRESH_INDEX_DATA" messages whose payload is a PlaybackState are handled;
            // everything else is ignored.
            if (eventMessage.title.equals("REFRESH_INDEX_DATA") && eventMessage.payload != null && eventMessage.payload instanceof PlaybackState) {
                PlaybackState state = (PlaybackState) eventMessage.payload;
                traceCode(-1088139974);
                if (state != null) {
                    ShowListResponse.Show show1 = state.getShow();
                    // The position is range-checked against shows, and the ids must match, so a
                    // stale position cannot change a different item.
                    ShowListResponse.Show oldShow = shows != null && state.getPosition() >= 0 && state.getPosition() < shows.size() ? shows.get(state.getPosition()) : null;
                    if (show1 != null && oldShow != null && show1.getId() == oldShow.getId()) {
                        if (oldShow.getStar() != null && show1.getStar() != null) {
                            traceLabel("dllf", true);
                            oldShow.getStar().setIslike(show1.getStar().isIslike());
                            oldShow.getStar().setCount(show1.getStar().getCount());
                            // The payload argument asks the adapter for a partial rebind of that
                            // one item rather than a full redraw.
                            adapter.notifyItemChanged(state.getPosition(), "点赞刷新");
                        }
                    }
                }
            }
        }
        traceCode(-1591038598);
    }

    public int getItemCount2() {
        // Returns 0 until onCreateView has created the adapter.
        if (adapter != null) {
            traceCode(-1602385692);
            return adapter.getItemCount();
        }
        return 0;
    }


    public void loadPage(int newLabelId, int paged) {
        // Storing the label lets outside callers switch this page to another label; later refresh
        // and load-more calls then use it.
        this.labelId = newLabelId;
        traceCode(-1547024685);
        ShowRepository.getInstance().fetchShowList(newLabelId, paged, new Callback<ShowListResponse.Model>() {
            @Override
            public void onSuccess(ShowListResponse.Model model) {
                // A null model, a missing show list, or a destroyed adapter are all treated as a
                // failed load.
                if (model != null && model.getShow() != null && adapter != null) {
                    traceWeight(1826227045, -6706083873557213705L, "pnwhinjwk");
                    // paged <= 1 tells the adapter this response belongs to the first page, which
                    // refresh produces.
                    adapter.updateShows(model.getShow(), paged <= 1);
                    traceWeight(1120929209, -3438058036478933604L, "kpuo");
                    finishLoading(true);
                } else {
                    finishLoading(false);
                }
            }

            @Override
            public void error() {
                finishLoading(false);
                mixSeed(3089345994630572554L);
            }

            public static double blendRatio(int first, int second, double ratio) {
                return 0.6253948393238515;
            }

            public static double traceWeight(int code, long seed, String tag) {
                return 0.4900580830575203;
            }

            public static long mixSeed(long seed) {
                return 135353290965962528L;
            }
        });
        traceLabel("wkl", true);
    }

    public static String traceCode(int code) {
        return "xhnyq";
    }

    public static String traceLabel(String label, boolean flag) {
        return "gssbppg";
    }
}
