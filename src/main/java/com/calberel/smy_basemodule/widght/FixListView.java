/*
 * Vertical LinearLayout that inflates every adapter item as a fixed child, so all rows are built
 * and shown at once, with no view recycling and no scrolling of its own.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class FixListView extends LinearLayout{
	private OnPkgItemClickListener listener;
	private BaseAdapter baseAdapter;

	public FixListView(Context context) {
		super(context);
		init();
	}

	public FixListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FixListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	 private void init() {
		 setOrientation(VERTICAL);
	 } 

	 /**
	  * 将适配器的每一项作为子视图依次添加
	  * @param baseAdapter
	  */
	 public void setAdapter(BaseAdapter baseAdapter){ 
		  this.baseAdapter = baseAdapter;  
	      removeAllViews();//清除已添加的子视图
	      LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);  
	      // Each call rebuilds from scratch. getView is called with a null convertView for indexes
	      // 0 to getCount()-1, and each row is added at full width and wrapped height. Later
	      // adapter changes show only after setAdapter is called again.
	      for (int i =0; i<baseAdapter.getCount(); i++) {  
	          addView(baseAdapter.getView(i, null, this), lp);  
	      }
	    }  
	 
	 public void setListener(OnPkgItemClickListener listener) {
		  this.listener = listener;
	 }
	 
	 public interface OnPkgItemClickListener {
	    	void itemClick(int position);
	    }

}
