/*
 * Hosts the kundali pages in a ViewPager2 with a TabLayout. onViewCreated keeps weak references to
 * the activity and the view. extracted() then builds MyKundaliPagerAdapter from the fragment
 * arguments, attaches a TabLayoutMediator that titles the tabs from l_arr_birth_page in upper
 * case, and opens the page given by KUNDALI_PAGE_INDEX. le_arr_birth_page must be loaded before
 * the mediator is attached, since setTabText reads it. onDestroyView detaches the mediator, drops
 * the held views and references, and removes the menu provider.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class KundaliFrag extends Fragment {

	private ViewPager2 viewPager;
	private TabLayout tabLayout;
	private Bundle b;
	private LinearLayout topView;
	private String[] le_arr_birth_page;
	private WeakReference<MainActivity> appContextRef;
	private WeakReference<View> rootViewRef;
	private MyKundaliPagerAdapter pagerAdapter;
	private TabLayoutMediator tabLayoutMediator;
	private OptionMenuProvider optionMenuProvider;

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}

	public static KundaliFrag newInstance(Bundle bundle) {
		KundaliFrag fragment = new KundaliFrag();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Kept in a field so onDestroyView can remove this same instance.
		optionMenuProvider = new OptionMenuProvider();
		requireActivity().addMenuProvider(optionMenuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
		return inflater.inflate(R.layout.frag_kundali_details, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		appContextRef = new WeakReference<>((MainActivity) getActivity()); // avoid memory leaks.
		rootViewRef = new WeakReference<>(view);

		extracted();
	}

	public static void setTabTitle(KundaliFrag f, TabLayout.Tab tab, int position) {
		f.setTabText(tab, position);
	}

	private void extracted() {
		try {
			AppCompatActivity mContext = appContextRef.get();
			View rootView = rootViewRef.get(); // avoid memory leaks.

			topView = rootView.findViewById(R.id.topView);

			CalendarWeatherApp.updateAppResource(mContext);
			le_arr_birth_page = mContext.getResources().getStringArray(R.array.l_arr_birth_page);

			b = getArguments();
			// KUNDALI_PAGE_INDEX is one-based: 3 opens position 2, the third tab.
			int KUNDALI_PAGE_INDEX = b != null ? b.getInt("KUNDALI_PAGE_INDEX") : -1;

			viewPager = rootView.findViewById(R.id.viewPager);
			tabLayout = rootView.findViewById(R.id.tabLayout);
			// Pages are children of this fragment, and every page receives the same arguments
			// bundle.
			pagerAdapter = new MyKundaliPagerAdapter(getChildFragmentManager(), mContext, b);
			viewPager.setAdapter(pagerAdapter);
			// Keeps one page on each side of the visible one alive.
			viewPager.setOffscreenPageLimit(1);
			tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(this, tab, position));
			tabLayoutMediator.attach();
			// Runs after attach() so the tabs already exist; false jumps straight to the page
			// without a scroll animation.
			viewPager.setCurrentItem(KUNDALI_PAGE_INDEX-1, false);

		} catch (Exception e) {
			Log.e("KundaliFrag", "Pager setup failed", e);
		}
	} // -> extracted ends

	/**
	 * Titles come from l_arr_birth_page while the page count comes from l_arr_birth_page_id, so
	 * the title array needs an entry for every page position.
	 */
	private void setTabText(TabLayout.Tab tab, int position){
		tab.setText(le_arr_birth_page[position].toUpperCase(Locale.ENGLISH));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		if (tabLayoutMediator != null) {
			tabLayoutMediator.detach();
			tabLayoutMediator = null;
		}

		if (tabLayout != null) {
			tabLayout.setupWithViewPager(null);
			tabLayout = null;
		}

		viewPager = null;
		if (topView != null) {
			topView.removeAllViews();
		}
		topView = null;

		if (rootViewRef != null) {
			rootViewRef.clear();
			rootViewRef = null;
		}

		le_arr_birth_page = null;
		// There is no null check here, so this relies on onViewCreated having run.
		appContextRef.clear();
		appContextRef = null;

		pagerAdapter = null;
		// remove the option menu added in onCreateView
		requireActivity().removeMenuProvider(optionMenuProvider);

	}
}
