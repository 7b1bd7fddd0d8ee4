/*
 * Runs the search screen: a text field with a button and Enter-key search, a grid of recommended
 * keywords, and a vertical list of label groups. onCreateView finds the views, wires the
 * listeners, builds both lists and then requests data. The request callbacks fill the adapters
 * made in setupRecyclerViews. If the request fails or returns no keywords, a built-in keyword list
 * is shown. Each label group is cut to its first two shows before display.
 */
package app.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.ui.base.BaseFragment2;
import app.entity.ShowListResponse;
import app.verify.decoration.GridSpacingDecoration;
import app.verify.decoration.OrientedSpacingDecoration;

import app.verify.network.Callback;
import app.verify.network.ShowRepository;

import app.ads3.ToastUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseFragment2   {

    private RecyclerView wordRecycler;
    private RecyclerView recommendList;

    private EditText searchInput;
    private TextView searchButton;

    /**
     * Only one list instance is ever used: it is cleared and refilled on each load, and then
     * passed to the adapter again.
     */
    private List<ShowListResponse.RecommendWord> wordList;
    private RecommendWordAdapter wordAdapter;

    private LabelAdapter labelAdapter;
    /**
     * Reused the same way as wordList, and filled only by bindLabels.
     */
    private List<ShowListResponse.LabellistBean> labelList;


    /**
     * Filled the first time the fallback keywords are needed, then reused.
     */
    private String[] defaultKeywords;

    public SearchFragment() {

    }

    public static SearchFragment newInstance() {

        Bundle args = new Bundle();

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be found before listeners and adapters use them. The adapters must exist
        // before loadData's callback runs, or setKeywords and bindLabels skip setNewData and the
        // results never show.
        findViews();
        bindListeners();
        setupRecyclerViews();

        loadData();
    }

    private void findViews() {

        recommendList = (RecyclerView) findViewById(R.id.rv_recommend);
        wordRecycler = (RecyclerView) findViewById(R.id.rv_recommend_word);
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);

    }




    private void bindListeners() {

        searchButton.setOnClickListener(this::onSearchClick);

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the Enter key-down is handled, so the key-up event does not start a second
                // search.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    //处理事件

                    String key = searchInput.getText().toString().trim();
                    // Returning true consumes the Enter press once a search has started.
                    if(!QfqStringUtil.isStringEmpty(key)){
                        search(key);
                        return true;
                    }
                    // Blank input shows a hint, and the event then falls through to return false.
                    ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.search_tips));
                }
                return false;
            }
        });
    }

    private void  onSearchClick(View view){

        String key = searchInput.getText().toString().trim();

        // Because of the trim, input of only spaces counts as empty and shows the hint.
        if(!QfqStringUtil.isStringEmpty(key)){
            search(key);
        }else{
            ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }

    }

    public  void  search(String search) {

        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", search);
        // The field is cleared before launching, so returning to this screen shows an empty box.
        searchInput.setText("");
        getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                .putExtra("BUNDLE_SEARCH", bundle));

    }


    /**
     * Used only for one package name in bindLabels, where these names replace the server labels by
     * response index.
     */
    private String[] labelNames = {"潮流", "生活", "治愈"};

    private void loadData() {
        String type = null;

        // Requests page 1 with no type filter.
        ShowRepository.getInstance().searchShows(type, 1, new Callback<ShowListResponse.Model>() {
            @Override
            public void error() {

                // On failure the built-in keywords are shown, and the label list stays as it was.
                setKeywords(null);
            }

            @Override
            public void onSuccess(ShowListResponse.Model result) {



                if (result != null) {

                    // A null or empty keyword list here also falls back to the defaults.
                    setKeywords(result.getSearchkeys());

                    // With no label groups, bindLabels is skipped and any labels shown before stay
                    // on screen.
                    if (result.getLabellist() != null && result.getLabellist().size() > 0) {
                        bindLabels(result.getLabellist());
                    }

                }
            }
        });
    }


    private void setKeywords(List<String> keywords) {

        if (wordList == null) {
            wordList = new ArrayList<>();
        }

        wordList.clear();

        if (keywords != null && keywords.size() > 0) {
            for (String word : keywords) {
                ShowListResponse.RecommendWord wordModel = new ShowListResponse.RecommendWord();
                wordModel.setWord(word);
                wordList.add(wordModel);
            }

        } else {

            // The defaults are built once and kept in the field for later fallbacks.
            if (defaultKeywords == null || defaultKeywords.length <= 0) {
                defaultKeywords = new String[ ] {"歌曲", "爱", "帅气哦", "魅力", "情侣", "巨星"};
            }

            for (String word : defaultKeywords) {
                ShowListResponse.RecommendWord wordModel = new ShowListResponse.RecommendWord();
                wordModel.setWord(word);
                wordList.add(wordModel);
            }
        }

        // Before setupRecyclerViews runs, the list is filled but nothing is shown.
        if (wordAdapter != null) {
            wordAdapter.setNewData(wordList);
        }
    }


    private void setupRecyclerViews() {

        // A three-column keyword grid with 9dp gaps converted to pixels.
        wordRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordRecycler.addItemDecoration(new GridSpacingDecoration(
                QfqDensityUtil.dip2px(getApplicationContext(), 9), 3, false));
        wordAdapter = new RecommendWordAdapter(null);
        wordRecycler.setAdapter(wordAdapter);

        recommendList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recommendList.addItemDecoration(new OrientedSpacingDecoration(
                QfqDensityUtil.dip2px(getApplicationContext(), 30), 1, false));
        // Starts empty, because the null data skips setNewData; rows appear when bindLabels
        // supplies groups.
        labelAdapter = new LabelAdapter(null);
        recommendList.setAdapter(labelAdapter);
    }


    private void bindLabels(List<ShowListResponse.LabellistBean> labellist) {

        if (labelList == null) {
            labelList = new ArrayList<>();
        }

        labelList.clear();

        if (labellist == null) return;

        for (int i = 0; i < labellist.size(); i++) {
            ShowListResponse.LabellistBean label = labellist.get(i);
            // Groups with a null or empty show list are dropped entirely.
            if (label != null && label.getList() != null && label.getList().size() > 0) {
                ShowListResponse.LabellistBean labelBean =  new ShowListResponse.LabellistBean();

                // For this package, the name is chosen by the group's index in the response,
                // dropped groups included. If group 0 is dropped, group 1 still gets
                // labelNames[1]. Indexes 3 and up keep the server label.
                if (AppUtils.getAppPackageName().equals("com.bell.rainbowdialer")) {
                    if (labelNames != null && i < labelNames.length) {
                        labelBean.setLabel(labelNames[i]);
                    } else {
                        labelBean.setLabel(label.getLabel());
                    }
                } else {
                    labelBean.setLabel(label.getLabel());
                }

                // only the first two shows of each label are kept
                List<ShowListResponse.Show> shows = new ArrayList<>();
                if (label.getList() != null && label.getList().size() > 0) {
                    int length = label.getList().size();

                    // A group with 5 shows keeps shows 0 and 1; a group with 1 show keeps just
                    // that one.
                    for (int j = 0; j < length && j < 2; j++) {
                        shows.add(label.getList().get(j));
                    }

                    labelBean.setList(shows);
                }

                labelList.add(labelBean);
            }
        }

        if (labelAdapter != null) {
            labelAdapter.setNewData(labelList);
        }
    }
}
