/*
 * Lists the device's local videos from the media store in a two-column grid, gated by the video
 * read permission (or the storage group below API 33). On creation it checks the permission: when
 * granted it registers a content observer on the external video URI and starts a CursorLoader
 * query, and when denied it shows a tip and a button that starts the request flow. A media change,
 * a pull-to-refresh or a return from the settings screen goes through reloadVideos, which
 * recreates the loader so the query runs again. onLoadFinished turns the rows into Show items and
 * hands the list to the adapter and to WeakCache. onDestroy unregisters the observer and destroys
 * the loader.
 */
package app.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.verify.decoration.GridSpacingDecoration;
import app.entity.ShowListResponse;
import app.dialer.ui.base.BaseFragment2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import permission.PermissionHelper;

import app.common.util.WeakCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class VideoShowFragment extends BaseFragment2 {

    /**
     * Request code for the app settings screen opened after a permanent denial, matched again in
     * onActivityResult.
     */
    public static final int REQUEST_VIDEO_PERMISSION = 101;
    /**
     * Shared by initLoader and both destroyLoader calls, so all of them act on the same single
     * loader.
     */
    private static final int LOADER_ID = 1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowAdapter adapter;
    private Button button;

    private int pageIndex = 1;
    private int pageSize = 1;

    private TextView tipsView;
    private TextView getPermissionView;
    /**
     * Created once and cleared on every load, so the adapter and WeakCache are handed this same
     * list object each time.
     */
    private List<ShowListResponse.Show> videoList;
    private LoaderManager loaderManager;

    public static VideoShowFragment newInstance() {
        Bundle args = new Bundle();
        VideoShowFragment fragment = new VideoShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v1;
    }

    @Override
    public String getTitleText(){
        return "设置来电秀";
    }


    /**
     * Created on the thread that registers the observer, which is the UI thread in every call path
     * here, so onChange and the reload it triggers run there too.
     */
    public static class MediaObserverHandler extends Handler{
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        checkPermission();
    }

    private void checkPermission() {
        boolean granted = isPermissionGranted();
        showPermissionState(granted);
    }

    private boolean isPermissionGranted() {
        // From API 33, video access has its own READ_MEDIA_VIDEO permission; older versions check
        // the permission group named STORAGE through PermissionUtils.
        if (Build.VERSION.SDK_INT >= 33) {
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            return PermissionUtils.isGranted("STORAGE");
        }
    }

    private void showPermissionState(boolean granted) {
        if (granted) {
            registerMediaObserver();
            loadVideos();
            tipsView.setVisibility(View.INVISIBLE);
            getPermissionView.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(getString(R.string.storage_permission));
            getPermissionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used after returning from settings; it calls reloadVideos rather than loadVideos so that a
     * loader left from an earlier query is not reused.
     */
    private void onStoragePermissionGranted() {
        tipsView.setVisibility(View.INVISIBLE);
        getPermissionView.setVisibility(View.INVISIBLE);
        registerMediaObserver();
        refreshLayout.setEnableRefresh(true);
        reloadVideos();
    }

    private boolean showRationale=false;
    /**
     * Reads the rationale flag before the request, because the system answer changes once the
     * dialog has been answered; onDenied compares against this earlier value.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            //当用户拒绝后,返回为true，第一次进入，第二次拒绝后，返回为false
            showRationale = this.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
        }else{
            showRationale = this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{"STORAGE"};
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        tipsView.setVisibility(View.INVISIBLE);
                        getPermissionView.setVisibility(View.INVISIBLE);
                        // Guarded by a null check here, while onDenied below uses refreshLayout
                        // directly.
                        if (refreshLayout != null)
                            refreshLayout.setEnableRefresh(true);
                        registerMediaObserver();
                        loadVideos();
                    }
                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // The settings screen opens only when no rationale was due before the
                        // request and at least one permission came back denied forever, since the
                        // dialog can no longer be shown then; the UI falls back to the denied
                        // state either way.
                        if (!showRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                            PermissionHelper.getInstance().startFragmentPermissionSettings(VideoShowFragment.this, REQUEST_VIDEO_PERMISSION);
                        }
                        refreshLayout.setEnableRefresh(false);
                        recyclerView.setVisibility(View.INVISIBLE);
                        tipsView.setText(getString(R.string.storage_permission));
                        tipsView.setVisibility(View.VISIBLE);
                        getPermissionView.setVisibility(View.VISIBLE);

                    }
                }).request();
    }

    private void initViews() {
        tipsView = findViewById(R.id.tv_tips);
        getPermissionView = findViewById(R.id.tv_get_permission);
        // The button does not request directly: requestPermission first records the rationale flag
        // that onDenied depends on.
        QfqFunctionUtil.setClickEvent(getPermissionView, () -> {
            requestPermission();
        });
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more is off because each query returns the whole filtered video library at once;
        // only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        reloadVideos();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // Two columns with 11dp spacing converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 11), 2, false));
        // The adapter starts with no list; it is filled in onLoadFinished.
        adapter = new ShowAdapter(getActivity(),null);
        recyclerView.setAdapter(adapter);
    }


    private ContentResolver contentResolver;
    private ContentObserver mediaObserver;
    public void registerMediaObserver() {
        // Registration is called from several paths (the initial check, the grant callback and the
        // settings return), and this early return keeps it to a single observer.
        if(mediaObserver!=null){
            return;
        }
        if(contentResolver==null)
        contentResolver = getActivity().getContentResolver();

        mediaObserver = new ContentObserver(new MediaObserverHandler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reloadVideos();
            }
        };
        // Passing true for notifyForDescendants means changes under child URIs of the video
        // collection, such as a single video row, also trigger onChange.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
    }

    /**
     * initLoader alone would reconnect to the existing loader and deliver its cached cursor;
     * destroying it first forces onCreateLoader and a fresh query.
     */
    public void reloadVideos(){
        if(loaderManager!=null){
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    private void loadVideos() {

        final String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
        };


        String[] mimeTypes = new String[]{
                "video/mp4",
                MediaFormat.MIMETYPE_VIDEO_VP8,
                MediaFormat.MIMETYPE_VIDEO_VP9,
                MediaFormat.MIMETYPE_VIDEO_AVC,
                MediaFormat.MIMETYPE_VIDEO_HEVC,
                MediaFormat.MIMETYPE_VIDEO_MPEG2,
                MediaFormat.MIMETYPE_VIDEO_MPEG4,
                MediaFormat.MIMETYPE_VIDEO_H263,
                MediaFormat.MIMETYPE_AUDIO_AMR_NB,
                MediaFormat.MIMETYPE_AUDIO_AMR_WB,
                MediaFormat.MIMETYPE_AUDIO_MPEG,
                MediaFormat.MIMETYPE_AUDIO_AAC,
                MediaFormat.MIMETYPE_AUDIO_VORBIS,
                MediaFormat.MIMETYPE_AUDIO_G711_ALAW,
                MediaFormat.MIMETYPE_AUDIO_G711_MLAW};

        // The manager is created lazily on the first load and reused; onDestroy checks it for null
        // in case no load ever ran.
        if(loaderManager==null)
            loaderManager= LoaderManager.getInstance(this);

        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only LOADER_ID is ever requested, so the null return is reached only for an
                // unknown id.
                if (id == LOADER_ID) {
                    // The selection joins the MIME list into SQL, e.g. types a and b give
                    // "mime_type in ('a','b')"; rows are sorted newest-modified first.
                    return new CursorLoader(getActivity(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MediaStore.Video.Media.MIME_TYPE + " in " + "('" + TextUtils.join("','", mimeTypes) + "')",
                            null,
                            MediaStore.Video.Media.DATE_MODIFIED + " desc");
                }
                return null;

            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    // Position -1 means the cursor has not been moved yet; a cursor that was
                    // already walked to its end is skipped, so the list is rebuilt only from an
                    // unread cursor.
                    if(data.getPosition() == -1){
                        if(videoList ==null)
                            videoList =new ArrayList<>();

                        videoList.clear();
                        while (data.moveToNext()) {
                            String id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            String displayName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            long fileSize = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Rows with a size of zero are dropped, so a file listed in the store
                            // with no content never reaches the grid.
                            if(fileSize ==0){
                                continue;
                            }

                            ShowListResponse.Show item=new ShowListResponse.Show();
                            // The file path serves as both the cover and the video source;
                            // appending "" turns a null path into the text "null" instead of null.
                            item.setDetailcover(path+"");
                            item.setVideo(path+"");
                            int videoId=0;
                            // A missing or non-numeric id leaves videoId at 0, e.g. "42" gives 42
                            // while "x" gives 0 after the exception is printed.
                            if(!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    videoId=Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            item.setId(videoId);
                            if(!QfqStringUtil.isStringEmpty(displayName)){
                                // Only the last extension is cut, e.g. "clip.final.mp4" becomes
                                // "clip.final"; a name with no dot is kept whole.
                                int endIndex=displayName.lastIndexOf(".");
                                if(endIndex!=-1)
                                    displayName=displayName.substring(0,endIndex);
                            }
                            item.setTitle(displayName+"");
                            item.setLocalData(true);
                            videoList.add(item);
                        }

                        // With no usable rows, the grid is replaced by a tip asking the user to
                        // save a video first.
                        if(videoList ==null || videoList.size()==0){
                            tipsView.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        }else{
                            tipsView.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        if(adapter!=null) {
                            adapter.setList(videoList);
                            WeakCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        // Scrolls back to the top so the newest video is visible after each
                        // reload.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs even when the cursor is null or skipped, so the pull-to-refresh spinner
                // always stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }

        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen gives no grant result, so the permission is checked again here,
        // using the same API 33 split as isPermissionGranted.
        if (requestCode == REQUEST_VIDEO_PERMISSION) {
            if (Build.VERSION.SDK_INT >= 33) {
                if(PermissionUtils.isGranted( Manifest.permission.READ_MEDIA_VIDEO)){
                    onStoragePermissionGranted();
                }
            }else{
                if(PermissionUtils.isGranted("STORAGE")){
                    onStoragePermissionGranted();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed only if it was registered and the resolver was obtained, since
        // both are set together in registerMediaObserver.
        if (mediaObserver != null) {
            if (contentResolver != null)
                contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null)
            loaderManager.destroyLoader(LOADER_ID);
    }





}
