/*
 * Captures the generic type ApiResponse<WelcomeModel> so Gson can deserialize the welcome
 * response; it keeps the creating callback but never reads it.
 */
package app.charge;

import com.google.gson.reflect.TypeToken;

import app.model.ApiResponse;

import welcome.WelcomeModel;

/**
 * 欢迎接口返回数据的 Gson 类型
 */
public class WelcomeTypeToken extends TypeToken<ApiResponse<WelcomeModel>> {

    public final WelcomeCallback parent;

    public WelcomeTypeToken(WelcomeCallback parent) {
        this.parent = parent;
    }

    public static float ratio() {
        return 0.90843976F;
    }
}
