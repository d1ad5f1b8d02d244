/*
 * Fills a list view with one row per GirlProfile: the name in a custom font from the assets, the
 * age with a "yr" suffix, a sentence built from name and country, and an icon picked from the
 * icons array at the same position. The constructor loads the font once and every row reuses it.
 */
package com.telnolia.random_chat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GirlListAdapter extends BaseAdapter {

	Context context;
	int position;
	ArrayList<GirlProfile> items;
	LayoutInflater inflater;
	Typeface typeface;
	private final Integer[] icons;
	ImageView iconView;
	public GirlListAdapter(MainActivity m, Context context,
			ArrayList<GirlProfile> items, Integer[] icons) {
		this.context = context;
		this.items = items;
		this.icons = icons;
		this.inflater = LayoutInflater.from(context);
		// If the font cannot be loaded, the exception is printed and typeface stays null, so each
		// row keeps the TextView's default font.
		typeface = null;
		{
			try
			{
				typeface = Typeface.createFromAsset(m.getAssets(), "Antipasto.ttf");
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		System.out.println(typeface);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = inflater.inflate(R.layout.level_one_list_item,null);
		TextView nameList = (TextView) vi.findViewById(R.id.namelist);
		nameList.setTypeface(typeface);
		TextView ageList = (TextView) vi.findViewById(R.id.agelist);
		GirlProfile item = items.get(position);
		nameList.setText(item.name);
		ageList.setText(Integer.toString(item.age)+"yr");
		TextView tv=(TextView) vi.findViewById(R.id.words);
		tv.setText(item.name+" from "+item.country+"  she love to korean with friend");
		iconView=(ImageView) vi.findViewById(R.id.icon);
		// icons is indexed by list position, so it must hold at least as many entries as items;
		// position 3 shows icons[3].
		iconView.setImageResource(icons[position]);
		return vi;
	}

}
