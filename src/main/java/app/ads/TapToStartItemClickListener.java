/*
 * Passes ItemClickSupport clicks to TapToStartActivity by looking up the clicked row in the static
 * itemList.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import meldebex.cardinfo.phoncalldetail.TapToStartActivity;

public class TapToStartItemClickListener implements ItemClickSupport.OnItemClickListener
{
	
	public final TapToStartActivity activity;
	
	public TapToStartItemClickListener(TapToStartActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(RecyclerView recyclerView, int position, View v)
	{
		
		// position must be a valid index into itemList, so the list has to match the adapter's
		// rows.
		activity.selectItem(TapToStartActivity.itemList.get(position).value);
		
		
	}

}
