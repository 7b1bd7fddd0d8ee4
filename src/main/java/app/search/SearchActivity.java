/*
 * Runs a paged show search and feeds the results into a two-column grid backed by
 * SearchResultAdapter. A keyword comes either from the launching intent's bundle or from the input
 * box. It is set through doSearch, which triggers the refresh layout's refresh, and onRefresh and
 * onLoadMore adjust pageNo before calling loadData. Page 1 rebuilds the shared items list, and
 * later pages append to it. When page 1 comes back with no shows, the list becomes an empty marker
 * followed by label groups, and paging is switched off until the next doSearch. The accumulated
 * shows are also published in WeakCache under "SEARCH_DATA" and removed in onDestroy.
 */
package app.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.dialer.permission.base.BaseActivity2;
import app.verify.decoration.GridSpacingDecoration;
import app.entity.ShowListResponse;

import app.verify.network.Callback;
import app.verify.network.ShowRepository;

import app.ads3.ToastUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.util.WeakCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 主要功能：搜索剧集
 */
public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {

    private EditText searchInput;
    private TextView searchButton;
    private ImageView backButton;
    private RecyclerView resultList;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page requested by the next loadData call: reset to 1 by onRefresh, incremented by
     * onLoadMore, and read again inside the callback to decide between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Query sent to the repository; may still be null when onInit calls loadData without an intent
     * keyword.
     */
    private String keyword;
    /**
     * Used only for one package name, replacing the server label at the same index; labels beyond
     * index 2 keep their server text.
     */
    private String[] labelNames = new String[]{"潮流", "生活", "治愈"};

    private SearchResultAdapter adapter;

    /**
     * Holds only the show results across all loaded pages, and this same list instance is the one
     * stored in WeakCache.
     */
    private List<ShowListResponse.Show> shows = new ArrayList<>();
    /**
     * Mixed rows handed to the adapter: shows, or an empty marker plus label groups, so its type
     * is left raw.
     */
    private List items;

    /**
     * The grid layout manager installed second is the one that stays in effect.
     */
    private void setupRecyclerView() {
        if (items == null) {
            items = new ArrayList<>();
        }
        {
            resultList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
            // Empty and label rows span both columns while each show takes one, so a label group
            // sits on its own row above the next pair of shows.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = resultList.getAdapter().getItemViewType(position);
                    if (itemViewType == SearchResultAdapter.TYPE_EMPTY || itemViewType == SearchResultAdapter.TYPE_LABEL) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            resultList.setLayoutManager(layoutManager);
            // Spacing of 10dp converted to pixels for a 2-span grid; the final true flag is passed
            // to GridSpacingDecoration.
            resultList.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10), 2, true));
        }
        adapter = new SearchResultAdapter(items);
        resultList.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Trims the input so that whitespace-only text counts as empty and shows the hint toast
     * instead of searching.
     */
    private void onSearchClick(View view) {
        String keyWord = searchInput.getText().toString().trim();

        if (!QfqStringUtil.isStringEmpty(keyWord)) {
            doSearch(keyWord);
        } else {
            ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }

    }


    private void setListeners() {

        backButton.setOnClickListener(view -> onBackClick(view));
        searchButton.setOnClickListener(view -> onSearchClick(view));

        // Searches on Enter key-down only; the matching key-up still reaches this listener but
        // falls through to return false.
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果是回车键去掉系统默认行为
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String keyword = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(keyword)) {
                        doSearch(keyword);
                        // Consuming the event stops the input box from handling Enter itself.
                        return true;
                    } else {
                        ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }
                // Returning false, including for an empty keyword after the toast, leaves the key
                // to default handling.
                return false;
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade animation is set before the base onCreate runs.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (shows != null) {
            shows.clear();
        }
        // Drops the cache entry so the shared list is not left reachable after the activity is
        // gone.
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    /**
     * The callback closes both the refresh and the load-more spinners whichever one started the
     * call, because onRefresh and onLoadMore both route here.
     */
    public void loadData() {
        ShowRepository.getInstance()
                .searchShows(keyword, pageNo, new Callback<ShowListResponse.Model>() {
                    @Override
                    public void onSuccess(ShowListResponse.Model model) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                        boolean isEmpty = false;

                        // Only a first page rebuilds the list, and only a first page with no shows
                        // produces the empty layout; an empty later page just appends nothing.
                        if (pageNo == 1) {

                            items.clear();
                            if (model != null) {
                                if (model.getShow() == null || model.getShow().size() == 0) {
                                    //没搜到剧,搜索为空
                                    isEmpty = true;
                                    shows.clear();
                                    // Paging stays off after an empty result until doSearch turns
                                    // it back on.
                                    refreshLayout.setEnableRefresh(false);
                                    refreshLayout.setEnableLoadMore(false);
                                    //添加空视图
                                    ShowListResponse.EmptyBean emptyBean = new ShowListResponse.EmptyBean();
                                    items.add(emptyBean);
                                    if (model.getLabellist() != null && model.getLabellist().size() > 0) {
                                        for (int i = 0; i < model.getLabellist().size(); i++) {
                                            ShowListResponse.LabellistBean labelBean = model.getLabellist().get(i);
                                            if (labelBean != null && labelBean.getList() != null && labelBean.getList().size() > 0) {
                                                ShowListResponse.LabellistBean itemBean = new ShowListResponse.LabellistBean();
                                                // This local list shadows the field, which is why
                                                // the label group is added through
                                                // SearchActivity.this.items below.
                                                List<ShowListResponse.Show> items = new ArrayList<>();
                                                // Only under this package name are server label
                                                // texts swapped for labelNames by index.
                                                if (AppUtils.getAppPackageName().equals("com.bell.rainbowdialer")) {
                                                    if (labelNames != null && i < labelNames.length) {
                                                        itemBean.setLabel(labelNames[i]);
                                                    } else {
                                                        itemBean.setLabel(labelBean.getLabel());
                                                    }
                                                } else {
                                                    itemBean.setLabel(labelBean.getLabel());
                                                }
                                                // Each label group keeps at most its first two
                                                // shows, one row of the nested two-column grid.
                                                for (int j = 0; j < labelBean.getList().size(); j++) {
                                                    if (j < 2) {
                                                        items.add(labelBean.getList().get(j));
                                                    } else {
                                                        break;
                                                    }
                                                }
                                                itemBean.setList(items);
                                                SearchActivity.this.items.add(itemBean);
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        // In the empty case items already holds the marker and label groups, so it
                        // replaces the adapter's data in one call.
                        if (isEmpty) {
                            // 搜索结果为空
                            adapter.setList(items);
                        } else {
                            // Load-more is enabled only when the server reports a next page, and a
                            // null model disables it.
                            refreshLayout.setEnableLoadMore(model != null && model.isNextPage());
                            // The adapter keeps keyword, page and next-page flag so a tapped show
                            // can open the detail screen with the same search context.
                            adapter.setSearchState(keyword, pageNo, model != null && model.isNextPage());
                            if ((model != null) && (model.getShow() != null)) {
                                items.addAll(model.getShow());
                                // Page 1 resets the adapter and the cached list, while later pages
                                // append; for example, after pages 1 and 2 of 10 shows each, shows
                                // holds 20.
                                if (pageNo == 1) {
                                    shows.clear();
                                    adapter.setList(model.getShow());
                                } else {
                                    adapter.addData(model.getShow());
                                }
                                shows.addAll(model.getShow());
                                // Stored again after every page, and because it is the same list
                                // instance the cache always sees the accumulated results.
                                WeakCache.getInstance().put("SEARCH_DATA", shows);
                            }
                        }

                    }

                    @Override
                    public void error() {
                        // On failure pageNo keeps the value it was advanced to, so a later
                        // load-more asks for the page after it.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_show;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        initViews();
        setupRecyclerView();
        setListeners();
        // Runs the first query immediately with whatever keyword initViews found, without going
        // through autoRefresh.
        loadData();
    }


    @Override
    public void onRefresh(@NonNull @NotNull final RefreshLayout ptrLayout) {
        // A pull-to-refresh always restarts from page 1, and loadData's page-1 branch then clears
        // the old rows.
        pageNo = 1;
        if (resultList != null) {
            resultList.smoothScrollToPosition(0);
        }

        loadData();

    }


    @Override
    public void onLoadMore(@NonNull @NotNull final RefreshLayout ptrLayout) {
        // The page is incremented before the request, so loadData and its callback both see the
        // new number.
        pageNo++;
        loadData();
    }

    /**
     * Turning refresh and load-more back on undoes the lock set by an earlier empty result.
     */
    public void doSearch(String keyword) {
        this.keyword = keyword;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Starts the refresh, which makes the layout call onRefresh, so pageNo resets to 1 before
        // loading.
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(SearchActivity.this);
    }

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
        resultList = (RecyclerView) findViewById(R.id.rv_search_result);
        backButton = (ImageView) findViewById(R.id.iv_back);

        {
            // Load-more happens only through an explicit pull-up, not automatically when the list
            // end scrolls into view.
            refreshLayout.setEnableAutoLoadMore(false);

            Bundle arguments = null;

            if (getIntent() != null) {
                // The keyword is nested inside a bundle extra and then under its own key; if
                // either is missing, keyword keeps its current value.
                arguments = getIntent().getBundleExtra("BUNDLE_SEARCH");
            }
            if (arguments != null) {
                keyword = arguments.getString("BUNDLE_SEARCH_KEY");
            }
            if (!QfqStringUtil.isStringEmpty(keyword)) {
                searchInput.setText(keyword);
            }
        }

    }
}
