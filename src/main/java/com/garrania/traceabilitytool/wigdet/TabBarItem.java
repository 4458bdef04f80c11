/*
 * Composes a tab from an icon and a title inflated from tabbar_item, where the selected flag picks
 * between a normal and a selected icon and text colour read from the tbi_ attributes. setSelected
 * stores the flag and redraws through updateState without calling the superclass, so the view's
 * built-in selected state is left unchanged. isSelected reports the stored flag.
 */
package com.garrania.traceabilitytool.wigdet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrania.traceabilitytool.R;

public class TabBarItem extends LinearLayout{
	private ImageView mIconView;
	private TextView mTextView;
	private LinearLayout contentLayout;
	private int icon_drawable_normal,icon_drawable_selected;
	private boolean selected;
	private int text_color_normal,text_color_selected;
	private String text;

	public TabBarItem(Context context) {
		this(context,null);
	}

	public TabBarItem(Context context,
			@Nullable AttributeSet attrs) {
		this(context, attrs, 0);
		setViewAttributes(context, attrs);
	}

	public TabBarItem(Context context,
			@Nullable AttributeSet attrs, int defStyle) {
		// The attributes must be read before init, because init sets the title, icon and colour
		// from them.
		super(context, attrs, defStyle);
		setViewAttributes(context, attrs);
		init(context);
	}

	@SuppressLint("NewApi")
	private void setViewAttributes(Context context,
			@Nullable AttributeSet attrs){
		if (attrs!=null) {
			TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TabBarItem);
			icon_drawable_normal = t.getResourceId(R.styleable.TabBarItem_tbi_icon_normal, 0);
			// Each value is 0 when its attribute is absent, and setImageResource(0) then leaves
			// the icon empty.
			icon_drawable_selected = t.getResourceId(R.styleable.TabBarItem_tbi_icon_selected, 0);
			// The colour attributes are read as resource ids and resolved with getColor, so they
			// must reference colour resources; without them (0) the text keeps its own colour.
			text_color_normal = t.getResourceId(R.styleable.TabBarItem_tbi_text_color_normal, 0);
			text_color_selected = t.getResourceId(R.styleable.TabBarItem_tbi_text_color_selected, 0);
			selected = t.getBoolean(R.styleable.TabBarItem_tbi_is_selected, false);
			// The text is null when absent, which setText shows as an empty title.
			text = t.getString(R.styleable.TabBarItem_tbi_text);
			t.recycle();
		}
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.tabbar_item, this);
		mIconView = findViewById(R.id.iv_tabbar_icon);
		mTextView = findViewById(R.id.tv_tabbar_title);
		mTextView.setText(text);
		contentLayout = findViewById(R.id.ll_content);

        updateState();
	}

	private void updateState() {
		if (selected) {
			mIconView.setImageResource(icon_drawable_selected);
			if (text_color_selected != 0) mTextView.setTextColor(getResources().getColor(text_color_selected));
		}else {
			mIconView.setImageResource(icon_drawable_normal);
			// In either state a colour of 0 leaves the last colour applied, so deselecting a tab
			// without tbi_text_color_normal keeps the selected colour.
			if (text_color_normal != 0) mTextView.setTextColor(getResources().getColor(text_color_normal));
		}
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
        updateState();
	}

	@Override
	public boolean isSelected() {
		return this.selected;
	}

	public View getContent() {
		return contentLayout;
	}
}
