/*
 * Gives a ViewPager a fixed list of fragments through FragmentPagerAdapter, with the page count
 * equal to the list size and each page the stored fragment instance.
 */
package com.ps.image.rnine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ps.image.rnine.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;

    public FragmentAdapter(@NonNull FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Custom titles are used only when they exist and match the fragments one to one;
        // otherwise the superclass default title is returned.
        if (this.titles == null || this.titles.size() != this.fragments.size()) {
            return super.getPageTitle(position);
        }
        return this.titles.get(position);
    }

}
