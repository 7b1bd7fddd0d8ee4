/*
 * Holds one process-wide login flag in a LiveData, so pages can read it at once or observe it tied
 * to their lifecycle. A value that was never set reads as logged out.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState {
    private static LoginState instance = new LoginState();
    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public static LoginState getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        Boolean value = loginState.getValue();
        return value != null && value;
    }

    public void unobserve(LifecycleOwner pageLifecycleOwner) {
        loginState.removeObservers(pageLifecycleOwner);
    }

    public void setLoggedIn(boolean loggedIn) {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // setValue may only run on the main thread. From other threads postValue delivers the
        // value later on the main thread, so isLoggedIn called right after may still return the
        // old value.
        if (looper == mainLooper) {
            loginState.setValue(loggedIn);
        } else {
            loginState.postValue(loggedIn);
        }
    }

    public void observe(LifecycleOwner pageLifecycleOwner, Observer<Boolean> observer) {
        loginState.observe(pageLifecycleOwner, observer);
    }
}
