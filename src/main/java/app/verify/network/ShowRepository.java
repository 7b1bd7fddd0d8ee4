/*
 * Fetches show lists, show details, coin data and charge results over HTTP and hands each outcome
 * to a Callback, through one shared instance. The two list queries use HttpRequest GET calls. The
 * detail, coin, charge and remote like requests send a JSON body through the held
 * PopWindowController. When AppConfig.debugEnabled is set, page 1 of label 1 is prefixed with
 * shows read from an MMKV entry, seeded from a bundled asset, whose video files exist under
 * AppConfig.localPathPrefix. Those shows go into showCache, whose paths later list responses copy
 * onto shows with matching ids, and likes on them are toggled in the stored JSON instead of on the
 * server.
 */
package app.verify.network;

import android.text.TextUtils;

import app.ads2.ApiResponses;
import app.ads2.PopWindowController;
import app.charge.ChargeConfig;
import app.entity.CoinResponse;
import app.entity.ShowListResponse;
import app.entity.ShowResponse;
import app.feed.UrlConfig;
import app.http.HttpRequest;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import config.AppConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowRepository {
    /**
     * Used by every request method except the two list queries, and exposed through getHttp.
     */
    private PopWindowController http;
    /**
     * Filled only by getLocalShows. While it stays empty, every qualifying first-page fetch reads
     * the local list again. Once it holds entries, local shows are no longer prepended.
     */
    private Map<Integer, ShowListResponse.Show> showCache;

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        private static final ShowRepository INSTANCE = new ShowRepository();

        private InstanceHolder() {}

        public static ShowRepository getInstance() {
            return INSTANCE;
        }
    }

    public static final ShowRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private, so the holder's instance is the only one, and it starts with an empty cache.
     */
    private ShowRepository() {
        showCache = new HashMap<>();
        http = new PopWindowController();
    }


    /**
     * Requests one page of shows for a label and passes the parsed model to callback, or calls
     * error() with no detail on failure.
     */
    public void fetchShowList(int labelId, int pageNumber, Callback<ShowListResponse.Model> callback) {
        HttpRequest.newGet(UrlConfig.getHttpBaseUrl(), "show/index")
                .addParam("labelid", labelId)
                .addParam("pn", pageNumber)
                .execute(new HttpRequest.JsonCallback<ShowListResponse.Model>(ShowListResponse.Model.class) {
                    @Override
                    public void onSuccess(ShowListResponse.Model response) {
                        // Outside debug mode the response is passed on untouched.
                        if (AppConfig.debugEnabled) {
                            // on the first page, locally stored shows are put in front
                            List<ShowListResponse.Show> all = null;
                            // Example: labelId 1, pageNumber 1 and an empty cache read the local
                            // shows. Page 2, another label, or any call after the cache has
                            // entries leaves all null.
                            if (labelId == 1 && pageNumber == 1 && showCache.isEmpty()) {
                                all = getLocalShows();
                            }
                            if (response != null && response.getShow() != null && !response.getShow().isEmpty()) {
                                for (ShowListResponse.Show showx : response.getShow()) {
                                    // A server show whose id matches a cached local show takes
                                    // that show's cover, detail cover and video paths, so it
                                    // points at the same local files.
                                    if (showCache.containsKey(showx.getId())) {
                                        ShowListResponse.Show show = showCache.get(showx.getId());
                                        showx.setCover(show.getCover());
                                        showx.setDetailcover(show.getDetailcover());
                                        showx.setVideo(show.getVideo());
                                    }
                                }
                            }
                            // Local shows go in front and keep their stored order. addAll at index
                            // 0 shifts the server shows back.
                            if (all != null && !all.isEmpty()) {
                                if (response.getShow() == null) {
                                    response.setShow(all);
                                } else {
                                    response.getShow().addAll(0, all);
                                }
                            }
                            callback.onSuccess(response);
                        } else {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.error();
                    }
                });

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("labelid", labelId);
            jsonObject.put("pn", pageNumber);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

    }

    /**
     * Returns null when no JSON is available or it parses to no show list. Otherwise it returns a
     * list, possibly empty, of the shows whose video file exists locally, and caches each of them.
     */
    private List<ShowListResponse.Show> getLocalShows() {
        String localFiles = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
        // A missing or empty entry is seeded from the asset. Lines are joined without their line
        // breaks, and an IOException keeps whatever was read so far, possibly nothing.
        if (TextUtils.isEmpty(localFiles)) {
            StringBuilder builder = new StringBuilder();
            try {
                InputStream in = Utils.getApp().getAssets().open("cache_dialer/set_dialer_data.json");
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = bufReader.readLine()) != null)
                    builder.append(line);
            } catch (IOException ignored) {
            }
            localFiles = builder.toString();
            // An empty result leaves the entry empty, so the asset is read again on the next call.
            MMKV.defaultMMKV().encode("cacheDailerLocalList", localFiles);
        }
        if (!TextUtils.isEmpty(localFiles)) {
            ShowListResponse.Model model = QfqStringUtil.fromJson(localFiles, ShowListResponse.Model.class);
            if (model != null && model.getShow() != null) {
                List<ShowListResponse.Show> list = new ArrayList<>();
                for (ShowListResponse.Show showx : model.getShow()) {
                    // Stored paths are relative, and each is checked and rewritten with
                    // AppConfig.localPathPrefix in front. Example: video "a.mp4" is kept only if
                    // prefix + "a.mp4" exists. Only the parsed copies change, so the MMKV entry
                    // keeps the relative paths.
                    boolean fileExists = FileUtils.isFileExists(AppConfig.localPathPrefix + showx.getVideo());
                    if (fileExists) {
                        showx.setCover(AppConfig.localPathPrefix + showx.getCover());
                        showx.setDetailcover(AppConfig.localPathPrefix + showx.getDetailcover());
                        showx.setVideo(AppConfig.localPathPrefix + showx.getVideo());
                        // These entries are what fetchShowList later copies onto matching server
                        // shows.
                        showCache.put(showx.getId(), showx);
                        list.add(showx);
                    }
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Posts the id to show/detail and maps the whole JSON reply to ShowResponse with Gson.
     */
    public void fetchShowDetail(int showId, Callback<ShowResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged, and the request is still sent.
        try {
            jsonObject.put("id", showId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        http.postRequest(UrlConfig.getHttpBaseUrl(), "show/detail", jsonObject, new ApiResponses.ErrorCallback() {
            @Override
            public void onErrorResponse(String error) {
                callback.error();
            }

            @Override
            public void onResponse(JSONObject response) {
                ShowResponse model = new Gson().fromJson(response.toString(), ShowResponse.class);
                callback.onSuccess(model);
            }
        });
    }

    /**
     * Sends the code to Charge/MultipleDo on the charge server and reduces the reply to a flag.
     */
    public void doMultipleCharge(String code, Callback<Integer> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        http.putRequest(ChargeConfig.getChargeBaseUrl(), "Charge/MultipleDo", jsonObject, new ApiResponses.ErrorCallback() {
            @Override
            public void onErrorResponse(String error) {
                callback.error();
            }

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response != null) {
                        JSONObject jsonObject = response.getJSONObject("model");
                        int coin = jsonObject.getInt("coin");

                        // Example: coin 30 gives 1, while coin 0 or a negative value gives 0.
                        callback.onSuccess(coin > 0 ? 1 : 0);
                    } else {
                        callback.onSuccess(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onSuccess(0);
                }
            }
        });
    }

    /**
     * Sends the type through putRequest to show/coin and parses the entire reply into
     * CoinResponse.
     */
    public void fetchShowCoin(int type, Callback<CoinResponse> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        http.putRequest(UrlConfig.getHttpBaseUrl(), "show/coin", jsonObject, new ApiResponses.ErrorCallback() {
            @Override
            public void onErrorResponse(String error) {
                callback.error();
            }

            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                CoinResponse coin = gson.fromJson(response.toString(), CoinResponse.class);
                callback.onSuccess(coin);
            }
        });
    }

    /**
     * For a local show, flips the like state and adjusts the count inside the stored JSON.
     * Otherwise it sends the id to show/like-toggle and ignores both the reply and any error.
     */
    public void toggleLike(long showId, boolean isLocal) {
        if (isLocal) {
            // The entry read here holds the relative paths written by getLocalShows, so writing it
            // back keeps that form.
            String localFiles = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
            ShowListResponse.Model model = QfqStringUtil.fromJson(localFiles, ShowListResponse.Model.class);
            if (model != null && model.getShow() != null && model.getShow().size() > 0) {
                for (ShowListResponse.Show show : model.getShow()) {
                    // Only the first show with this id changes. Example: islike false with count 5
                    // becomes true with 6, and toggling again gives false with 5.
                    if (showId == show.getId()) {
                        show.getStar().setIslike(!show.getStar().isIslike());
                        show.getStar().setCount(show.getStar().getCount() + (show.getStar().isIslike() ? 1 : -1));
                        break;
                    }
                }
                // The model is written back even when no id matched.
                MMKV.defaultMMKV().encode("cacheDailerLocalList", QfqStringUtil.toJson(model));
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("showid", showId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            http.putRequest(UrlConfig.getHttpBaseUrl(), "show/like-toggle", jsonObject, new ApiResponses.ErrorCallback() {
                @Override
                public void onErrorResponse(String error) {

                }

                @Override
                public void onResponse(JSONObject response) {

                }
            });
        }
    }


    /**
     * Gives callers the same request helper this repository uses.
     */
    public PopWindowController getHttp() {
        return http;
    }

    /**
     * Searches shows by keyword one page at a time. Unlike fetchShowList, results are passed on
     * with no local merge.
     */
    public void searchShows(String keyword, int pageNumber, Callback<ShowListResponse.Model> callback) {
        HttpRequest.newGet(UrlConfig.getHttpBaseUrl(), "show/show-list-search")
                .addParam("key", keyword)
                .addParam("pn", pageNumber)
                .execute(new HttpRequest.JsonCallback<ShowListResponse.Model>(ShowListResponse.Model.class) {
                    @Override
                    public void onSuccess(ShowListResponse.Model response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.error();
                    }
                });
    }

}
