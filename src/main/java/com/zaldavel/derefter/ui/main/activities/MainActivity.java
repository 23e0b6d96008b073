/*
 * Hosts the three main screens in a ViewPager and keeps them in step with the bottom navigation
 * bar. initItems builds the pager from the fragment instances held in Constant, in the order home,
 * restaurant, order, and that order must match both the menu item order and the fixed page count
 * in MyPagerAdapter. A menu tap moves the pager and sets the toolbar title; the page change then
 * checks the matching menu item.
 */
package com.zaldavel.derefter.ui.main.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zaldavel.derefter.Base.BaseActivity;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.ActivityMainBinding;
import com.zaldavel.derefter.helper.Constant;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.utils.BR;
import com.zaldavel.derefter.utils.NetworkUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainMV>
   {
    public static String selectedShop="";
    /**
     * Static, so other screens read it without this activity; as an int field it is 0 until some
     * code sets it to DELIVERY or TAKE_AWAY.
     */
    public static int type;
       public static final int DELIVERY =1;
       public static final int TAKE_AWAY =2;

       private BottomSheetDialog bottomSheetDialog;
       SweetAlertDialog sweetAlertDialog;
       @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * The payment's return link reaches the running activity (singleTask) and shows the home page,
     * as its navigation item does; HomeFragment reads the link from getIntent() on that resume.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.homee);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The badge is only created and filled when the view model reports one or more items, e.g.
        // a quantity of 3 shows "3" on the order item.
        if (getViewModel().getQuantity()>=1){
            getViewDataBinding().bottomNavigation.getOrCreateBadge(R.id.shopp).setNumber(getViewModel().getQuantity());
            getViewDataBinding().bottomNavigation.getOrCreateBadge(R.id.shopp).setVisible(true);
        }
    }

    @Override
    public void initItems() {
        MyPagerAdapter myPagerAdapter;
        getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.home);
        myPagerAdapter=new MyPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes the page index: 0 home, 1 restaurant, 2 order; the menu switch and
        // onPageSelected both rely on it.
        myPagerAdapter.fragments.add(Constant.homeFragment);
        myPagerAdapter.fragments.add(Constant.resturantFragment);
        myPagerAdapter.fragments.add(Constant.payFragment);

        // Only a warning: setup goes on and the pager is still built while offline.
        if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.ic_error_black_24dp);
            builder.setTitle("check you internet connection");
            builder.setMessage("There is no internet connection. Please Connect and try again later");
            builder.create().show();

        }

        getViewDataBinding().vp.setAdapter(myPagerAdapter);
        getViewDataBinding().bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.homee:
                    getViewDataBinding().vp.setCurrentItem(0);
                    getViewDataBinding().tvToolbar.setText("De Refter");
                    break;
                case R.id.resturantt:
                    getViewDataBinding().vp.setCurrentItem(1);
                    getViewDataBinding().tvToolbar.setText("De Refter");
                    break;
                case R.id.shopp:
                    getViewDataBinding().vp.setCurrentItem(2);
                    // Refreshes the order page's data each time its tab is tapped.
                    Constant.payFragment.notifyData();
                    getViewDataBinding().tvToolbar.setText("BESTELLING");
                    break;
            }
            // Returning false stops the navigation view from checking the tapped item itself;
            // onPageSelected checks it once the pager moves.
            return false;
        });
        getViewDataBinding().vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // On the first page change prevMenuItem is still null, so item 0, the starting
                // page, is unchecked instead.
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                }

                else
                {
                    getViewDataBinding().bottomNavigation.getMenu().getItem(0).setChecked(false);
                }

                Log.d("page", "onPageSelected: "+position);
                // Uses the page position as a menu index, which holds only while menu and pager
                // share the same order.
                getViewDataBinding().bottomNavigation.getMenu().getItem(position).setChecked(true);
                prevMenuItem = getViewDataBinding().bottomNavigation.getMenu().getItem(position);
                // Runs on every page change, whichever page was selected, so the restaurant
                // fragment's onResume code reruns each time.
                Constant.resturantFragment.onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


       }
    /**
     * Menu item checked by the last page change; null until the pager first changes page.
     */
    MenuItem prevMenuItem;
    @Override
    public void initClicks() {

    }

       @Override
       public MainMV getViewModel() {
           // Each call returns the same MainMV instance scoped to this activity.
           return ViewModelProviders.of(this).get(MainMV.class);
       }


    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fixed count: getItem fails with an index error if fewer than three fragments were added
         * before the pager asks for them.
         */
        private static int NUM_ITEMS = 3;
        private ArrayList<Fragment> fragments=new ArrayList<>();

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }

    }
}
