/*
 * Click listener for CustomFlowLayout's item wrappers that passes the wrapper's position tag and
 * the wrapper itself to the layout's item listener, if one is set.
 */
package com.talsaro.mall.view.flowlayout;

import android.view.View;

class TagClickListener implements View.OnClickListener {
	final CustomFlowLayout layout;

	TagClickListener(CustomFlowLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		if (layout.itemClickListener != null) {
			// The tag is the Integer set in rebuildItems, unboxed here.
			layout.itemClickListener.onItemClick((int) v.getTag(), v);
		}
	}
}
