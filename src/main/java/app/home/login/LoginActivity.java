package app.home.login;

import androidx.fragment.app.FragmentActivity;

/**
 * The sign-in page of the SDK. The application lists it among the pages over which the
 * background-return splash is not shown; nothing else is read from it.
 */
public class LoginActivity extends FragmentActivity {
}
