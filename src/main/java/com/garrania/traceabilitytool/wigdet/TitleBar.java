/*
 * Builds a title bar in code on a RelativeLayout: a left text view that can carry an icon, a
 * single-line centered title and a right-aligned row of text actions added through addAction.
 * onMeasure forces an exact height: the parent's exact size, or 48dp otherwise. In immersive mode
 * it adds the status bar height, and setImmersive adds matching top padding so the content sits
 * below the status bar. The action text color is stored so later actions match earlier ones.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏: 左侧按钮(图片/文字)、居中标题、右侧文字按钮
 */
public class TitleBar extends RelativeLayout {

    private static final int DEFAULT_BAR_HEIGHT_DP = 48;
    private static final int DEFAULT_PADDING_DP = 15;

    private TextView mLeftText;
    private TextView mTitleText;
    private LinearLayout mRightLayout;

    /**
     * Read by onMeasure; setImmersive changes it and pads the top, which triggers a new layout
     * with the taller height.
     */
    private boolean mImmersive;
    /**
     * Read once at construction from the system dimension; 0 if the platform has none.
     */
    private int mStatusBarHeight;
    private int mBarHeight;
    /**
     * Applied to actions added later as well as to existing ones.
     */
    private int mActionTextColor = Color.BLACK;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarHeight = dp2px(DEFAULT_BAR_HEIGHT_DP);
        mStatusBarHeight = getStatusBarHeight();
        int padding = dp2px(DEFAULT_PADDING_DP);

        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setTextColor(Color.BLACK);
        mLeftText.setPadding(padding, 0, padding, 0);
        // MATCH_PARENT height makes each part fill the bar below any immersive top padding.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftText, leftParams);

        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centered on the whole bar rather than between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleText, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightLayout, rightParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        // An exact height from the parent is kept, otherwise the default applies; e.g.
        // wrap_content at density 3 gives 144 px, and with a 72 px status bar immersive mode
        // measures 216 px.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = mBarHeight;
        }
        if (mImmersive) {
            height += mStatusBarHeight;
        }
        // EXACTLY makes the RelativeLayout take this height regardless of its children.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 沉浸式: 标题栏顶部留出状态栏的高度
     */
    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        // Top padding and measured height change together; turning immersive off resets the top
        // padding to 0 even if a padding was set before.
        setPadding(getPaddingLeft(), immersive ? mStatusBarHeight : 0, getPaddingRight(), getPaddingBottom());
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleText.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        // Places the icon left of any left text at its intrinsic size; resId 0 removes it.
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftText(CharSequence text) {
        mLeftText.setText(text);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }

    public void setActionTextColor(int color) {
        mActionTextColor = color;
        // Only TextView children are recolored; addAction adds nothing else to this row.
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View view = mRightLayout.getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
        }
    }

    /**
     * 在右侧添加一个文字按钮
     */
    public View addAction(TextAction action) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(mActionTextColor);
        view.setText(action.getText());
        // The method reference hands the clicked TextView to performAction.
        view.setOnClickListener(action::performAction);
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Returned so the caller can adjust or remove this button later.
        return view;
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name; id 0 means it was not
        // found, so the height is 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 文字按钮
     */
    public static abstract class TextAction {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        public String getText() {
            return mText;
        }

        /**
         * Receives the TextView that was clicked.
         */
        public abstract void performAction(View view);
    }
}
