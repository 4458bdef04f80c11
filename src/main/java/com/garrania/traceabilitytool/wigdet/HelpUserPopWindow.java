/*
 * Builds a popup in code for a witness: a round avatar loaded by Glide from the reformed photo
 * URL, with the name and the position stacked beside it. The popup sits on a white background
 * sized to its content. show anchors it below a given view; the popup never dismisses itself, so
 * the caller must close it.
 */
package com.garrania.traceabilitytool.wigdet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrania.traceabilitytool.core.bean.DataDetailBean;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

/**
 * 旁证人信息弹窗: 头像、姓名、职位
 * 不获取焦点也不接收触摸, 按住头像时手指的抬起事件仍交给头像
 */
public class HelpUserPopWindow extends PopupWindow {

    public HelpUserPopWindow(Context context, DataDetailBean.HelpUserBean helpUser) {
        super(context);
        // 10dp padding and a 48dp avatar, converted to pixels through dip.
        int padding = dip(context, 10);
        int avatarSize = dip(context, 48);

        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        contentView.setPadding(padding, padding, padding, padding);

        CircleImageView avatar = new CircleImageView(context);
        contentView.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        // Glide loads asynchronously, so the avatar may fill in after the popup is already
        // visible.
        GlideImgManager.loadImg(context, ImageURLHelper.reformUrl(helpUser.getPhoto()), avatar);

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        textLayout.setPadding(padding, 0, 0, 0);
        TextView name = new TextView(context);
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setText(helpUser.getName());
        TextView position = new TextView(context);
        position.setTextColor(Color.GRAY);
        position.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        position.setText(helpUser.getPosition());
        textLayout.addView(name);
        textLayout.addView(position);
        contentView.addView(textLayout);

        // Wrap-content width and height size the popup to the avatar and text rows.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    /**
     * 显示在anchor下方
     */
    public void show(View anchor) {
        // Places the popup at the anchor's bottom-left corner with no offset.
        showAsDropDown(anchor);
    }

    /**
     * The int cast drops fractions, e.g. 10dp at density 1.5 gives 15 px and 48dp gives 72.
     */
    private static int dip(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
