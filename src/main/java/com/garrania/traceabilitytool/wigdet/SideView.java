/*
 * Draws a vertical index strip in which the strings in dataSource are centred horizontally in
 * equal-height rows, and turns a press on the view into a row index for the SideListener.
 * dispatchTouchEvent handles every touch itself and returns true without calling super, so
 * onTouchEvent is not reached through it.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrania.traceabilitytool.listeners.SideListener;

import java.util.ArrayList;
import java.util.List;

public class SideView extends View {
	
	@NonNull
    Paint paint = new Paint();

	@NonNull
	Paint rectPaint = new Paint();
	
	float rectWidth = 0;

	@NonNull
	private  List<String> dataSource;

	private SideListener mListener;
	
	public SideView(Context context) {
		this(context,null);
	}

	public SideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dataSource = new ArrayList<>();

	}
	
	private void init() {
		rectPaint.setColor(Color.parseColor("#CCCCCC"));
        // The text size is 12 scaled pixels, and init runs again at the start of each onDraw.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity*12);
        rectWidth = paint.measureText("#");
	}

	public void setDataSource(List<String> data){
		// The list is stored as given, not copied, and the view is redrawn; an empty list draws
		// nothing.
		dataSource = data;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(dataSource.size() == 0) return;
		init();
		int height = getHeight();
		int width = getWidth();
		
		int singleMaxHeight  = height / dataSource.size();
		for (int i = 0; i < dataSource.size(); i++) {
			paint.setFakeBoldText(true);
			paint.setAntiAlias(true);
			float x = (width-paint.measureText(dataSource.get(i))) / 2;
			// y is the text baseline at the bottom of row i: with a height of 260 and 26 entries
			// the rows are 10 px high, so entry 0 sits at 10 and entry 25 at 260. Integer division
			// leaves any remainder unused at the bottom.
			float y = singleMaxHeight * i + singleMaxHeight;
			canvas.drawText(dataSource.get(i),x,y,paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float y1 = event.getY();
		// Maps y to a row, so y 55 on a 260 px view with 26 entries gives index 5; only
		// ACTION_DOWN reaches the listener, and moves and releases are consumed with no effect.
		int index = (int) (y1 / getHeight() * dataSource.size());
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if(mListener!=null){
				mListener.onClick(index);
			}
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	

	public void setListener(SideListener listener) {
		this.mListener = listener;
	}
}
