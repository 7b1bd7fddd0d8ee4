// Stand-in for SmartTabLayout's com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems: the
// list of pages, built with FragmentPagerItems.with(context).add(...).create().
package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.tabs.TabItemBase;

public class FragmentPagerItems extends ArrayList<FragmentPagerItem> {

    private final Context context;

    public FragmentPagerItems(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static Creator with(Context context) {
        return new Creator(context);
    }

    public static class Creator {
        private final FragmentPagerItems items;

        public Creator(Context context) {
            items = new FragmentPagerItems(context);
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            items.add(new FragmentPagerItem(title, TabItemBase.DEFAULT_WEIGHT, clazz.getName(), args));
            return this;
        }

        public FragmentPagerItems create() {
            return items;
        }
    }
}
