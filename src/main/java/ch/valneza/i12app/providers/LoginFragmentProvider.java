/*
 * Returns the login screen as a plain Fragment from LoginFragment.getInstance(), and its cookie
 * clearing does nothing.
 */
package ch.valneza.i12app.providers;

import androidx.fragment.app.Fragment;

import ch.valneza.i12app.ui.fragments.LoginFragment;

public class LoginFragmentProvider {

    public static Fragment getLoginFragment(){
        return  LoginFragment.getInstance();
    }

    public static void clearCookies(){
        //not implemented here
    }
}
