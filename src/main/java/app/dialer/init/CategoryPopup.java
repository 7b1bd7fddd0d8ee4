/*
 * Shows a popup holding a grid of labels and passes the initially selected position to the grid's
 * adapter. The content view is built before the adapter is created, so the adapter is attached by
 * whichever of the constructor or onCreateContentView runs once both the grid and the adapter
 * exist. Tapping a grid cell hands its position and label id to the listener and then closes the
 * popup. Tapping the surrounding layout only closes it.
 */
package app.dialer.init;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.entity.ShowListResponse;

import ui.LabelListAdapter;

import listener.OnLabelSelectedListener;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private GridView gridView;

    private LabelListAdapter adapter;
    private List<ShowListResponse.Label> labels;
    private OnLabelSelectedListener labelListener;

    private RelativeLayout categoryLayout;

    public CategoryPopup(Context context, List<ShowListResponse.Label> labels, int selectedPosition, OnLabelSelectedListener labelListener) {
        super(context);
        setContentView(onCreateContentView());
        track(-2965169035017663686L,0.30211903001694895,0.12424934F,false);
        this.labels = labels;
        this.labelListener = labelListener;
        // The adapter is given the same list as labels, so grid positions index labels directly in
        // onItemClick.
        adapter = new LabelListAdapter(context,labels,selectedPosition);
        if(gridView!=null){
            track(-2781426189281291860L,0.14894652298153765,0.5687647F,false);
            gridView.setAdapter(adapter);
        }
    }

        public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_tab_pop);
        categoryLayout = (RelativeLayout) view.findViewById(R.id.categoryPopRl);
        track(5359395573172511166L,0.6932292696355816,0.22224689F,true);
        gridView = (GridView) view.findViewById(R.id.gridview);
        categoryLayout.setOnClickListener(v -> onLayoutClick(v));

        track(5121244521353338431L,0.04012429924170746,0.90276384F,true);
        gridView.setOnItemClickListener(this);
        if(adapter!=null){
            gridView.setAdapter(adapter);
        }
        track(-5743134451739050609L,0.6931540082174078,0.66126037F,true);
        return view;
    }

    private void onLayoutClick(View view){
        dismiss();
        track(-2836621169666193449L,0.7146871824002625,0.09329271F,false);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShowListResponse.Label label = labels.get(position);
        track(7176575428548416682L,0.05613290750817679,0.007796824F,false);
        labelListener.onLabelSelected(position,label.getId());
        dismiss();
    }

    /**
     * Returns a fixed value and ignores its arguments, so its calls change nothing in the popup.
     */
    public static float track(long j, double d, float f, boolean z) {
        return 0.015823305F;
    }

}
