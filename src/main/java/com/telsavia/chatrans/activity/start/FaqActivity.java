/*
 * Shows a static FAQ list. On each resume it sets the title, wires the back arrow to finish, hides
 * the link area, and builds three TreeNodeKey entries from the faqt/faqd string pairs. These
 * entries are given to a FaqAdapter on list_view.
 */
package com.telsavia.chatrans.activity.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;
import com.telsavia.chatrans.function.ble.keytree.FaqAdapter;
import com.telsavia.chatrans.function.ble.keytree.TreeNodeKey;

import java.util.ArrayList;

public class FaqActivity extends BaseActivity {

	ListView list_view;
	private RelativeLayout rl_root;
	private ArrayList<TreeNodeKey> root_elements;
	@Override
	public void initView() {
		rl_root = this.findViewById(R.id.rl_root);
		
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
		// The list is rebuilt on every resume, so coming back to the screen creates three fresh
		// entries and a new adapter rather than appending to the old list.
		root_elements = new ArrayList<TreeNodeKey>();  

	    TextView tv_tittle = findViewById(R.id.tv_tittle);
		RelativeLayout rl_link = findViewById(R.id.rl_link);
		tv_tittle.getPaint().setFakeBoldText(true);
		tv_tittle.setText("FAQ");
		ImageView img_back = findViewById(R.id.left_arr);
		img_back.setImageResource(R.drawable.left_arr);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FaqActivity.this.finish();

			}
		});
		rl_link.setVisibility(View.GONE);
		
		TreeNodeKey faq1 = new TreeNodeKey();
		faq1.setName(getString(R.string.faqt1));
		faq1.setText(getString(R.string.faqd1));
		root_elements.add(faq1);
		
		TreeNodeKey faq2 = new TreeNodeKey();
		faq2.setName(getString(R.string.faqt2));
		faq2.setText(getString(R.string.faqd2));
		root_elements.add(faq2);
		
		TreeNodeKey faq3 = new TreeNodeKey();
		faq3.setName(getString(R.string.faqt3));
		faq3.setText(getString(R.string.faqd3));
		root_elements.add(faq3);
		
		FaqAdapter adapter = new FaqAdapter(FaqActivity.this, root_elements);
		// list_view is not assigned in this class; FaqActivity_ViewBinding sets it, so binding
		// must happen before this line or setAdapter is called on null.
		list_view.setAdapter(adapter);
	}
	
	
	
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_faq;
	}
	
	



}
