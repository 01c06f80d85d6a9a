/*
 * Adds item-click dispatch to a RecyclerView. One instance is kept in the view's tag, and each
 * child gets the shared click listener as it attaches; that listener maps the click to the
 * holder's adapter position and forwards it to the registered OnItemClickListener. Call from() to
 * get or create the instance, then setOnItemClickListener.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import meldebex.cardinfo.phoncalldetail.R;

public class ItemClickSupport
{

	public final RecyclerView recyclerView;
	public OnItemClickListener itemClickListener;
	public OnItemLongClickListener itemLongClickListener;

	public View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (itemClickListener != null) {
					// getAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter
					// changes are pending, and that value is passed on unchanged.
					RecyclerView.ViewHolder holder = ItemClickSupport.this.recyclerView.getChildViewHolder(view);
					// Passes the holder's adapter position, along with the clicked view.
					itemClickListener.onItemClick(ItemClickSupport.this.recyclerView, holder.getAdapterPosition(), view);
				}
			}
		};

	/**
	 * Returns false in both branches, so a long click is never consumed here.
	 */
	public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
		@Override
			public boolean onLongClick(View view) {
				if (itemLongClickListener != null) {
					return false;
				}
				return false;
			}
		};

	public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
		@Override
		public void onChildViewAttachedToWindow(View view) {
			// Set again on every attach, so recycled views keep the listener; clicks with no
			// registered listener do nothing.
			view.setOnClickListener(clickListener);
		}

		@Override
		public void onChildViewDetachedFromWindow(View view) {
		}

	};

	public ItemClickSupport(RecyclerView rv)
	{
		recyclerView = rv;
		// The tag lets from() find this instance later, instead of adding a second attach listener
		// to the same view.
		recyclerView.setTag(R.id.item_click_support, this);
		recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
	}

	public static ItemClickSupport from(RecyclerView rv)
	{
		ItemClickSupport support = (ItemClickSupport) rv.getTag(R.id.item_click_support);
		// The first call for a RecyclerView creates and tags the instance; later calls return that
		// same one.
		if (support == null)
		{
			support = new ItemClickSupport(rv);
		}
		return support;
	}

	public ItemClickSupport setOnItemClickListener(OnItemClickListener listener)
	{
		itemClickListener = listener;
		return this;
	}
	
	public interface OnItemClickListener {
		void onItemClick(RecyclerView recyclerView, int position, View v);
	}
	
	public interface OnItemLongClickListener {
	}



}
