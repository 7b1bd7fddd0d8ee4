// Stand-in for SmartTabLayout's com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem: one
// page (title, fragment class, arguments). Title and weight are kept by the app's own copy of the
// library's item base, app.tabs.TabItemBase.
package com.ogaclejapan.smarttablayout.utils.v4;

import android.os.Bundle;

import app.tabs.TabItemBase;

public class FragmentPagerItem extends TabItemBase {
    private final String className;
    private final Bundle args;

    protected FragmentPagerItem(CharSequence title, float weight, String className, Bundle args) {
        super(title, weight);
        this.className = className;
        this.args = args;
    }

    public String getClassName() {
        return className;
    }

    public Bundle getArgs() {
        return args;
    }
}
