/*
 * Binds ConfigMessage items into a SearchResultView's grid. Each cell shows a thumbnail loaded by
 * file name, the item's name, and an action button tagged with the item, which ActionClickListener
 * reads on tap. SearchResultView and SearchTask swap the list through setItems when switching
 * between all items and filtered items.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class ResultAdapter extends BaseAdapter
{

	private List items;
	final SearchResultView owner;

	ResultAdapter(SearchResultView hyview)
	{
		super();
		owner = hyview;
	}

	public void setItems(List items)
	{
	        this.items = items;
	}
	
	public int getCount()
	{
	        // A null list and an empty list both count as zero cells.
	        if (items != null && items.size() > 0)
	                return items.size();
	        else
	                return 0;
	}
	
	
	public Object getItem(int arg0)
	{
	        return items.get(arg0);
	}
	
	
	public long getItemId(int arg0)
	{
	        return arg0;
	}
	
	
	public View getView(int arg0, View arg1, ViewGroup arg2)
	{
	        ConfigMessage item = (ConfigMessage) items.get(arg0);
	        if (arg1 == null)
	        {
	                arg1 = LayoutInflater.from(owner.getContext()).inflate(LayoutRes.data_list_item,
	                                arg2, false);
	
	        }
	
	        ImageView img = (ImageView) arg1.findViewById(IdRes.ivImg);
	        // Only the file-name part of the thumbnail path is passed to GamePicLoader.
	        String cardImg = item.getThumbnailPicName();
	        String fileName = CommonUtils.getFileName(cardImg);
			Bitmap bitmap = GamePicLoader.loadBitmap(owner.getContext(), fileName);
			if(bitmap != null) {
				img.setImageBitmap(bitmap);	
			}else {
				img.setImageDrawable(null);
				img.setBackgroundResource(DrawableRes.wallpaper_default);	
			}
	
	        TextView cardNameView = (TextView) arg1.findViewById(IdRes.tvCenter1);
	        cardNameView.setText(item.getName());
	
	        Button button = (Button) arg1.findViewById(IdRes.btnAction);
	
	        // The tag is how ActionClickListener finds which item the tapped button belongs to.
	        button.setTag(item);
	        button.setOnClickListener(new ActionClickListener(this));
	
	        return arg1;
	}
}
