package com.torlalin.urduqaida.helper;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.torlalin.urduqaida.MenuActivity;

/**
 * Pages come from MenuActivity.arrLayout, one inflated layout per array entry.
 */
public class ViewPageAdapter extends PagerAdapter
{
	// Declare the variable
	Context activity;

	// Taking the contructor parameters
	public ViewPageAdapter(Context act)
	{
		// Must be a context that can supply the layout inflater service.
		activity = act;
	}

	// Overriding the method getCount()
	@Override
	public int getCount()
	{
		// Return the number of page layouts
		return MenuActivity.arrLayout.length;
	}

	// Overriding the method isViewFromObject()
	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// return if the current view(first parameter) is equal to the
		// returning Object from instantiateItem method(second parameter)
		return view == object;
	}

	// Overriding the method getPageWidth()
	@Override
	public float getPageWidth(int position)
	{
		// Each page takes the full width of the ViewPager
		return 1f;
	}

	// OVerriding the method instantiateItem()
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// Assiging the Layout Inflater
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflate the layout for each view

		View itemView = inflater.inflate(MenuActivity.arrLayout[position], container, false);

		// Adding each page view to view pager
		container.addView(itemView, 0);

		// The view itself is the page key, which is why isViewFromObject compares references.
		return itemView;
	}

	// OVerriding the method destroyItem()
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// The key returned by instantiateItem is the View, so the cast always holds.
		container.removeView((View) object);
	}

	// Returns the given position unchanged
	public int getItemPosition(int position)
	{
		// Not an override of PagerAdapter.getItemPosition(Object); the pager never calls it.
		return position;
	}

	@Override
	public Parcelable saveState()
	{
		// No state is saved
		return null;
	}

}
