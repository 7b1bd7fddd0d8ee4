/*
 * Fetches the show list for label 1 when the view is created, builds one ShowSubFragment page per
 * returned label and binds those pages to a ViewPager driven by a SmartTabLayout. A page can be
 * chosen by swiping or tapping a tab, by the category popup, or by the first LabelEvent received.
 * Each of these updates currentLabelId and asks a page that holds no items to load its first page.
 * labels, showsByLabel and pagerAdapter are filled only in the fetch's success callback, and page
 * lookups depend on them sharing one order.
 */
package adapter.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialer.init.CategoryPopup;
import app.entity.ShowListResponse;
import app.dialer.ui.base.BaseFragment2;

import app.ads2.UserSession;

import app.verify.network.Callback;
import app.verify.network.ShowRepository;

import event.EventMessage;

import event.LabelEvent;

import config.AppConfig;

public class ShowTabFragment extends BaseFragment2 {
	/**
	 * Static, so it is shared by every instance; each visibility change of any instance overwrites
	 * it.
	 */
	public static boolean isFragmentVisible;
	private SmartTabLayout tabLayout;
	private ViewPager viewPager;
	private LinearLayout tabPopLayout;
	/**
	 * Set by the first non-null LabelEvent, so every later event is ignored, even if that first
	 * event matched no label.
	 */
	private boolean messageHandled;
	/**
	 * Filled with every label from the first response, so position lookups in the page listener
	 * and event handler follow the same order and count as the pages.
	 */
	private List<ShowListResponse.Label> labels = new ArrayList<>();
	/**
	 * Keyed by label text; only the label equal to currentLabelId at fetch time gets an entry, so
	 * onPageSelected treats every other label as not preloaded.
	 */
	private HashMap<String, List<ShowListResponse.Show>> showsByLabel = new HashMap<>();
	/**
	 * Starts at 1, the label loadShows requests and the one whose page receives the response's
	 * shows.
	 */
	private int currentLabelId = 1;
	private FragmentPagerItemAdapter pagerAdapter;

	@Override
	public int getContentLayoutId() {
		return R.layout.layout_show_fragment;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		loadShows();
		tabLayout = findViewById(R.id.viewpagerTab);
		viewPager = findViewById(R.id.viewpager);
		tabPopLayout = findViewById(R.id.tabStrPopLl);
		tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// position indexes labels directly, which holds because pages are added in the
				// same order labels are appended.
				ShowListResponse.Label label = labels.get(position);
				List<ShowListResponse.Show> shows = showsByLabel.get(label.getText());
				currentLabelId = label.getId();
				// A page is loaded only if its label has no cached list and its fragment currently
				// holds zero items, so returning to a filled page does not reload it.
				if (shows == null) {
					ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
					if (fragment.getItemCount2() == 0) {
						fragment.loadPage(currentLabelId, 1);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		tabPopLayout.setOnClickListener(this::onTabPopClick);

		// Paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onFragmentVisible(boolean visible) {
		super.onFragmentVisible(visible);
		isFragmentVisible = visible;
		// The withdraw-window message is posted only if the fragment is attached and shown, the
		// user is logged in, the MMKV flag under withdrawWindowKey is unset (default false) and
		// withdrawEnabled is true.
		if (isAdded() && visible &&

			UserSession.getInstance().isLoggedIn()
			&&
			!MMKV.defaultMMKV().decodeBool(AppConfig.withdrawWindowKey, false)
			&& AppConfig.withdrawEnabled
		) {
			EventBus.getDefault().post(new EventMessage("WITHDRAW_WINDOW_SHOW", null));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(LabelEvent event) {
		if (event != null && !messageHandled) {
			messageHandled = true;
			if (labels != null && !labels.isEmpty()) {
				for (int i = 0; i < labels.size(); i++) {
					if (event.labelId == labels.get(i).getId()) {
						// Clicking the matching tab lets the switch run through the same
						// page-change path as a user tap.
						tabLayout.getTabAt(i).performClick();
						break;
					}
				}
			}
		}
	}

	private void onTabPopClick(View view) {
		CategoryPopup categoryPopup = new CategoryPopup(context, labels, currentLabelId, this::onCategorySelected);
		categoryPopup.showPopupWindow((View) tabLayout.getParent());
	}

	private void onCategorySelected(int position, int labelId) {
		currentLabelId = labelId;
		// Uses the same empty-page check as onPageSelected, so a page with items is not reloaded.
		viewPager.setCurrentItem(position);
		ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
		if (fragment.getItemCount2() == 0) {
			fragment.loadPage(currentLabelId, 1);
		}
	}

	private void loadShows() {
		// Monitoring is stopped in both the success and the error callbacks.
		immersionBar.startMonitoring();
		ShowRepository.getInstance().fetchShowList(currentLabelId, 1, new Callback<ShowListResponse.Model>() {
			@Override
			public void onSuccess(ShowListResponse.Model result) {
				if (result != null) {
					FragmentPagerItems.Creator creator = FragmentPagerItems.with(context);
					List<ShowListResponse.Label> labelList = result.getLabel();
					labels.addAll(labelList);
					for (ShowListResponse.Label label : labelList) {
						Bundle bundle = new Bundle();
						bundle.putInt("labelid", label.getId());
						// Label 1 receives the shows from this response.
						if (1 == label.getId()) {
							bundle.putSerializable("show", (Serializable) result.getShow());
							bundle.putBoolean("isOpenDetail", result.isOpenDetail());
						}
						creator.add(label.getText(), ShowSubFragment.class, bundle);
						if (label.getId() == currentLabelId) {
							showsByLabel.put(label.getText(), result.getShow());
						}
					}
					// Posting to tabLayout runs the adapter binding on the UI thread after the
					// current pass.
					tabLayout.post(()->bindTabs(creator));
				}
				// Reached even when result is null, so monitoring stops either way.
				immersionBar.stopMonitoring();
			}

			@Override
			public void error() {
				immersionBar.stopMonitoring();
			}

			private void bindTabs(FragmentPagerItems.Creator creator) {
				// The child fragment manager makes the pages children of this fragment.
				pagerAdapter = new FragmentPagerItemAdapter(
					getChildFragmentManager(), creator.create());
				viewPager.setAdapter(pagerAdapter);
				tabLayout.setViewPager(viewPager);
			}
		});
	}

	public static ShowTabFragment newInstance() {
		Bundle args = new Bundle();
		ShowTabFragment fragment = new ShowTabFragment();
		fragment.setArguments(args);
		return fragment;
	}
}
